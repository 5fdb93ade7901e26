/*
 * Lombok-built request body whose generated constructor takes user id, token, CSRF token and
 * channel in that order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Same fields as InitPaymentRequest.
 */
@Data
@AllArgsConstructor
public class InitConsumerRequest {
    String userId;
    String token;
    String csrfToken;
    String channel;
}
