package com.lantefen.bexandroidsdk.ui.activity;

import android.os.Bundle;

/**
 * OtpQuickPayActivity {@link android.app.Activity}
 */
public class OtpQuickPayActivity extends OtpActivity {

    /**
     * Retrieves extra field
     * {@inheritDoc}
     */
    @Override
    protected void onExtrasReady(final Bundle extras) {
        // intentional empty method body
    }

    /**
     * Called after onCreate
     * {@inheritDoc}
     */
    @Override
    protected void setupViews() {
        // intentional empty method body
    }

    /**
     * Triggered after resend button clicked.
     */
    @Override
    protected void onResend() {
        // Resend verifies the card again with the extra keys inherited from OtpActivity.
        OtpFlowHelper.verifyCardForQuickpay(this, this.extraFKey, this.extraLKey);
    }

    /**
     * Triggered after complete button clicked
     */
    @Override
    protected void onComplete() {
        // Completion passes the input view itself to consumer-create OTP verification.
        OtpFlowHelper.verifyConsumerCreateOtp(this, this.otpInput);
    }

}
