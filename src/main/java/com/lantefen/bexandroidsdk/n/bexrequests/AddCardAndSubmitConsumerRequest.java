/*
 * Holds the card and consumer data for an add-card request. Parceler rebuilds it through the
 * eight-argument constructor, which stores each value through the Lombok-made setters in the same
 * order the wrapper reads them.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class AddCardAndSubmitConsumerRequest {

    boolean tcCitizen;

    String tckn;

    String first6;

    String last4;

    String cvv;

    String uid;

    String channel;

    String cardLabel;

    @ParcelConstructor
    public AddCardAndSubmitConsumerRequest(boolean tcCitizen, String tckn, String first6, String last4, String cvv, String uid, String channel, String cardLabel) {
        this.setTcCitizen(tcCitizen);
        this.setTckn(tckn);
        this.setFirst6(first6);
        this.setLast4(last4);
        this.setCvv(cvv);
        this.setUid(uid);
        this.setChannel(channel);
        this.setCardLabel(cardLabel);
    }
}
