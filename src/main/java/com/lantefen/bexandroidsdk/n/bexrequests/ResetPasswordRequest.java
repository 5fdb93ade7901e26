/*
 * Carries the fields of a password reset request. Its all-args constructor is the one the parcel
 * reader calls to rebuild it.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
@AllArgsConstructor(onConstructor = @__(@ParcelConstructor))
public class ResetPasswordRequest {
	String idNo;
	String pwd;
	String resetCode;
	String email;
	boolean hasCard;
}
