/*
 * Payment response carrying an OTP mobile info object, a token and a CSRF token beside the
 * BaseResponse error and status fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class DoPaymentResponse extends BaseResponse {

    OtpMobileInfo otpMobileInfo;
    String token;
    String csrfToken;

    @ParcelConstructor
    public DoPaymentResponse() {
    }

}
