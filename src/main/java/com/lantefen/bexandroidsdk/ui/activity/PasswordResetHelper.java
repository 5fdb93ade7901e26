package com.lantefen.bexandroidsdk.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.internal.InputValidator;
import com.lantefen.bexandroidsdk.internal.KeyboardUtils;
import com.lantefen.bexandroidsdk.internal.StringUtils;
import com.lantefen.bexandroidsdk.internal.UserNameStore;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.network.ApiClient;
import com.lantefen.bexandroidsdk.network.ResponseCallback;
import com.lantefen.bexandroidsdk.n.bexrequests.EmailQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.EmailQueryResponse;
import com.lantefen.bexandroidsdk.ui.dialog.TitledDialogBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Static helpers for the forgot and reset password screens. Each network call shows progress and
 * hides it in both callbacks before any dialog or navigation.
 */
public class PasswordResetHelper {
    /**
     * Sends a forgot-password e-mail after validating the email field.
     *
     * @param activity the host activity (used for progress and dialogs)
     * @param layout   the layout containing the email input (for error display)
     * @param editText the email input field
     */
    protected static void sendForgotPasswordEmail(final BaseActivity2 activity, final TextInputLayout layout, final AppCompatEditText editText) {
        // An invalid email returns before any keyboard, progress or network call; InputValidator
        // reports the problem on the layout.
        if (!InputValidator.validateEmail(activity, editText, layout)) {
            return;
        }
        KeyboardUtils.hideKeyboard(editText);
        activity.showProgress();
        ApiClient.getInstance().
                requestEmailQuery(
                new EmailQueryRequest(editText.getText().toString()),
                activity.getString(R.string.bxsdk_eq_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse data) {
                activity.hideProgress();
                DialogUtils.showMessageWithListener(activity, activity.getString(R.string.dialog_title_info),
                        activity.getString(R.string.forgot_pass_success_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The username is saved from the field's text at tap time. The
                                // screen closes only after the dialog is confirmed.
                                UserNameStore.saveUsername(editText.getText().toString());
                                activity.finish();
                            }
                        });
            }

            @Override
            public void onError(BaseResponse data, String code, String message) {
                activity.hideProgress();
                DialogUtils.showMessage(activity, activity.getString(R.string.error_title), message);
            }
        });
    }

    /**
     * Resets the user's password by calling the reset password API.
     *
     * @param activity  the host activity
     * @param hasCard   whether the user has a card (decides whether the identity number is sent)
     * @param rungenNo  the identity number, sent only when the user has a card
     * @param etPassword the password input field
     * @param resetCode the reset code entered by the user
     * @param email     the user's e-mail address
     */
    protected static void resetPassword(final BaseActivity2 activity, boolean hasCard, String rungenNo, final AppCompatEditText etPassword,
                                        String resetCode, final String email) {
        activity.showProgress();

        String encodedPassword = "";
        try {
            // The password is URL-encoded as UTF-8 before sending, so "a b&c" becomes "a+b%26c".
            // The login after a successful reset uses the raw text instead.
            encodedPassword = URLEncoder.encode(etPassword.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Should not occur.
        }
        // The identity number is sent only when hasCard is true. Otherwise an empty string is
        // sent, whatever rungenNo holds.
        ResetPasswordRequest request;
        ApiClient.getInstance().requestResetPassword(SdkSession.getInstance().getSessionId(),
                request = new ResetPasswordRequest(hasCard ? rungenNo : "", encodedPassword, resetCode, email, hasCard),
                activity.getString(R.string.bxsdk_rp_p))
                .enqueue(new ResponseCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        activity.hideProgress();
                        // A successful reset logs straight in with the same email and the plain
                        // new password.
                        LoginFlow.login(activity, email, etPassword.getText().toString());
                    }
                    @Override
                    public void onError(BaseResponse data, String code, String message) {
                        activity.hideProgress();
                        new TitledDialogBuilder(activity)
                                .setTitle(R.string.error_title)
                                .setMessage(message)
                                .setPositiveButton(R.string.ok_button, null)
                                .show();
                    }
                });
    }

    /**
     * Validates the fields for a password reset operation.
     *
     * @return true if all validations pass; false otherwise.
     */
    protected static boolean validateResetFields(BaseActivity2 activity,
                                                 boolean hasCard,
                                                 AppCompatEditText etPassword,
                                                 TextInputLayout passwordLayout,
                                                 AppCompatEditText etCode,
                                                 TextInputLayout codeLayout,
                                                 AppCompatEditText etRungenNo,
                                                 TextInputLayout rungenLayout) {
        // Every check runs even after one fails, so all invalid fields show their errors at once.
        boolean isValid = true;
        if (!InputValidator.validatePasswordNotEmpty(activity, etPassword, passwordLayout)) {
            isValid = false;
        }
        if (etCode.length() == 0) {
            codeLayout.setError(activity.getString(R.string.warning_empty_code));
            isValid = false;
        }
        // The identity number is checked only when hasCard is true. It must be non-blank and
        // exactly 11 characters long, so "1234567890" (10 characters) fails.
        if (hasCard &&
                (StringUtils.isBlank(etRungenNo.getText().toString()) ||
                        etRungenNo.getText().toString().length() != 11)) {
            rungenLayout.setError(activity.getString(R.string.validator_message_turkish_identity_no_non_valid));
            isValid = false;
        }
        return isValid;
    }

    /**
     * Checks the e-mail on the reset password screen before proceeding.
     */
    protected static void checkEmailForReset(final BaseActivity2 activity, final TextInputLayout emailLayout,
                                             final AppCompatEditText emailEditText) {
        activity.showProgress();
        ApiClient.getInstance().requestQueryEmailForResetPassword(SdkSession.getInstance().getSessionId(),
                new QueryEmailForPasswordResetRequest(emailEditText.getText().toString()), activity.getString(R.string.bxsdk_fp_q_e))
                .enqueue(new ResponseCallback<EmailQueryResponse>(activity) {

            @Override
            public void onSuccess(EmailQueryResponse data) {
                activity.hideProgress();
                // ResetPasswordActivity is opened with request code 4 and receives whether the
                // account has a card, plus the email as typed.
                Intent resetPass = new Intent(activity, ResetPasswordActivity.class);
                resetPass.putExtra("hasCard", data.isHasCard());
                resetPass.putExtra("email", emailEditText.getText().toString());
                activity.startActivityForResult(resetPass, 4);
            }
            @Override
            public void onError(EmailQueryResponse data, String code, String message) {
                activity.hideProgress();
                DialogUtils.showMessage(activity, activity.getString(R.string.error_title), message);
            }
        });
    }
}
