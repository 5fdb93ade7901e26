/*
 * Holds a user id and a flag for sending campaign mail. The parcel reader rebuilds it through the
 * all-args constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
@AllArgsConstructor(onConstructor = @__(@ParcelConstructor))
public class SendCampaignMailRequest {
	String userId;
	boolean sendCampaignMail;
}
