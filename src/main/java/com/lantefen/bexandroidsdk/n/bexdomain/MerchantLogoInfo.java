/*
 * Holds a merchant's display data: id, name, links, logo URL, readiness and integration flags, and
 * stripe colour components. Lombok @Data adds the accessors, and @Parcel marks the class for
 * Parcel serialization.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class MerchantLogoInfo {

    /**
     * read creates the object through this constructor, then assigns the package-private fields
     * directly.
     */
    @ParcelConstructor
    public MerchantLogoInfo() {
    }

    int id;

    String name;
    String url;
    String logoUrl;
    boolean ready;
    String shortLink;

    boolean appIntegrated;
    boolean androidAppIntegrated;
    String storeUrl;
    String urlScheme;
    int stripeRed;
    int stripeGreen;
    int stripeBlue;
    float stripeAlpha;
    String merchantId;

}
