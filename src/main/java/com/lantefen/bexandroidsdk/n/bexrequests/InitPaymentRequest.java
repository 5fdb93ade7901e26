/*
 * Holds the four strings of a payment start request; @Data adds accessors, and the parcel wrapper
 * rebuilds it through this annotated constructor in this parameter order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 *
 * Init Payment Request Object (<code>Parcelable</code>)
 *
 */
@Data
@Parcel
public class InitPaymentRequest {

    String userId;
    String token;
    String csrfToken;
    String channel;

    @ParcelConstructor
    public InitPaymentRequest(String userId, String token, String csrfToken, String channel) {
        this.userId = userId;
        this.token = token;
        this.csrfToken = csrfToken;
        this.channel = channel;
    }
}
