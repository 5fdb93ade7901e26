/*
 * Carries login credentials, device details and a flow string; Lombok's @Data adds accessors, and
 * the wrapper rebuilds the object through this constructor, reading values in parameter order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 *
 * Login Request Object (<code>Parcelable</code>)
 *
 */
@Data
@Parcel
public class LoginRequest {

    String username;
    String password;
    DeviceInfo deviceInfo;
    String flow;

    @ParcelConstructor
    public LoginRequest(String username, String password, DeviceInfo deviceInfo, String flow) {
        this.username = username;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.flow = flow;
    }
}
