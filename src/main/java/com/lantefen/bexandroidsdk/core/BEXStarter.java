/*
 * Public entry points for the host app: each static method passes the context, token, order id and
 * matching listener straight to ListenerDispatcher, which starts either a payment or a consumer
 * submission.
 */
package com.lantefen.bexandroidsdk.core;

import android.content.Context;

import com.lantefen.bexandroidsdk.internal.ListenerDispatcher;

public class BEXStarter {

    public static void startSDKForPayment(Context context, String token, String orderId, BEXPaymentListener listener) {
        ListenerDispatcher.startPayment(context, token, orderId, listener);
    }

    public static void startSDKForSubmitConsumer(Context context, String token, String orderId, BEXSubmitConsumerListener listener) {
        ListenerDispatcher.startSubmitConsumer(context, token, orderId, listener);
    }

}
