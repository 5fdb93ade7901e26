/*
 * OTP action identifiers with fixed integer codes from 0 to 18, annotated for Parceler so they can
 * be passed in parcels.
 */
package com.lantefen.bexandroidsdk.en;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public enum OtpActionCodes {
    ENABLE_TRANSFER_METHOD(0),
    ENABLE_PAYMENT_METHOD(1),
    NO_ACTION(2),
    UPDATE_MSISDN(3),
    DO_PAYMENT(4),
    ADD_CARD(5),
    DO_TRANSFER(6),
    PLACEHOLDER1(7),
    PLACEHOLDER2(8),
    PLACEHOLDER3(9),
    REGISTRATION(10),
    CONSUMER_CREATE(11),
    ASSIGN_KKB(12),
    ADDCARD_AND_SHOPPING(13),
    GET_TOKEN(14),
    TOKEN_PAYMENT(15),
    JET_PAYMENT(16),
    JET_PAYMENT_OVER_LIMIT(17),
    ADDCARD_WITH_QUICKPAY(18);

    private int value;

    @ParcelConstructor
    OtpActionCodes(int value) {
        this.value = value;
    }

    /**
     * Searches values() linearly by code. get(4) returns DO_PAYMENT, while a code with no
     * constant, such as 19 or -1, throws RuntimeException instead of returning null.
     */
    public static OtpActionCodes get(int value) {
        for (OtpActionCodes responseCode: OtpActionCodes.values()) {
            if (responseCode.getCode() == value) {
                return responseCode;
            }
        }
        throw new RuntimeException("Response code not found");
    }

    public int getCode() {
        return value;
    }

    public int getValue() {
        return value;
    }
}
