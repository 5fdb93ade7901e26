/*
 * Holds OTP-related data: string ids, a count kept as a string, int limits and counters, a nested
 * CardInfo and a VerifyOtpWS response. Lombok adds the accessors, and @Parcel enables Parcel
 * serialization.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class OtpMobileInfo {

    @ParcelConstructor
    public OtpMobileInfo() {
    }

    String otpId;
    String refNo;
    String count;
    int otpDurInMin;
    String txId;
    int allowedOtpAttempts;

    VerifyOtpWS verifyOtpWSResponse;
    CardInfo cardInfo;
    int otpLenght;
    int otpIndex;
}
