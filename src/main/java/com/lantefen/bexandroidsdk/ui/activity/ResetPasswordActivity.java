/*
 * A screen that reads hasCard and email from the launching intent's extras and then binds its
 * fields. The reset button first runs PasswordResetHelper.validateResetFields and calls
 * PasswordResetHelper.resetPassword only when that returns true. hasCard is read before bindViews,
 * so the identity field's visibility and both helper calls see the same value.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import com.lantefen.bexandroidsdk.R;

/**
 * Sets a new password with the code sent by e-mail, then logs in. The identity number is asked
 * only when the account has a card.
 */
public class ResetPasswordActivity extends BaseActivity2 {

    private TextInputLayout passwordLayout, codeLayout, identityLayout;
    private AppCompatEditText passwordInput, codeInput, identityInput;
    private AppCompatButton resetButton;
    /**
     * Stays false, and email stays null, when the intent carries no extras; getBoolean also gives
     * false when the key is missing.
     */
    private boolean hasCard;
    private String email;

    private void bindViews() {
        passwordLayout = findViewById(R.id.txtinp_password);
        passwordInput = findViewById(R.id.appedt_password);
        codeLayout = findViewById(R.id.bxsdk_txtinp_reset_code);
        codeInput = findViewById(R.id.bxsdk_appedt_reset_code);
        identityLayout = findViewById(R.id.bxsdk_txtinp_identity);
        identityInput = findViewById(R.id.bxsdk_appedt_identity);
        resetButton = findViewById(R.id.bxsdk_appbtn_reset_password);

        // GONE rather than INVISIBLE, so the hidden identity field takes no space in the layout.
        identityLayout.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        clearErrorOnChange(passwordInput, passwordLayout);
        clearErrorOnChange(codeInput, codeLayout);
        clearErrorOnChange(identityInput, identityLayout);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PasswordResetHelper.validateResetFields(ResetPasswordActivity.this, hasCard, passwordInput, passwordLayout,
                        codeInput, codeLayout, identityInput, identityLayout)) {
                    // The code and identity go as strings read at tap time, while the password
                    // goes as the view itself.
                    PasswordResetHelper.resetPassword(ResetPasswordActivity.this, hasCard, identityInput.getText().toString(),
                            passwordInput, codeInput.getText().toString(), email);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bxsdk_activity_reset_password);

        // Extras are read before bindViews, which sets the identity visibility from hasCard; at
        // its default of false the field would stay hidden.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            hasCard = data.getBoolean("hasCard");
            email = data.getString("email");
        }

        bindViews();
    }
}
