/*
 * Holds the result of a loyalty step: point and campaign info and a token, with inherited
 * BaseResponse fields, parcelled by its wrapper class.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class ProceedLoyaltyResponse extends BaseResponse {

    PointAndCampaignInfo pointAndCampaignInfo;
    String csrfToken;

    @ParcelConstructor
    public ProceedLoyaltyResponse() {
    }
}
