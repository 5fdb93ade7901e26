/*
 * Holds the six string values of a ProceedLoyaltyRequest. Lombok's @Data adds accessors, and the
 * Parcelable wrapper calls the @ParcelConstructor constructor with the fields in parcel order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class ProceedLoyaltyRequest {

    String userId;
    String token;
    String csrfToken;
    String first6;
    String last4;
    String channel;

    @ParcelConstructor
    public ProceedLoyaltyRequest(String userId, String token, String csrfToken, String first6, String last4, String channel){
        this.userId = userId;
        this.token = token;
        this.csrfToken = csrfToken;
        this.first6 = first6;
        this.last4 = last4;
        this.channel = channel;
    }
    
}
