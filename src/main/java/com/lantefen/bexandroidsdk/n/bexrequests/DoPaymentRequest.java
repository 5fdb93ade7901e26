package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Issues the payment OTP. The fields follow ProceedPaymentRequest without the channel.
 */
@Data
@AllArgsConstructor
public class DoPaymentRequest {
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
    boolean qr;
}
