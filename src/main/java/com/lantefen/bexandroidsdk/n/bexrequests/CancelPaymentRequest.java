/*
 * Holds the four strings of a cancel-payment request; Lombok supplies getters, setters, toString,
 * equals and hashCode, and Parceler rebuilds instances only through the annotated constructor.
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
public class CancelPaymentRequest {
    String userId;
    String token;
    String csrfToken;
    String channel;


    @ParcelConstructor
    public CancelPaymentRequest(String userId, String token,  String csrfToken, String channel) {
        this.userId = userId;
        this.token = token;
        this.csrfToken = csrfToken;
        this.channel = channel;
    }

}
