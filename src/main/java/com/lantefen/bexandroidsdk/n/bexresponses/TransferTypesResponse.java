/*
 * Response to a transfer-types query: an int code, three ask/blacklist flags and a receiver name.
 * It adds to the BaseResponse state and uses Lombok accessors.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class TransferTypesResponse extends BaseResponse {

    /**
     * Starts at -1 until it is set or read from a Parcel, unlike the flags, which start false.
     */
    int transferTypes = -1;
    boolean ifAtmAskPaymentType;
    boolean ifMsisdnAskPaymentType;
    boolean ifMsisdnBlackListed;
    String receiverCardHolderName;

    @ParcelConstructor
    public TransferTypesResponse() {
    }

}
