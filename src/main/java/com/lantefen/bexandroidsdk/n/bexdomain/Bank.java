/*
 * Plain record for a bank: four identifying strings, an extra-parameters string and four boolean
 * flags. The fields are package-private so Bank$$Parcelable can fill them directly after the
 * no-argument constructor.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class Bank {
    String id;

    String name;

    String serviceUrl;

    boolean campaign;

    String extraParams;

    boolean acquirerExpSign;

    String issuerExpSign;

    boolean atmSupported;

    boolean transferSupported;

    @ParcelConstructor
    public Bank() {
    }

}
