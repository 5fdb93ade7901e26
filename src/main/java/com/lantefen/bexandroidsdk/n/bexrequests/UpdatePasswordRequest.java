/*
 * Holds four string values for a password update; Lombok @Data adds accessors, and the annotated
 * constructor, the only one declared, is used to rebuild it.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class UpdatePasswordRequest {
    String userId;
    String password;
    String niwPassword;
    String niwPwdCheck;

    @ParcelConstructor
    public UpdatePasswordRequest(String userId, String password, String niwPassword, String niwPwdCheck) {
        this.userId = userId;
        this.password = password;
        this.niwPassword = niwPassword;
        this.niwPwdCheck = niwPwdCheck;
    }
}
