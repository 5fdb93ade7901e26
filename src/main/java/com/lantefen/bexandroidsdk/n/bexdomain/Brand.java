/*
 * Card brand data with name, id, logo link, credit card and installments, made parcelable through
 * Parceler.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class Brand {

    String id;
    String name;
    String logoLink;
    CreditCard card;
    Installment[] insts;

    @ParcelConstructor
    public Brand() {

    }

}
