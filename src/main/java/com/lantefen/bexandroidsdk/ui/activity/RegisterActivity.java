/*
 * A screen whose onCreate inflates the register layout and then binds its views, with the activity
 * as the single click listener for three views. The register button hands the inputs, their
 * layouts, both check boxes and the prepared warning to RegistrationFlow.performRegistration. Each
 * text link calls DialogUtils.showWebDialog with a fixed key. All view fields are set only in
 * bindViews, so onClick depends on onCreate having run first.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.DialogUtils;

/**
 * Registers a new user with e-mail and password, then goes on to add a card. The terms must be
 * accepted; commercial e-mails are optional. Each text opens in a web dialog.
 */
public class RegisterActivity extends BaseActivity2 implements View.OnClickListener {

    private TextInputLayout emailLayout, passwordLayout;
    private AppCompatEditText emailInput, passwordInput;
    private AppCompatCheckBox termsCheckBox, campaignCheckBox;
    private AppCompatTextView termsText, campaignText;
    private AppCompatButton registerButton;
    /**
     * Built once in bindViews and passed to RegistrationFlow on every register tap, so each tap
     * reuses this one Snackbar instance; this class never shows it itself.
     */
    private Snackbar termsWarning;

    private void bindViews() {
        emailLayout = findViewById(R.id.txtinp_user_name);
        emailInput = findViewById(R.id.appedt_user_name);
        passwordLayout = findViewById(R.id.txtinp_password);
        passwordInput = findViewById(R.id.appedt_password);
        termsCheckBox = findViewById(R.id.bxsdk_appcbx_terms);
        campaignCheckBox = findViewById(R.id.bxsdk_appcbx_campaign);
        termsText = findViewById(R.id.bxsdk_apptxt_terms);
        campaignText = findViewById(R.id.bxsdk_apptxt_campaign);
        registerButton = findViewById(R.id.appbtn_register);

        // Anchored to the activity's content root, with LENGTH_LONG as its display duration.
        termsWarning = Snackbar.make(findViewById(android.R.id.content), R.string.bxsdk_warning_accept_terms,
                Snackbar.LENGTH_LONG);

        clearErrorOnChange(emailInput, emailLayout);
        clearErrorOnChange(passwordInput, passwordLayout);

        // The check boxes get no listener here; they reach RegistrationFlow only as views, when
        // register is tapped.
        termsText.setOnClickListener(this);
        campaignText.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in an if-chain, and a click from any other view matches no branch and
        // does nothing.
        if (v.getId() == R.id.appbtn_register) {
            RegistrationFlow.performRegistration(this, emailInput, emailLayout, passwordInput, passwordLayout,
                    termsCheckBox, campaignCheckBox, termsWarning);
        } else if (v.getId() == R.id.bxsdk_apptxt_terms) {
            // Each link passes its own fixed key string, so changing the string changes what
            // DialogUtils is asked to show.
            DialogUtils.showWebDialog(this, "accept_terms");
        } else if (v.getId() == R.id.bxsdk_apptxt_campaign) {
            DialogUtils.showWebDialog(this, "commercial_communication");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bxsdk_activity_register);

        // Must follow setContentView, because every findViewById in bindViews needs the inflated
        // layout.
        bindViews();
    }
}
