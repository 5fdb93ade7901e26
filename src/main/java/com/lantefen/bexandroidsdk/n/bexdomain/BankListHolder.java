/*
 * Carries two amount strings, a Brand array, a bankExps string array and a flag; either array may
 * be null.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class BankListHolder {

    String sAmount;

    String cAmount;

    Brand[] brands;

    String[] bankExps;

    boolean instsProvided;

    @ParcelConstructor
    public BankListHolder() {
    }

}
