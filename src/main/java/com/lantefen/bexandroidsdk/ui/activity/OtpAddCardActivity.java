package com.lantefen.bexandroidsdk.ui.activity;

import android.os.Bundle;

/**
 * OtpAddCardActivity {@link android.app.Activity}
 */
public class OtpAddCardActivity extends OtpActivity {

    private boolean tcCitizen = false;
    private String citizenId = "";
    private String cardNumber = "";

    /**
     * Retrieves extra field
     * {@inheritDoc}
     */
    @Override
    protected void onExtrasReady(final Bundle extras) {
        // Bundle.getString returns null for a missing key, replacing the "" defaults. A missing
        // boolean reads as false.
        citizenId = extras.getString("CIT_ID_KEY");
        cardNumber = extras.getString("CC_KEY");
        tcCitizen = extras.getBoolean("IS_TC_CITIZEN_KEY");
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
        // Resend repeats the card-add request with the same citizen, card and extra keys.
        OtpFlowHelper.cardAdd(this, this.tcCitizen, this.citizenId, this.extraFKey, this.extraLKey, this.cardNumber);
    }

    /**
     * Triggered after complete button clicked
     */
    @Override
    protected void onComplete() {
        OtpFlowHelper.verifyAddCardOtp(this, this.otpInput.getText().toString());
    }

}
