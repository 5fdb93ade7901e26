package com.lantefen.bexandroidsdk.core;

import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;

/**
 * Callbacks for the payment flow started through BEXStarter.startSDKForPayment.
 */
public interface BEXPaymentListener {

    void onSuccess(PosResult posResult);

    void onFailure(int errorCode, String error);

    void onCancelled();

}
