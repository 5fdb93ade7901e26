/*
 * Carries a token, an API key and an integer request type. The constructor Parceler uses stores
 * them through Lombok setters.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class ApiKeyValidateRequest {

    String token;

    String apiKey;

    int requestType;

    @ParcelConstructor
    public ApiKeyValidateRequest(String token, String apiKey, int requestType){
        this.setToken(token);
        this.setApiKey(apiKey);
        this.setRequestType(requestType);
    }
}
