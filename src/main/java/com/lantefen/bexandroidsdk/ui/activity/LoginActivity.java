/*
 * Login screen that opens an SDK session. onCreate resets the shared SdkSession and needs
 * non-empty "token" and "apiKey" extras; without them it reports INVALID_TOKEN and finishes. With
 * them it binds the views and asks LoginFlow to validate the API key, and the login, register and
 * forgot-password buttons stay disabled until that callback succeeds. Clicks go to LoginFlow or to
 * child screens started with request code 4. onActivityResult turns their result codes into
 * ListenerDispatcher success, failure or cancel calls, then finishes. The shouldRefreshOnResume
 * flag lets result 7 keep the session token through the next onResume, which otherwise clears it.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.en.ErrorCodes;
import com.lantefen.bexandroidsdk.internal.ListenerDispatcher;
import com.lantefen.bexandroidsdk.internal.PasswordToggle;
import com.lantefen.bexandroidsdk.internal.StringUtils;
import com.lantefen.bexandroidsdk.internal.UserNameStore;

/**
 * Login Activity
 */
public final class LoginActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Views are looked up in bindViews, so they stay null until onCreate has set the content view.
     */
    private TextInputLayout userNameLayout;
    private AppCompatEditText userNameField;
    private TextInputLayout passwordLayout;
    private AppCompatEditText passwordField;
    private AppCompatImageButton eyeButton;
    private AppCompatImageButton cancelMerchantButton;
    private AppCompatButton loginButton;
    private AppCompatButton registerButton;
    private AppCompatButton forgotPasswordButton;

    /**
     * Copied from the launching intent in onCreate only after both are checked as non-empty. The
     * getters return null if onCreate stopped early.
     */
    protected String token;
    protected String apiKey;

    /**
     * When true, onResume clears the session token. Result 7 sets it to false so the onResume that
     * follows skips the clearing once, and onResume then sets it back to true.
     */
    private boolean shouldRefreshOnResume = true;

    private void bindViews() {
        this.userNameLayout = (TextInputLayout) this.findViewById(R.id.txtinp_user_name);
        this.userNameField = (AppCompatEditText) this.findViewById(R.id.appedt_user_name);
        this.passwordLayout = (TextInputLayout) this.findViewById(R.id.txtinp_password);
        // The layout's own visibility toggle is turned off because eyeButton does this job.
        // eyeButton stays hidden until the password field has text.
        this.passwordLayout.setPasswordVisibilityToggleEnabled(false);
        this.passwordField = (AppCompatEditText) this.findViewById(R.id.appedt_password);
        this.eyeButton = (AppCompatImageButton) this.findViewById(R.id.appibtn_eye);
        this.eyeButton.setVisibility(View.GONE);

        this.loginButton = (AppCompatButton) this.findViewById(R.id.appbtn_login);
        this.registerButton = (AppCompatButton) this.findViewById(R.id.appbtn_register);
        this.forgotPasswordButton = (AppCompatButton) this.findViewById(R.id.appbtn_forgot_password);
        this.cancelMerchantButton = (AppCompatImageButton) this.findViewById(R.id.appbtn_cancel_merchant);

        this.loginButton.setOnClickListener(this);
        this.registerButton.setOnClickListener(this);
        this.eyeButton.setOnClickListener(this);
        this.forgotPasswordButton.setOnClickListener(this);
        this.cancelMerchantButton.setOnClickListener(this);

        // All three actions stay disabled until validateApiKey calls onInitSuccess in onCreate.
        this.loginButton.setEnabled(false);
        this.registerButton.setEnabled(false);
        this.forgotPasswordButton.setEnabled(false);

        this.userNameField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears an error shown on the user name layout, so a message goes away
                // as soon as the user starts typing.
                userNameLayout.setErrorEnabled(false);
                userNameLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.passwordField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordLayout.setErrorEnabled(false);
                passwordLayout.setError(null);
                // The eye button is shown only while the field has at least one character.
                // Deleting the last character gives length 0 and hides it again.
                eyeButton.setVisibility(passwordField.length() < 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A stored user name is filled in and focus moves to the password field, so the user only
        // has to type the password.
        if (!StringUtils.isEmpty(UserNameStore.getUsername())) {
            this.userNameField.setText(UserNameStore.getUsername());
            this.passwordField.requestFocus();
        }
    }

    private void openForgotPassword() {
        Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
        // The current user name is passed under "username" only when it is non-empty; otherwise
        // the intent carries no extra.
        if (!StringUtils.isEmpty(this.userNameField.getText().toString())) {
            intent.putExtra("username", this.userNameField.getText().toString());
        }
        // Register uses the same request code 4, so onActivityResult handles results from both
        // screens the same way.
        startActivityForResult(intent, 4);
    }

    private void togglePasswordVisibility() {
        PasswordToggle.toggleVisibility(this.eyeButton, this.passwordField);

    }

    private void openRegister() {
        startActivityForResult(new Intent(this, RegisterActivity.class), 4);
    }

    /**
     * Returns the token.
     *
     * @return the token
     */
    public String getToken() {
        return this.token;
    }

    /**
     * Returns the Api Key.
     *
     * @return the Api Key
     */
    public String getApiKey() {
        return this.apiKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 is handled; results for any other request are ignored here.
        if (4 == requestCode) {
            if (RESULT_OK == resultCode) {
                // RESULT_OK hands the session's POS result to the success listener, and the screen
                // then finishes at the bottom of the method.
                ListenerDispatcher.notifySuccess(SdkSession.getInstance().getPosResult());
            } else if (5 == resultCode) {
                // Result 5 copies the child's errorId and error extras into this activity's own
                // intent. The listener, however, is told INTERNAL_SYSTEM_ERROR, not those values.
                this.getIntent().putExtra("errorId", data.getStringExtra("errorId"));
                this.getIntent().putExtra("error", data.getStringExtra("error"));

                ListenerDispatcher.notifyFailure(ErrorCodes.INTERNAL_SYSTEM_ERROR.getValue(), ErrorCodes.INTERNAL_SYSTEM_ERROR.getError());
            } else if (7 == resultCode) {
                // Result 7 marks the token invalid, opens the mode screen through LoginFlow and
                // returns early, so the login screen stays open. Clearing the flag keeps the next
                // onResume from clearing the token.
                SdkSession.getInstance().setTokenValid(false);
                LoginFlow.openModeActivity(this);
                shouldRefreshOnResume = false;
                return;
            } else if (9 == resultCode) {
                ListenerDispatcher.notifyCancelled();
            } else if (10 == resultCode) {
                ListenerDispatcher.notifyFailure(ErrorCodes.SESSION_EXPIRED.getValue(), ErrorCodes.SESSION_EXPIRED.getError());
            } else {
                // Any other result code, such as RESULT_CANCELED, returns without finishing and
                // leaves the login form on screen.
                return;
            }

            // Results 5, 9, 10 and RESULT_OK reach this line; result 7 and unknown codes do not.
            this.finish();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        // Back does not finish the screen directly; LoginFlow.confirmLeave decides, just like the
        // cancel-merchant button.
        LoginFlow.confirmLeave(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.appbtn_login) {
            LoginFlow.validateAndLogin(this, this.userNameField, this.userNameLayout, this.passwordField, this.passwordLayout);
        } else if (v.getId() == R.id.appbtn_register) {
            this.openRegister();
        } else if (v.getId() == R.id.appibtn_eye) {
            togglePasswordVisibility();
        } else if (v.getId() == R.id.appbtn_forgot_password) {
            this.openForgotPassword();
        } else if (v.getId() == R.id.appbtn_cancel_merchant) {
            LoginFlow.confirmLeave(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared session is reset before anything else in this screen reads or writes it.
        SdkSession.getInstance().reset();
        super.onCreate(savedInstanceState);
        Bundle extras = this.getIntent().getExtras();
        // Both extras must be present and non-empty. If either is missing, the listener gets
        // INVALID_TOKEN and the early return skips setContentView and bindViews.
        if (null != extras && !StringUtils.isEmpty(extras.getString("token")) && !StringUtils.isEmpty(extras.getString("apiKey"))) {
            this.token = extras.getString("token");
            this.apiKey = extras.getString("apiKey");
            SdkSession.getInstance().applyLocale(this.getApplicationContext());
            // The token passed in by the caller is stored in the session as its OTP code.
            SdkSession.getInstance().setOtpCode(this.token);
        } else {
            ListenerDispatcher.notifyFailure(ErrorCodes.INVALID_TOKEN.getValue(), ErrorCodes.INVALID_TOKEN.getError());
            this.finish();
            return;
        }

        // The layout must be set before bindViews, whose findViewById calls would otherwise find
        // nothing.
        this.setContentView(R.layout.bxsdk_activity_login);
        this.bindViews();

        // onInitError reports INVALID_API_KEY and discards the errorId and error it receives, then
        // closes the screen.
        LoginFlow.validateApiKey(this, new InitCallback() {
            @Override
            public void onInitSuccess() {
                loginButton.setEnabled(true);
                registerButton.setEnabled(true);
                forgotPasswordButton.setEnabled(true);
            }

            @Override
            public void onInitError(final String errorId, final String error) {
                ListenerDispatcher.notifyFailure(ErrorCodes.INVALID_API_KEY.getValue(), ErrorCodes.INVALID_API_KEY.getError());
                finish();
            }
        });

        // The session token is marked invalid right after API-key validation is started.
        SdkSession.getInstance().setTokenValid(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        if (this.shouldRefreshOnResume) {
            // Every resume clears the session token except the one right after result 7.
            SdkSession.getInstance().clearToken();
        }

        // Restoring the flag here means result 7 skips exactly one clearing.
        this.shouldRefreshOnResume = true;

        // Masking is applied again on every resume, so a password left visible by the eye toggle
        // is hidden when the user comes back.
        this.passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // Applying the transformation can move the cursor, so it is put back at the end. With 6
        // characters typed, the selection goes to 6.
        if (this.passwordField.hasFocus() && this.passwordField.getText().length() != 0) {
            this.passwordField.setSelection(this.passwordField.getText().length());
        }

    }

    /**
     * API key callback.
     */
    public interface InitCallback {

        /**
         * Triggered when the call goes successful.
         */
        void onInitSuccess();

        /**
         * Triggered when an error occurred.
         *
         * @param errorId the error id
         * @param error   the error
         */
        void onInitError(final String errorId, final String error);

    }
}
