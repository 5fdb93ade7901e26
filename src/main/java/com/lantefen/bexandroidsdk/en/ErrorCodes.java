/*
 * SDK-level error codes 10 to 13, each paired with a Turkish user-facing message. getErrorCode()
 * and getValue() return the same number, and the constructor is marked with Parceler's
 * @ParcelConstructor.
 */
package com.lantefen.bexandroidsdk.en;

import org.parceler.ParcelConstructor;

public enum ErrorCodes {
    INVALID_TOKEN (10,"Geçersiz token"),
    SESSION_EXPIRED (11, "Oturum süresi dolmuştur"),
    INVALID_API_KEY (12,"Geçersiz Token veya API Anahtarı"),
    INTERNAL_SYSTEM_ERROR (13,"Sistem Hatası");


    private int value;
    private String error;

    @ParcelConstructor
    ErrorCodes(int value, String error) {
        this.value = value;
        this.error = error;
    }

    public String getError()
    {
        return error;
    }

    public int getErrorCode()
    {
        return value;
    }

    public int getValue() {
        return value;
    }
}
