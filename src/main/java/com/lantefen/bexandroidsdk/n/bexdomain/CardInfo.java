/*
 * Holds one payment card's details, with accessors, equality and toString from Lombok @Data, and
 * the no-arg @ParcelConstructor is what read uses before assigning fields.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class CardInfo {

    String uid;
    String idNo;
    String ccFirst6Digits;
    String ccLast4Digits;
    String expiryDate;
    String cardholderName;
    String msisdn;
    String cvv;
    String cardLabel;
    String ccInfo;
    String addedAt;
    boolean tcCitizen;
    String cardRange;
    String brandType;
    String source;
    String cardType;
    String bankName;
    String bankShortName;
    boolean mainPage;

    @ParcelConstructor
    public CardInfo() {
    }

}
