/*
 * Drives the login screen as static helpers on a BaseActivity2. It checks the username and
 * password fields, sends the login request, and on success chains further requests before opening
 * the screen for ListenerDispatcher.loginMode. A successful login stores the session values in
 * SdkSession. fetchBasicInfo then stores the account and either opens the payment screen at once
 * or first loads cards through fetchCards. Loading is shown when login starts and hidden by
 * openModeActivity or by the login error path. validateApiKey and confirmLeave are separate entry
 * points: the first checks the API key before login, the second cancels the pending payment and
 * closes the activity.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.internal.AppLogger;
import com.lantefen.bexandroidsdk.internal.DeviceUtils;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.internal.InputValidator;
import com.lantefen.bexandroidsdk.internal.ListenerDispatcher;
import com.lantefen.bexandroidsdk.internal.UserNameStore;
import com.lantefen.bexandroidsdk.en.LoginMode;
import com.lantefen.bexandroidsdk.network.ApiClient;
import com.lantefen.bexandroidsdk.network.ResponseCallback;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.LoginRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.ui.dialog.TitledDialogBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LoginFlow
{
    /**
     * Last step of the login chain, reached from fetchBasicInfo in PAYMENT mode or from fetchCards
     * in SUBMIT_CONSUMER mode. It hides the loading that has been shown since login and picks the
     * next screen by mode.
     */
    protected static void openModeActivity(final BaseActivity2 activity)
    {
        Intent intent;
        activity.hideLoading();
        switch (ListenerDispatcher.loginMode)
        {
            case PAYMENT:
                intent = new Intent(activity, PaymentActivity.class);
                break;
            case SUBMIT_CONSUMER:
                intent = new Intent(activity, CardSelectActivity.class);
                break;

            // Modes other than PAYMENT and SUBMIT_CONSUMER report a cancel to the listeners.
            default:
                intent = null;
                ListenerDispatcher.notifyCancelled();
        }

        activity.startActivityForResult(intent, 4);
    }

    /**
     * The login is sent only when validateInputs passes; otherwise the field errors and focus set
     * there are all the user sees.
     */
    protected static void validateAndLogin(final BaseActivity2 activity,
                                           AppCompatEditText userNameField,
                                           TextInputLayout userNameLayout,
                                           AppCompatEditText passwordField,
                                           TextInputLayout passwordLayout)
    {
        if (validateInputs(activity, userNameField, userNameLayout, passwordField, passwordLayout))
        {
            login(activity, userNameField.getText().toString(), passwordField.getText().toString());
        }
    }

    /**
     * Checks the token and API key held by the LoginActivity against the server, using the
     * validate type of the current mode, and reports the outcome through callback. With no mode
     * set, the activity closes and callback is never called.
     */
    protected static void validateApiKey(final BaseActivity2 activity, final LoginActivity.InitCallback callback)
    {
        if (ListenerDispatcher.loginMode == null)
        {
            activity.finish();
            return;
        }

        // The activity is cast to LoginActivity, so this must be called from one. Any exception
        // while building or enqueuing the request, including a failed cast, lands in the catch and
        // is reported as error code "-1".
        try
        {
            ApiClient.getInstance().requestApiKeyValidation(new ApiKeyValidateRequest(((LoginActivity) activity).getToken(), ((LoginActivity) activity).getApiKey(), ListenerDispatcher.loginMode.getValidateType()), activity.getString(R.string.bxsdk_vc_p))
                    .enqueue(new ResponseCallback<BaseResponse>(activity)
                    {
                        @Override
                        public void onSuccess(BaseResponse response)
                        {
                            callback.onInitSuccess();
                        }

                        @Override
                        public void onError(BaseResponse response, String errorCode, String message)
                        {
                            callback.onInitError(errorCode, message);
                        }
                    });
        } catch (Exception e)
        {
            callback.onInitError("-1", "Sistem Hatas\u0131");
        }
    }

    /**
     * URL-encodes the password (form encoding, so a space becomes +), shows loading and sends the
     * login with device info and the fixed channel "MBL_SDK". On failure it hides loading and
     * shows the message with false as the dialog's last argument, where the later steps pass true.
     */
    protected static void login(final BaseActivity2 activity, String userName, String password)
    {
        String enc = "";
        try
        {
            // Every Java platform must support UTF-8, so the catch only logs, and enc would then
            // stay the empty string.
            enc = URLEncoder.encode(password, "UTF-8");
        } catch (UnsupportedEncodingException e)
        {
            AppLogger.logMessage(e.getLocalizedMessage());
        }
        activity.showLoading();
        String message = activity.getResources().getString(R.string.bxsdk_li_p);
        ApiClient.getInstance().requestLogin(new LoginRequest(userName, enc, DeviceUtils.buildDeviceInfo(activity), "MBL_SDK"), message)
                .enqueue(new ResponseCallback<LoginResponse>(activity)
                {
                    @Override
                    public void onSuccess(LoginResponse response)
                    {
                        // The session values are stored and the account request is issued before
                        // the returned username is saved.
                        storeLoginSession(activity, response);
                        UserNameStore.saveUsername(response.getUsername());
                    }

                    @Override
                    public void onError(LoginResponse response, String errorCode, String message)
                    {
                        activity.hideLoading();
                        DialogUtils.showErrorDialog(activity, message, false);
                    }

                });

    }

    /**
     * Asks the user to confirm leaving; on confirm it cancels the payment with the session id and
     * stored OTP code. Both callbacks run the same three steps, so the listeners hear of the
     * cancel and the activity finishes whether or not the server accepts it. The negative button
     * only closes the dialog.
     */
    protected static void confirmLeave(final BaseActivity2 activity)
    {
        new TitledDialogBuilder(activity)
                .setTitle(R.string.leave_button)
                .setMessage(R.string.warning_question_leave)
                .setPositiveButton(R.string.dialog_logout, (dialog, which) -> {

                    // PAYMENT shows loading, which the callbacks below hide.
                    if (ListenerDispatcher.loginMode == LoginMode.PAYMENT)
                    {
                        activity.showLoading();
                    }
                    String message = activity.getString(R.string.bxsdk_py_can_b_l);
                    ApiClient.getInstance().requestCancelPaymentBeforeLogin(SdkSession.getInstance().getSessionId(), new CancelPaymentRequest("", SdkSession.getInstance().getOtpCode(), "", "MBL_SDK"), message)
                            .enqueue(new ResponseCallback<CancelPaymentResponse>(activity)
                            {
                                @Override
                                public void onSuccess(CancelPaymentResponse response)
                                {
                                    activity.hideLoading();
                                    ListenerDispatcher.notifyCancelled();
                                    activity.finish();
                                }

                                @Override
                                public void onError(CancelPaymentResponse response, String errorCode, String message)
                                {
                                    activity.hideLoading();
                                    ListenerDispatcher.notifyCancelled();
                                    activity.finish();
                                }
                            });


                })
                .setNegativeButton(R.string.dialog_close, null)
                .create()
                .show();
    }

    /**
     * The response token becomes the session id and the response user id goes into the token
     * field. fetchBasicInfo and fetchCards send these two values as their credentials.
     */
    private static void storeLoginSession(BaseActivity2 activity, LoginResponse sessionToken)
    {
        SdkSession.getInstance().setSessionId(sessionToken.getToken());
        SdkSession.getInstance().setToken(sessionToken.getUserId());
        fetchBasicInfo(activity);
    }

    /**
     * Both validators run even if the first fails, because & does not short-circuit, so both
     * fields show their errors at once. Focus then goes to the username if it failed, otherwise to
     * the password. Returns true only when both pass.
     */
    protected static boolean validateInputs(BaseActivity2 activity,
                                            AppCompatEditText userNameField,
                                            TextInputLayout userNameLayout,
                                            AppCompatEditText passwordField,
                                            TextInputLayout passwordLayout) {
        boolean emailValid = InputValidator.validateEmail(activity, userNameField, userNameLayout);
        boolean valid = InputValidator.validatePasswordNotEmpty(activity, passwordField, passwordLayout) & emailValid;

        if (!valid) {
            if (!emailValid) {
                userNameField.requestFocus();
            } else {
                passwordField.requestFocus();
            }
        }

        return valid;
    }

    /**
     * Loads the account for the stored session and keeps it in SdkSession. PAYMENT goes straight
     * to openModeActivity, SUBMIT_CONSUMER needs the cards first, and any other mode stops here
     * with no screen opened.
     */
    private static void fetchBasicInfo(final BaseActivity2 activity)
    {
        String message = activity.getString(R.string.bxsdk_bi_p);
        ApiClient.getInstance().requestBasicInfo(SdkSession.getInstance().getSessionId(), SdkSession.getInstance().getToken(), message)
                .enqueue(new ResponseCallback<AccountResponse>(activity)
                {
                    @Override
                    public void onSuccess(AccountResponse response)
                    {
                        SdkSession.getInstance().setAccountResponse(response);
                        switch (ListenerDispatcher.loginMode)
                        {
                            case PAYMENT:
                                openModeActivity(activity);
                                break;
                            case SUBMIT_CONSUMER:
                                fetchCards(activity);
                                break;
                            default:
                        }

                    }

                    @Override
                    public void onError(AccountResponse response, String errorCode, String message)
                    {
                        DialogUtils.showErrorDialog(activity, message, true);
                    }

                });
    }

    private static void fetchCards(final BaseActivity2 activity) {
        String message = activity.getString(R.string.bxsdk_crd_p);
        ApiClient.getInstance().requestCards(SdkSession.getInstance().getSessionId(), SdkSession.getInstance().getToken(), message)
                .enqueue(new ResponseCallback<CardsResponse>(activity) {
                    @Override
                    public void onSuccess(CardsResponse response)
                    {
                        // A null response stores an empty array; a non-null response stores
                        // whatever getCards returns.
                        CardsMWInfo[] cards = response != null ? response.getCards() : new CardsMWInfo[0];
                        SdkSession.getInstance().setCards(cards);
                        openModeActivity(activity);
                    }

                    @Override
                    public void onError(CardsResponse response, String errorCode, String message) {
                        // getClass() here runs on the anonymous callback, so the warning is tagged
                        // with that callback's class name.
                        AppLogger.logWarning(getClass().getName(), message);
                        DialogUtils.showErrorDialog(activity, message, true);
                    }

                });
    }

}
