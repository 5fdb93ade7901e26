/*
 * Response holding card entries, a card message and a blocked-status code beside the BaseResponse
 * fields; Lombok adds accessors and superclass-aware equality.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class CardsResponse extends BaseResponse {

    CardsMWInfo[] cards;

    String cardMessage;

    int blockedStatus;

    @ParcelConstructor
    public CardsResponse() {
    }

}
