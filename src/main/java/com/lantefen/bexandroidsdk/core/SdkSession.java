/*
 * Holds process-wide state for one SDK flow in a singleton that is created on first use: session
 * id, tokens, order id, citizen identity, OTP code, cards and the latest server responses. Screens
 * and network callbacks write this state through setters, and ResponseCallback clears it when the
 * server ends the session. Activity lifecycle hooks track the foreground flag and the last resumed
 * screen so that a keep-alive request can be sent. reset() clears only the per-order fields, so
 * the session id, citizen data, cards and OTP code survive it.
 */
package com.lantefen.bexandroidsdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.StringUtils;
import com.lantefen.bexandroidsdk.internal.UserNameStore;
import com.lantefen.bexandroidsdk.network.ApiClient;
import com.lantefen.bexandroidsdk.network.ResponseCallback;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;

import java.util.Locale;

public class SdkSession {
    /**
     * Created by the first getInstance() call and kept for the life of the process; no method here
     * replaces it.
     */
    private static SdkSession instance;

    /**
     * Sent as the sToken header of the keep-alive call; reset() leaves it untouched.
     */
    private String sessionId = "";

    private String secondaryToken = "";
    /**
     * Unlike the other strings this one starts as null, while clearToken() and reset() set it to
     * an empty string.
     */
    private String token;
    private String orderId = "";

    private PosResult posResult;

    private boolean paymentStarted;

    private long citizenId;
    private int citizenType;

    private String otpCode;

    private CardsMWInfo[] cards;
    /**
     * Becomes true on any setCards() call, including the empty array stored when the server ends
     * the session. It therefore records that cards were set, not that any exist.
     */
    private boolean cardsLoaded;

    private boolean sdkReady;
    private AccountResponse accountResponse;
    private PaymentVerifyResponse paymentVerifyResponse;

    private boolean tokenValid;

    private Context appContext;

    public static SdkSession getInstance() {
        if (instance == null) {
            instance = new SdkSession();
        }
        return instance;
    }

    private boolean inForeground;

    private String lastActivityName = "";

    /**
     * Sends a GET through requestDummyCall, using the session id as the token and a path taken
     * from a string resource. Both callbacks ignore the outcome, so only sending the request
     * matters.
     */
    private void sendDummyCall(Activity activity)
    {
        ApiClient.getService().requestDummyCall(SdkSession.getInstance().getSessionId(), activity.getString(R.string.bxsdk_dc_p)).enqueue(new ResponseCallback<LoginResponse>(activity) {
            @Override
            public void onSuccess(LoginResponse result) {

            }

            @Override
            public void onError(LoginResponse result, String errorId, String errorDesc) {

            }
        });
    }

    public void setCitizenType(int citizenType) {
        this.citizenType = citizenType;
    }

    public void setCitizenId(long citizenId) {
        this.citizenId = citizenId;
    }

    public void onActivityResumed(Activity activity)
    {
        String className = activity.getClass().getName();
        // Ping the server when the same activity is resumed again while a token is set
        if(!StringUtils.isEmpty(SdkSession.getInstance().getToken()) && lastActivityName.equals(className))
            sendDummyCall(activity);

        // Updated only after the check above, so the comparison always sees the previously resumed
        // screen. For example, resuming A, then B, then B again sends one call, while A, B, A
        // sends none.
        lastActivityName = className;

        this.inForeground = true;
    }

    public void applyLocale(Context context)
    {
        // Forces Turkish (Turkey) as both the JVM default locale and the resource configuration of
        // the given context, regardless of the device setting.
        Locale locale = new Locale("tr", "TR");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        // The given context is stored as the session's app context, so calling this also replaces
        // what setAppContext stored before.
        setAppContext(context);
    }

    public void setPosResult(PosResult posResult) {
        this.posResult = posResult;
    }

    public void setAccountResponse(AccountResponse accountResponse) {
        this.accountResponse = accountResponse;

        // A null response is stored, but the citizen fields and the saved username keep their
        // previous values.
        if (accountResponse == null)
            return;

        // Refresh citizen type and citizen id
        setCitizenId(accountResponse.getCitizenId());
        setCitizenType(accountResponse.getCitizenType());

        // The account email is saved as the username each time a non-null response arrives.
        UserNameStore.saveUsername(accountResponse.getEmail());
    }

    public void setPaymentVerifyResponse(PaymentVerifyResponse paymentVerifyResponse) {
        this.paymentVerifyResponse = paymentVerifyResponse;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSdkReady(boolean sdkReady) {
        this.sdkReady = sdkReady;
    }

    public void setCards(CardsMWInfo[] cards) {
        this.cards = cards;
        this.cardsLoaded = true;
    }

    public void clearToken() {
        // Empties only the token; unlike reset(), it keeps the order id, secondary token, payment
        // flag and POS result.
        token = "";
    }

    public void onActivityPaused(Activity activity)
    {
        this.inForeground = false;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTokenValid(boolean tokenValid) {
        this.tokenValid = tokenValid;
    }

    /**
     * Clears the per-order state. The session id, citizen id and type, OTP code, cards, account
     * and verify responses, tokenValid, sdkReady and appContext are kept.
     */
    public void reset() {
        token = "";
        secondaryToken = "";
        orderId = "";
        paymentStarted = false;
        posResult = null;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isPaymentStarted() {
        return paymentStarted;
    }

    public int getCitizenType() {
        return citizenType;
    }

    public long getCitizenId() {
        return citizenId;
    }

   /**
    * Null until setCards() is first called.
    */
   public CardsMWInfo[] getCards() {
        return cards;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public boolean isTokenValid() {
        return tokenValid;
    }

    public Context getAppContext() {
        return appContext;
    }

    public PosResult getPosResult() {
        return posResult;
    }
}
