/*
 * Holds nine values that the parcel wrapper writes and then rebuilds in constructor parameter
 * order; @Data supplies the accessors.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 *
 * Otp Add Card Request Object (<code>Parcelable</code>)
 *
 */
@Data
@Parcel
public class OtpMobileAddCardAndSubmitConsumerRequest {

    String userId;
    String otpSt;
    String otpId;
    String otpCount;
    int otpActionCodes;
    String token;
    String timestamp;
    String signature;
    boolean result;

    @ParcelConstructor
    public OtpMobileAddCardAndSubmitConsumerRequest(String userId, String otpSt, String otpId, String otpCount,
                                                    int otpActionCodes, String token, String timestamp,
                                                    String signature, boolean result) {
        this.userId = userId;
        this.otpSt = otpSt;
        this.otpId = otpId;
        this.otpCount = otpCount;
        this.otpActionCodes = otpActionCodes;
        // The last four values are set through the setters Lombok generates for @Data rather than
        // by direct assignment; the class declares no setters of its own, so each one simply
        // stores its argument, as the lines above do.
        setToken(token);
        setTimestamp(timestamp);
        setSignature(signature);
        setResult(result);
    }
}
