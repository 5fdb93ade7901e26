/*
 * Holds registration input: names, email, password with its confirmation, two consent flags,
 * channel and message. Lombok's @Data adds accessors, equals, hashCode and toString, and @Parcel
 * marks the class for Parceler.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class RegistrationRequest {
    String name;
    String surname;
    String email;
    String password;
    String passwordCheck;
    boolean acceptTerms;
    boolean sendCampaignMail;
    String channel;
    String welcomeMessage;

    /**
     * Parceler's read passes values to this constructor positionally, so its parameter order must
     * stay in step with the wrapper.
     */
    @ParcelConstructor
    public RegistrationRequest(String name, String surname, String email, String password, String passwordCheck, boolean acceptTerms, boolean sendCampaignMail, String channel, String welcomeMessage) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.password = password;
        this.passwordCheck = passwordCheck;
        this.acceptTerms = acceptTerms;
        this.sendCampaignMail = sendCampaignMail;
        this.channel = channel;
        this.welcomeMessage = welcomeMessage;
    }
}
