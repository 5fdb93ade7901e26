/*
 * Holds a login result's name, id, token, welcome message and authenticated text, plus
 * BaseResponse fields, rebuilt through the no-arg constructor.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class LoginResponse extends BaseResponse {
    String username;
    String userId;
    String token;
    String authenticated;
    String welcomeMessage;

    @ParcelConstructor
    public LoginResponse() {
    }
}
