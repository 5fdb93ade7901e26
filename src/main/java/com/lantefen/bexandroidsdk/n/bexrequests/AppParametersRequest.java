/*
 * Holds an array of name-value pairs for an app parameters request. The constructor stores the
 * given array reference as is.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class AppParametersRequest {

    BKMNameValuePair[] parameters;

    @ParcelConstructor
    public AppParametersRequest(BKMNameValuePair[] parameters) {
        this.parameters = parameters;
    }
}
