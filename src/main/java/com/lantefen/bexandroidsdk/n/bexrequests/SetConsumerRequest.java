/*
 * Holds a consumer id, an int status and a user id. The parcel reader uses its all-args
 * constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
@AllArgsConstructor(onConstructor = @__(@ParcelConstructor))
public class SetConsumerRequest {

    String consumerId;
    int status;
    String userId;
}
