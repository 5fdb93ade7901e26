/*
 * Bean for a success URL and its POS values, with Lombok accessors and a no-argument constructor
 * for the Parcelable wrapper.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class SuccessUrlAttribute {

    String token;
    String successUrl;
    String posMessage;
    String xid;
    String md;
    String timestamp;
    String signature;

    @ParcelConstructor
    public SuccessUrlAttribute() {
    }
}
