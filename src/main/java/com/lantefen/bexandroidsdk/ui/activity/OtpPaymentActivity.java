/*
 * OTP step for a card payment built on OtpActivity. onExtrasReady reads the installment count and
 * the card for the payment, and setupViews shows a toolbar cancel button that asks for
 * confirmation. The base class's resend event restarts the payment through OtpFlowHelper.doPayment
 * with the same card and installment count. Its complete event sends the typed code to
 * OtpFlowHelper.verifyOtpPayment.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;

import org.parceler.Parcels;

/**
 * OtpPaymentActivity {@link android.app.Activity}
 */
public class OtpPaymentActivity extends OtpActivity {

    /**
     * Both are filled in onExtrasReady and reused unchanged by every resend.
     */
    private CardsMWInfo card;
    private String installmentCount;
    private PaymentCompleteResponse paymentResponse;

    private String pendingMessage = "";
    private boolean cancelled = false;

    /**
     * Retrieves extra params.
     * {@inheritDoc}
     */
    @Override
    protected void onExtrasReady(final Bundle extras) {

        // The installment count travels as a string extra and is passed on to doPayment as it is.
        this.installmentCount = extras.getString("installmentCount");
        // The card is read from the activity's intent, not from the extras bundle, and must have
        // been wrapped with Parceler under the key "CardsMWInfo".
        this.card = Parcels.unwrap(this.getIntent().getParcelableExtra("CardsMWInfo"));
    }

    /**
     * Sets payment response.
     *
     * @param paymentResponse response object
     */
    public void setPaymentResponse(final PaymentCompleteResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
    }

    /**
     * Initializes view operations. cancel event etc.
     * {@inheritDoc}
     */
    @Override
    protected void setupViews() {

        AppCompatImageButton cancelButton = (AppCompatImageButton) this.findViewById(R.id.toolbar_cancel_payment);
        // The cancel button is made visible here, and its click only opens a confirmation dialog.
        cancelButton.setVisibility(View.VISIBLE);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(OtpPaymentActivity.this,
                        OtpPaymentActivity.this.getString(R.string.dialog_title_info),
                        OtpPaymentActivity.this.getString(R.string.bxsdk_dialog_payment_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                // PaymentFlow.cancelPayment runs only from the dialog's click
                                // listener, never directly from the toolbar button.
                                PaymentFlow.cancelPayment(OtpPaymentActivity.this);
                            }
                        });
            }
        });
    }

    /**
     * Triggered after resend button clicked.
     */
    @Override
    protected void onResend() {
        //resend
        OtpFlowHelper.doPayment(this, this.card,
                this.installmentCount, false, "", false, "");
    }

    /**
     * Triggered after complete button clicked
     */
    @Override
    protected void onComplete() {

        // The code is read from otpInput at the moment complete is pressed.
        OtpFlowHelper.verifyOtpPayment(this, this.otpInput.getText().toString());
    }


}
