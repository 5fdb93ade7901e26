/*
 * Holds the result of a completed payment: a token, two attribute objects, three URL strings, a
 * mobile-app flag and a CSRF token, plus BaseResponse's status and error fields. Lombok supplies
 * accessors, toString, and equals and hashCode that include superclass fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.CancelUrlAttribute;
import com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper=true)
@ToString
@Parcel
public class PaymentCompleteResponse extends BaseResponse{
	/**
	 * Package-private so the wrapper in this package can read and set fields directly.
	 */
	String token;
	SuccessUrlAttribute successUrlAttribute;
	CancelUrlAttribute cancelUrlAttribute;
	boolean fromMobileApp;
	String msUrl;
	String mcUrl;
	String csrfToken;

	@ParcelConstructor
	public PaymentCompleteResponse() {
	}
}
