/*
 * Holds a Quickpay submission as four public strings. Its constructor, marked as the one the
 * parcel reader calls, assigns each value through the setters that @Data generates.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class  SubmitConsumerForQuickpayRequest {

    public String token;

    public String timestamp;

    public String signature;

    public String result;

    /**
     * Going through the setters means any change to those setters also affects objects rebuilt
     * from a parcel.
     */
    @ParcelConstructor
    public SubmitConsumerForQuickpayRequest(String token, String timestamp, String signature, String result) {
        setToken(token);
        setTimestamp(timestamp);
        setSignature(signature);
        setResult(result);
    }
}
