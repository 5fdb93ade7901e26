/*
 * Plain holder of card details. Parceler's @Parcel marks it for parceling, and Lombok's @Data
 * supplies accessors, equals, hashCode and toString. Its fields are package-private so the
 * same-package wrapper can set them directly.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class CardsMWInfo {

    String tckn;
    String cardholderName;
    String bankId;
    String cardLabel;
    String first6Digits;
    String last4Digits;
    String brandType;
    String msisdn;
    String balance;
    String currency;
    String cardVisual;
    boolean atmSupported;

    boolean tcCitizen;

    boolean pncSupport;

    String cardType;

    boolean blocked;
    boolean mainCard;

    /**
     * The wrapper's read calls this empty constructor and then fills every field itself.
     */
    @ParcelConstructor
    public CardsMWInfo() {}

}
