/*
 * Carries a token, a timestamp string and a CSRF token on top of BaseResponse's status and error
 * fields; Lombok adds accessors and value equality that includes the superclass fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper=true)
@ToString
@Parcel
public class PaymentMerchantGroupQrResponse extends BaseResponse {
	String token;
	String timestamp;
	String csrfToken;

	/**
	 * read builds each instance through this no-argument constructor, then assigns fields
	 * directly.
	 */
	@ParcelConstructor
	public PaymentMerchantGroupQrResponse() {
	}
}
