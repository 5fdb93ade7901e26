/*
 * Holds the thirteen values of a payment request, set once through the constructor that the
 * Parceler wrapper calls on read, with Lombok's @Data adding accessors, equals, hashCode and
 * toString.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class ProceedPaymentRequest {

    /**
     * The fields are package-private, so the wrapper in the same package reads them directly when
     * writing.
     */
    String userId;

    String token;

    String csrfToken;

    String first6;

    String last4;

    String installmentCount;

    boolean usePoint;

    String pointAmount;

    boolean useCampaign;

    String campaignCode;

    String cvv;

    String channel;

    boolean qr;

    /**
     * Parameter order must match the order in which the wrapper's read passes its values.
     */
    @ParcelConstructor
    public ProceedPaymentRequest(String userId, String token, String csrfToken, String first6, String last4, String installmentCount,
                                 boolean usePoint, String pointAmount, boolean useCampaign, String campaignCode, String cvv, String channel, boolean qr) {
        this.userId = userId;
        this.token = token;
        this.csrfToken = csrfToken;
        this.first6 = first6;
        this.last4 = last4;
        this.installmentCount = installmentCount;
        this.usePoint = usePoint;
        this.pointAmount = pointAmount;
        this.useCampaign = useCampaign;
        this.campaignCode = campaignCode;
        this.cvv = cvv;
        this.channel = channel;
        this.qr = qr;
    }
}
