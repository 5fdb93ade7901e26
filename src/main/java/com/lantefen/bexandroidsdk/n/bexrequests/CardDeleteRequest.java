/*
 * Holds the values of a card-delete request, six strings and the mainCard and receiverCard flags,
 * with Lombok supplying accessors, toString, equals and hashCode, and Parceler rebuilding
 * instances through the annotated constructor.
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
public class CardDeleteRequest {
    String userId;
    String cardLabel;
    String tckn;
    String msisdn;
    String first6;
    String last4;
    boolean mainCard;
    boolean receiverCard;

    /**
     * The parameter order here must match the read order in CardDeleteRequest$$Parcelable.
     */
    @ParcelConstructor
    public CardDeleteRequest(String userId, String cardLabel, String tckn, String msisdn, String first6, String last4, boolean mainCard, boolean receiverCard) {
        this.userId = userId;
        this.cardLabel = cardLabel;
        this.tckn = tckn;
        this.msisdn = msisdn;
        this.first6 = first6;
        this.last4 = last4;
        this.mainCard = mainCard;
        this.receiverCard = receiverCard;
    }
}
