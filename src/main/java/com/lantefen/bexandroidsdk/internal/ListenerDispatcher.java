/*
 * Links the host app's listener to the SDK's login-driven screens through static fields.
 * startPayment or startSubmitConsumer stores one listener and the mode, then launches
 * LoginActivity with the token and key as extras. Later, the notify methods pick the listener by
 * loginMode and deliver exactly one result.
 */
package com.lantefen.bexandroidsdk.internal;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.BEXPaymentListener;
import com.lantefen.bexandroidsdk.core.BEXSubmitConsumerListener;
import com.lantefen.bexandroidsdk.en.LoginMode;
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;
import com.lantefen.bexandroidsdk.ui.activity.LoginActivity;

public class ListenerDispatcher {
    public static BEXPaymentListener paymentListener;
    public static BEXSubmitConsumerListener submitConsumerListener;
    /**
     * Must be set by a start method before any notify call, because switching on a null enum
     * throws NullPointerException.
     */
    public static LoginMode loginMode;

    /**
     * Each notify method clears the stored listener before invoking it. As a result, a listener
     * receives at most one callback, and a second notify, or one made re-entrantly from inside the
     * callback, finds null and returns.
     */
    public static void notifyCancelled() {
        switch (loginMode) {
            case PAYMENT: {
                if (paymentListener == null) {
                    return;
                }
                BEXPaymentListener listener = paymentListener;
                paymentListener = null;
                listener.onCancelled();
                break;
            }
            case SUBMIT_CONSUMER: {
                if (submitConsumerListener == null) {
                    return;
                }
                BEXSubmitConsumerListener listener = submitConsumerListener;
                submitConsumerListener = null;
                listener.onCancelled();
                break;
            }
            default: {
                break;
            }
        }
    }

    public static void notifyFailure(final int errorCode, final String errorMessage) {
        switch (loginMode) {
            case PAYMENT: {
                if (paymentListener == null) {
                    return;
                }
                BEXPaymentListener listener = paymentListener;
                paymentListener = null;
                listener.onFailure(errorCode, errorMessage);
                break;
            }
            case SUBMIT_CONSUMER: {
                if (submitConsumerListener == null) {
                    return;
                }
                BEXSubmitConsumerListener listener = submitConsumerListener;
                submitConsumerListener = null;
                listener.onFailure(errorCode, errorMessage);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * A null listener only shows a toast and returns, so no state changes and no screen opens.
     */
    public static void startPayment(Context context, String token, String mobileAppKey, BEXPaymentListener listener) {
        if (listener == null) {
            Toast.makeText(context, "BEXPaymentListener null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        paymentListener = listener;
        loginMode = LoginMode.PAYMENT;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(context.getString(R.string.bxsdk_token_key), token);
        intent.putExtra(context.getString(R.string.bxsdk_api_key), mobileAppKey);
        context.startActivity(intent);
    }

    public static void startSubmitConsumer(Context context, String token, String mobileAppKey, BEXSubmitConsumerListener listener) {
        if (listener == null) {
            Toast.makeText(context, "BEXSubmitConsumerListener null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }

        // Only the submit-consumer listener is replaced, and an earlier payment listener stays
        // stored, but loginMode now routes every notify call to this one.
        submitConsumerListener = listener;
        loginMode = LoginMode.SUBMIT_CONSUMER;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(context.getString(R.string.bxsdk_token_key), token);
        intent.putExtra(context.getString(R.string.bxsdk_api_key), mobileAppKey);
        context.startActivity(intent);
    }

    public static void notifySuccess(PosResult posResult) {
        switch (loginMode) {
            case PAYMENT: {
                if (paymentListener == null) {
                    return;
                }
                BEXPaymentListener listener = paymentListener;
                paymentListener = null;
                listener.onSuccess(posResult);
                break;
            }

            case SUBMIT_CONSUMER: {
                if (submitConsumerListener == null) {
                    return;
                }
                BEXSubmitConsumerListener listener = submitConsumerListener;
                submitConsumerListener = null;
                // The submit-consumer success callback takes no arguments, so posResult is dropped
                // on this path.
                listener.onSuccess();
                break;
            }

            default: {
                break;
            }
        }
    }
}
