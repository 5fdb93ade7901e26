/*
 * Holds thirteen strings and an int resultCode, filled field by field by VerifyOtpWS$$Parcelable,
 * whose reader needs this empty constructor to create the instance first.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;
import lombok.ToString;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
@ToString
public class VerifyOtpWS {
    String transactionId;
    String tckn;
    String custno;
    String expiryDate;
    String cardholderName;
    String accountId;
    String msisdn;
    String cardLabel;
    String ccInfo;
    String timestamp;
    String signature;
    int resultCode;
    String resultMsg;
    String resultDet;

    @ParcelConstructor
    public VerifyOtpWS() {
    }
}
