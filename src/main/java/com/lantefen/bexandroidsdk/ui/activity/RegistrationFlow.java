/*
 * Registers and logs in a new user from the registration form, then loads account info and opens
 * the add-card screen. performRegistration validates the inputs, URL-encodes the password and a
 * message resource, and sends a single register-and-login request. On success it stores the
 * username, fills SdkSession with the returned ids and zeroed citizen fields, and then chains to
 * loadBasicInfo, which reads the session id and token just set. Progress is shown once before the
 * first request and hidden in whichever callback ends the chain.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.internal.AppLogger;
import com.lantefen.bexandroidsdk.internal.DeviceUtils;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.internal.InputValidator;
import com.lantefen.bexandroidsdk.internal.UserNameStore;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.network.ApiClient;
import com.lantefen.bexandroidsdk.network.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;

public class RegistrationFlow {

    protected static void performRegistration(final BaseActivity2 activity, final AppCompatEditText emailEditText
            , final TextInputLayout emailInputLayout
            , final AppCompatEditText passwordEditText
            , final TextInputLayout passwordInputLayout
            , final AppCompatCheckBox termsCheckbox
            , final AppCompatCheckBox rememberCheckbox
            , final Snackbar snackbar) {
        // A failed validation returns before progress is shown or any request is built.
        if (!validateRegistration(activity, emailEditText, emailInputLayout, passwordEditText, passwordInputLayout, termsCheckbox, snackbar))
            return;

        activity.showProgress();
        final String version = activity.getString(R.string.bxsdk_sdk_flow);
        String userPassword = "";
        String encodedMessage = "";
        // If encoding throws, the failing value and any after it stay empty strings, and the
        // request is still sent with them.
        try {
            userPassword = URLEncoder.encode(passwordEditText.getText().toString(), "UTF-8");
            encodedMessage = URLEncoder.encode(activity.getString(R.string.bxsdk_sec_msg), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.logWarning(activity.getClass().getName(), e.getMessage());
        }

        // The encoded password fills both the password and the confirmation fields. Name and
        // surname come from fixed string resources rather than from the form.
        RegisterAndLoginRequest request = new RegisterAndLoginRequest(activity.getString(R.string.nocard_user_name),
                activity.getString(R.string.nocard_user_surname),
                emailEditText.getText().toString(),
                userPassword,
                userPassword,
                termsCheckbox.isChecked(),
                rememberCheckbox.isChecked(),
                "MBL_SDK", encodedMessage, DeviceUtils.buildDeviceInfo(activity), version);
        Call<LoginResponse> loginResponseCall = ApiClient.getInstance().requestRegisterAndLoginUser(request, activity.getString(R.string.bxsdk_rl_p));
        loginResponseCall.enqueue(new ResponseCallback<LoginResponse>(activity) {
            @Override
            public void onSuccess(LoginResponse data) {
                // Progress stays visible here and is hidden by loadBasicInfo's callbacks. The
                // session id takes the response token and the session token takes the user id,
                // both of which loadBasicInfo reads, so they must be set before it runs.
                UserNameStore.saveUsername(data.getUsername());
                SdkSession.getInstance().setSessionId(data.getToken());
                SdkSession.getInstance().setToken(data.getUserId());
                SdkSession.getInstance().setCitizenId(0l);
                SdkSession.getInstance().setCitizenType(0);
                loadBasicInfo(activity);
            }

            @Override
            public void onError(LoginResponse data, String errorKey, String errorMessage) {
                activity.hideProgress();
                DialogUtils.showErrorDialog(activity, errorMessage, false);
            }
        });
    }

    private static boolean validateRegistration(BaseActivity2 activity, AppCompatEditText emailEditText, TextInputLayout emailInputLayout, AppCompatEditText passwordEditText, TextInputLayout passwordInputLayout, AppCompatCheckBox termsCheckbox, Snackbar snackbar) {
        boolean result = true;

        // &= does not short-circuit, so both validators run even when the first fails. For
        // example, a bad email, a good password and unchecked terms yields false and shows the
        // snackbar.
        result &= InputValidator.validateEmail(activity, emailEditText, emailInputLayout);
        result &= InputValidator.validatePassword(activity, passwordEditText, passwordInputLayout);
        if (!termsCheckbox.isChecked()) {
            result = false;
            snackbar.show();
        }

        return result;
    }

    private static void loadBasicInfo(final BaseActivity2 activity) {
        Call<AccountResponse> accountResponseCall = ApiClient.getInstance().requestBasicInfo(SdkSession.getInstance().getSessionId(), SdkSession.getInstance().getToken(), activity.getString(R.string.bxsdk_bi_p));
        accountResponseCall.enqueue(new ResponseCallback<AccountResponse>(activity) {
            // Created once along with the callback, so both branches start the same intent.
            Intent intent = new Intent(activity, AddCardActivity.class);

            @Override
            public void onSuccess(AccountResponse data) {
                SdkSession.getInstance().setTokenValid(true);
                activity.hideProgress();
                SdkSession.getInstance().setAccountResponse(data);
                // Request code 4 identifies the add-card launch in the activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 4);
            }

            @Override
            public void onError(AccountResponse data, String errorKey, String errorMessage) {
                // On error the token is still marked valid and AddCardActivity is still started with request
                // code 4 after the error dialog, so the flow continues either way.
                SdkSession.getInstance().setTokenValid(true);
                activity.hideProgress();

                DialogUtils.showErrorDialog(activity, errorMessage, true);
                activity.startActivityForResult(intent, 4);
            }

        });
    }
}
