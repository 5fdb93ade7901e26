/*
 * Holds the device type code for an app version request. Parceler rebuilds it through the
 * one-argument constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class AppVersionRequest {
    String deviceTypeCode;

    @ParcelConstructor
    public AppVersionRequest(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }
}
