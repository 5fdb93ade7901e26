/*
 * Holds the result of finalizing a transfer: OTP mobile info and an OTP action code on top of
 * BaseResponse. Lombok generates accessors, toString and equals/hashCode, and the equality check
 * includes the parent's fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.en.OtpActionCodes;
import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Parcel
@EqualsAndHashCode(callSuper = true)
public class TransferFinalizeResponse extends BaseResponse {
    OtpMobileInfo otpMobileInfo;
    OtpActionCodes otpActionCodes;

    @ParcelConstructor
    public TransferFinalizeResponse()
    {

    }

}
