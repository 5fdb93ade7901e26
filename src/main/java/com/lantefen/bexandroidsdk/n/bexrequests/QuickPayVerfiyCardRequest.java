/*
 * Holds four public values, set through Lombok's generated setters in the constructor that
 * Parceler calls on read; tcCitizen is filled from a primitive, so it starts non-null.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class QuickPayVerfiyCardRequest {

    public String tckn;

    public String first6;

    public String last4;

    public Boolean tcCitizen;

    @ParcelConstructor
    public QuickPayVerfiyCardRequest(String tckn, String first6, String last4, boolean tcCitizen){
        setTckn(tckn);
        setFirst6(first6);
        setLast4(last4);
        setTcCitizen(tcCitizen);
    }
}
