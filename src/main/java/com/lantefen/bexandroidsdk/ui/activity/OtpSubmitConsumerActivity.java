package com.lantefen.bexandroidsdk.ui.activity;

import android.os.Bundle;

/**
 * OtpSubmitConsumerActivity {@link android.app.Activity}
 */
public class OtpSubmitConsumerActivity extends OtpActivity {

    private boolean tcCitizen = false;
    private String citizenId = "";
    private String cardNumber = "";
    /**
     * Written only by setIndex and read back only by bindViews.
     */
    protected int index;

    public void setIndex(int index) {
        this.index = index;
    }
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
        // Resend repeats the add-card request through the submit-consumer path with the same
        // values.
        OtpFlowHelper.addCardWithSubmitConsumer(this, this.tcCitizen, this.citizenId, this.extraFKey, this.extraLKey, this.cardNumber);
    }

    /**
     * Triggered after complete button clicked
     */
    @Override
    protected void onComplete() {
        // The input view itself is passed, not its text.
        OtpFlowHelper.submitOtpAddCard(this, this.otpInput);
    }
    public int bindViews() {
        return this.index;
    }
}
