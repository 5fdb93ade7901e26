/*
 * Holds the values of a card-add request: cardLabel, tckn, first6, last4, cvv, uid, channel and
 * source as strings, plus the tcCitizen flag. Lombok supplies accessors, toString, equals and
 * hashCode, and Parceler rebuilds instances through the annotated constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Parcel
public class CardAddRequest {
    String cardLabel;
    String tckn;
    String first6;
    String last4;
    String cvv;
    String uid;
    boolean tcCitizen;
    String channel;
    String source;

    /**
     * The parameter order here must match the read order in CardAddRequest$$Parcelable.
     */
    @ParcelConstructor
    public CardAddRequest(String cardLabel, String tckn, String first6, String last4, String cvv, String uid, boolean tcCitizen, String channel, String source) {
        this.cardLabel = cardLabel;
        this.tckn = tckn;
        this.first6 = first6;
        this.last4 = last4;
        this.cvv = cvv;
        this.uid = uid;
        this.tcCitizen = tcCitizen;
        this.channel = channel;
        this.source = source;
    }
}
