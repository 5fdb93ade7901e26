/*
 * A card update response carrying otpActionCodes, an otpUsed flag and OtpMobileInfo alongside the
 * BaseResponse status fields, with a no-arg constructor that the wrapper's read calls.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
@EqualsAndHashCode(callSuper = true)
public class CardUpdateResponse extends BaseResponse {
    int otpActionCodes;
    boolean otpUsed;
    OtpMobileInfo otpMobileInfo;

    @ParcelConstructor
    public CardUpdateResponse(){ }
}
