/*
 * Carries an array of payment type strings alongside BaseResponse's status and error fields;
 * Lombok adds accessors and equality including the superclass fields.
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
public class PaymentTypesResponse extends BaseResponse {
	String[] paymentTypes;

	@ParcelConstructor
	public PaymentTypesResponse() {
	}
}
