/*
 * Plain holder of a consumer response, one field of which is a nested MerchantLogoInfo. Lombok's
 * @Data adds accessors, and the package-private constructor limits no-argument creation to this
 * package.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class ConsumerResponseInfo {

    String consumerId;
    String uid;
    String mid;
    MerchantLogoInfo merchantLogoInfo;
    String matchingDate;
    boolean status;
    String changingDate;
    String resultUrl;
    String redirectURL;

    @ParcelConstructor
    ConsumerResponseInfo() {}

}
