/*
 * Prefills the user name passed in the "username" extra, clears the field's error while it is
 * edited, and on button press hands the field and its layout to PasswordResetHelper. The helper
 * method is chosen by ListenerDispatcher.loginMode. A child started with request code 4 that ends
 * with any result other than cancelled is passed straight back with its data.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.ListenerDispatcher;
import com.lantefen.bexandroidsdk.internal.StringUtils;

/**
 * Lets the user request a password reset for the entered user name.
 */
public class ForgotPasswordActivity extends BaseActivity2 {

    private TextInputLayout userNameLayout;
    private AppCompatEditText userNameInput;
    private AppCompatButton sendMailButton;
    /**
     * Set in onCreate before bindViews, and stays null when the intent has no extras.
     */
    private String userName;

    private void bindViews() {
        userNameLayout = findViewById(R.id.txtinp_user_name);
        userNameInput = findViewById(R.id.appedt_user_name);
        sendMailButton = findViewById(R.id.appbtn_send_mail);

        // A null or empty name leaves the field blank.
        userNameInput.setText(StringUtils.isNullOrEmpty(userName) ? "" : userName);
        userNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userNameLayout.setErrorEnabled(false);
                userNameLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        sendMailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If loginMode is neither of these two modes, the button does nothing.
                switch (ListenerDispatcher.loginMode) {
                    case SUBMIT_CONSUMER:
                        PasswordResetHelper.sendForgotPasswordEmail(ForgotPasswordActivity.this, userNameLayout, userNameInput);
                        break;

                    case PAYMENT:
                        PasswordResetHelper.checkEmailForReset(ForgotPasswordActivity.this, userNameLayout, userNameInput);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (4 == requestCode) {
            // A cancelled child leaves this screen open; every other code finishes it and forwards
            // the code and data unchanged.
            if (resultCode != RESULT_CANCELED) {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bxsdk_activity_forgot_password);

        // The extras are read before bindViews because bindViews prefills the field from userName.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            userName = data.getString("username");
        }

        bindViews();
    }
}
