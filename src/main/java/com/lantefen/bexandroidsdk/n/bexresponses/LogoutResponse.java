/*
 * Logout result with user name, token and a boolean authenticated flag, plus BaseResponse fields
 * and a no-arg constructor.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class LogoutResponse extends BaseResponse {
    String username;
    String token;
    boolean authenticated;

    @ParcelConstructor
    public LogoutResponse() {
    }
}
