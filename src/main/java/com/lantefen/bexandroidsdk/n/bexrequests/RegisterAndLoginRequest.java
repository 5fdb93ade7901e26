/*
 * Holds registration input (names, email, password with its confirmation, two consent flags,
 * channel, message), device details and a flow string. Lombok's @Data adds accessors, equals,
 * hashCode and toString, and @Parcel marks the class for Parceler.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class RegisterAndLoginRequest {
    /**
     * Package access lets the wrapper in this package read the fields directly when writing.
     */
    String name;
    String surname;
    String email;
    String password;
    String passwordCheck;
    boolean acceptTerms;
    boolean sendCampaignMail;
    String channel;
    String welcomeMessage;
    DeviceInfo deviceInfo;
    String flow;

    /**
     * Parceler rebuilds instances through this constructor, so the parameter order must match the
     * arguments the wrapper's read passes.
     */
    @ParcelConstructor
    public RegisterAndLoginRequest(String name, String surname, String email, String password, String passwordCheck, boolean acceptTerms, boolean sendCampaignMail, String channel, String welcomeMessage, DeviceInfo deviceInfo, String flow) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.password = password;
        this.passwordCheck = passwordCheck;
        this.acceptTerms = acceptTerms;
        this.sendCampaignMail = sendCampaignMail;
        this.channel = channel;
        this.welcomeMessage = welcomeMessage;
        this.deviceInfo = deviceInfo;
        this.flow = flow;
    }
}
