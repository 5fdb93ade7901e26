/*
 * Holds the eight string values of a PaymentMerchantGroupQrRequest. Lombok's @Data adds accessors.
 * The Parcelable wrapper reads the package-private fields directly and rebuilds the object through
 * the @ParcelConstructor constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class PaymentMerchantGroupQrRequest {

    String merchantIndicator;
    String qrId;
    String timestamp;
    String amount;
    String extra;
    String source;
    String deviceType;
    String os;
    @ParcelConstructor
    public PaymentMerchantGroupQrRequest(String merchantGroup, String qrId, String timestamp,
                                         String amount, String extra, String source, String deviceType, String os){
        // The first constructor parameter is named merchantGroup, but its value is stored in
        // merchantIndicator. The wrapper writes merchantIndicator and passes it back first, so the
        // value survives a round trip.
        this.merchantIndicator = merchantGroup;
        this.qrId= qrId;
        this.timestamp = timestamp;
        this.amount = amount;
        this.extra= extra;
        this.source= source;
        this.deviceType=deviceType;
        this.os= os;
    }
}
