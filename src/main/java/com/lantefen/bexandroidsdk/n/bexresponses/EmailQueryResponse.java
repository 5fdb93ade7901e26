/*
 * Response that tells whether a card exists, plus the BaseResponse error and status fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class EmailQueryResponse extends BaseResponse {

    boolean hasCard;

    @ParcelConstructor
    public EmailQueryResponse() {
    }

}
