/*
 * Reports how a submit-consumer flow ended: success, coded failure or cancellation.
 */
package com.lantefen.bexandroidsdk.core;

public interface BEXSubmitConsumerListener {

    void onSuccess();

    void onFailure(int errorCode, String error);

    void onCancelled();

}
