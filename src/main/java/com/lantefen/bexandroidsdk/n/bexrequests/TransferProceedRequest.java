/*
 * Holds thirteen string values for a transfer request. The fields are package-private so that the
 * Parcelable wrapper in this package reads them directly. Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class TransferProceedRequest {
    String userId;
    /**
     * Only these two fields start as empty strings; with the no-argument constructor, every other
     * field starts null.
     */
    String receiverCardNumber = "";
    String receiverMsisdn = "";
    String senderFirst6;
    String senderLast4;
    String senderTckn;
    String senderChannelType;
    String explanation;
    String paymentType;
    String amount;
    String transferTypes;
    String mobileChannel;
    String mobileDevice;

    public TransferProceedRequest(){
    }

    /**
     * Parceler rebuilds instances through this constructor. It overwrites both defaults, so a null
     * from the parcel stays null.
     */
    @ParcelConstructor
    public TransferProceedRequest(String userId, String receiverCardNumber, String receiverMsisdn, String senderFirst6, String senderLast4, String senderTckn, String senderChannelType, String explanation, String paymentType, String amount, String transferTypes, String mobileChannel, String mobileDevice) {
        this.userId = userId;
        this.receiverCardNumber = receiverCardNumber;
        this.receiverMsisdn = receiverMsisdn;
        this.senderFirst6 = senderFirst6;
        this.senderLast4 = senderLast4;
        this.senderTckn = senderTckn;
        this.senderChannelType = senderChannelType;
        this.explanation = explanation;
        this.paymentType = paymentType;
        this.amount = amount;
        this.transferTypes = transferTypes;
        this.mobileChannel = mobileChannel;
        this.mobileDevice = mobileDevice;
    }
}
