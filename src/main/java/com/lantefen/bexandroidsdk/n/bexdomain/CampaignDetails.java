/*
 * Campaign code, two texts and a use flag; Lombok adds accessors and Parceler makes it parcelable.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class CampaignDetails {
    String code;
    String description; //Kampanyada ne var
    String message; //Kampanyada ne oldu
    boolean useCampaign;

    @ParcelConstructor
    public CampaignDetails() {

    }


}
