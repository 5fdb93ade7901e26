/*
 * Holds one email value, set through the single constructor that Parceler uses when reading.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class QueryEmailForPasswordResetRequest {

    String email;

    @ParcelConstructor
    public QueryEmailForPasswordResetRequest(String email) {
        this.email = email;
    }


}
