/*
 * Holds eleven response values, ten strings and one boolean flag, on top of the inherited error
 * and status fields. Lombok adds accessors and an equals that includes the superclass.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@EqualsAndHashCode(callSuper = true)
@Parcel
@Data
public class ProceedPaymentResponse extends BaseResponse{

    String merchantName;
    String saleAmount;
    String cargoAmount;
    String installmentNumber;
    String totalAmount;
    String pointUsed;
    String campaignDetail;
    String instAmount;
    String currency;
    boolean qr_nonsecure;
    String csrfToken;

/**
 * read in the wrapper builds instances through this no-argument constructor.
 */
@ParcelConstructor
    public ProceedPaymentResponse() {
    }
}
