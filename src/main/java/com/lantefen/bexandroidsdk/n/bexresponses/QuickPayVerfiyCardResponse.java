/*
 * Response type carrying one OtpMobileInfo besides the inherited error and status fields; Lombok
 * supplies accessors and superclass-aware equals, and read uses the no-argument constructor.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@EqualsAndHashCode(callSuper = true)
@Parcel
@Data
public class QuickPayVerfiyCardResponse extends BaseResponse {
    OtpMobileInfo otpMobileInfo;

    @ParcelConstructor
    public QuickPayVerfiyCardResponse() {
    }
}
