/*
 * Holds the five values of an OtpVerifyRequest. Lombok's @Data adds accessors, and the wrapper's
 * read method calls the @ParcelConstructor constructor with values in parcel order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class OtpVerifyRequest {

    String userId;
    String otpSt;
    String otpId;
    String otpCount;
    int otpActionCodes;
    @ParcelConstructor
    public OtpVerifyRequest(String userId,String otpSt,
            String otpId,String otpCount,int otpActionCodes){
        this.userId = userId;
        this.otpSt = otpSt;
        this.otpId = otpId;
        this.otpCount = otpCount;
        this.otpActionCodes = otpActionCodes;
    }
}
