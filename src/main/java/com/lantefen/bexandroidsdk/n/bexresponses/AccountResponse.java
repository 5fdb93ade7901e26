/*
 * Holds account details plus the BaseResponse status fields. Lombok supplies the accessors,
 * equality that includes the parent's state, and the no-argument constructor that Parceler builds
 * it with.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(onConstructor_ = @ParcelConstructor)
@Parcel
public class AccountResponse extends BaseResponse {
    String name;
    String surname;
    String email;
    String welcomeMessage;
    boolean sentCampaignMail;
    long citizenId;
    int citizenType;
}
