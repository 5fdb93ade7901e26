/*
 * Runs the three server calls of the payment step (init, proceed and cancel) for a BaseActivity2.
 * Each request is built from the SdkSession singleton's token, OTP code, order id and session id,
 * and is sent asynchronously through ApiClient with a ResponseCallback. Init and proceed copy any
 * non-empty CSRF token from the response, on success or error, into the session's order id, so
 * each later request sends the value the previous response returned. Init hands its response to a
 * PaymentVerifyCallback, proceed opens OtpPaymentActivity, and cancel ends the activity. findBrand
 * matches a saved card against the brands listed in an init response.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.internal.StringUtils;
import com.lantefen.bexandroidsdk.n.bexdomain.Brand;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse;
import com.lantefen.bexandroidsdk.network.ApiClient;
import com.lantefen.bexandroidsdk.network.ResponseCallback;

import org.parceler.Parcels;

import retrofit2.Call;

public class PaymentFlow {

    /**
     * Starts the payment and hands the verification result to the callback.
     *
     * @param activity current activity
     * @param callback receives the verification response
     */
    protected static void initPayment(final BaseActivity2 activity, final PaymentVerifyCallback callback) {
        InitPaymentRequest initPaymentRequest = new InitPaymentRequest(SdkSession.getInstance().getToken(), SdkSession.getInstance().getOtpCode(),
                SdkSession.getInstance().getOrderId(), "MBL_SDK");
        // enqueue returns at once and the outcome arrives later in one of the two overrides below,
        // on the callback built around this activity.
        Call<PaymentVerifyResponse> verificationResponseCall = ApiClient.getInstance().requestInitPayment(SdkSession.getInstance().getSessionId(), initPaymentRequest, activity.getString(R.string.bxsdk_py_in_pur));

        verificationResponseCall.enqueue(new ResponseCallback<PaymentVerifyResponse>(activity) {
            @Override
            public void onSuccess(PaymentVerifyResponse data) {
                // This method shows no progress itself, so hideProgress here closes whatever the
                // caller showed before calling initPayment.
                activity.hideProgress();
                // Only a non-empty token replaces the order id; an empty one leaves the current
                // order id in place for the next request.
                if (!StringUtils.isEmpty(data.getCsrfToken()))
                    SdkSession.getInstance().setOrderId(data.getCsrfToken());
                // The callback is reached only on success; on error it is never invoked and the
                // user sees a dialog instead.
                callback.onPaymentVerified(data);
            }

            @Override
            public void onError(PaymentVerifyResponse data, String errorKey, String errorMessage) {
                activity.hideProgress();
                // On failure the body may be null, so it is checked before its token is read.
                if (data != null)
                    if (!StringUtils.isEmpty(data.getCsrfToken()))
                        SdkSession.getInstance().setOrderId(data.getCsrfToken());
                // Passes true here, where the proceed error path passes false.
                DialogUtils.showErrorDialog(activity, errorMessage, true);
            }
        });
    }

    /**
     * Proceeds the payment with the chosen card and opens the OTP screen on success.
     *
     * @param activity          current activity
     * @param cardsMWInfo       {@link CardsMWInfo}
     * @param installmentNumber number of installments
     */
    public static void proceedPayment(final BaseActivity2 activity, final CardsMWInfo cardsMWInfo, final int installmentNumber) {
        // Progress is shown before the request is built and is hidden in both callbacks.
        activity.showProgress();
        // An installment count of 0 is sent as "1", and any other value as its decimal text (3
        // becomes "3"). The last argument forwards the session's isPaymentStarted flag.
        ProceedPaymentRequest request = new ProceedPaymentRequest(SdkSession.getInstance().getToken(), SdkSession.getInstance().getOtpCode(), SdkSession.getInstance().getOrderId(),
                cardsMWInfo.getFirst6Digits(), cardsMWInfo.getLast4Digits(), installmentNumber == 0 ? "1" : String.valueOf(installmentNumber), false, "",
                false, "", "", "MBL_SDK", SdkSession.getInstance().isPaymentStarted());
        final Call<ProceedPaymentResponse> paymentResponseCall = ApiClient.getInstance().requestProceedPayment(SdkSession.getInstance().getSessionId(), request, activity.getString(R.string.bxsdk_py_pr));
        paymentResponseCall.enqueue(new ResponseCallback<ProceedPaymentResponse>(activity) {
            @Override
            public void onSuccess(ProceedPaymentResponse data) {
                activity.hideProgress();
                if (!StringUtils.isEmpty(data.getCsrfToken()))
                    SdkSession.getInstance().setOrderId(data.getCsrfToken());
                // The OTP screen gets the card wrapped with Parceler and the server's installment
                // count, merchant and total. The point and campaign extras are fixed to false and
                // empty, matching the values sent in the request.
                Intent intent = new Intent(activity, OtpPaymentActivity.class);
                intent.putExtra("installmentCount", data.getInstallmentNumber());
                intent.putExtra("pointUse", false);
                intent.putExtra("pointAmount", "");
                intent.putExtra("CardsMWInfo", Parcels.wrap(cardsMWInfo));
                intent.putExtra("campaignUse", false);
                intent.putExtra("campaignCode", "");
                intent.putExtra("merchantName", data.getMerchantName());
                intent.putExtra("totalAmount", data.getTotalAmount());
                // Request code 7 identifies this launch in the activity's onActivityResult;
                // RegistrationFlow uses 4 for the add-card screen.
                activity.startActivityForResult(intent, 7);
            }

            @Override
            public void onError(ProceedPaymentResponse data, String errorKey, String errorMessage) {
                activity.hideProgress();
                if (data != null)
                    if (!StringUtils.isEmpty(data.getCsrfToken()))
                        SdkSession.getInstance().setOrderId(data.getCsrfToken());
                DialogUtils.showErrorDialog(activity, errorMessage, false);
            }
        });
    }



    /**
     * Cancels the payment and finishes the activity whatever the outcome.
     *
     * @param activity current activity
     */
    protected static void cancelPayment(final BaseActivity2 activity) {
        // Built from the same session values as the init request, so it carries the order id that
        // init or proceed last stored.
        CancelPaymentRequest cancelPaymentRequest = new CancelPaymentRequest(SdkSession.getInstance().getToken(), SdkSession.getInstance().getOtpCode(),
                SdkSession.getInstance().getOrderId(), "MBL_SDK");
        Call<CancelPaymentResponse> cancelPaymentResponseCall = ApiClient.getInstance().requestCancelPayment(SdkSession.getInstance().getSessionId(), cancelPaymentRequest, activity.getString(R.string.bxsdk_py_can));
        cancelPaymentResponseCall.enqueue(new ResponseCallback<CancelPaymentResponse>(activity) {
            @Override
            public void onSuccess(CancelPaymentResponse data) {
                // setResult(9) comes before finish so the caller receives code 9; the error branch
                // does the same, and neither hides progress or shows a dialog.
                activity.setResult(9);
                activity.finish();
            }

            @Override
            public void onError(CancelPaymentResponse data, String errorKey, String errorMessage) {
                activity.setResult(9);
                activity.finish();
            }
        });
    }


    /**
     * Implemented by callers of initPayment to continue once verification succeeds.
     */
    protected interface PaymentVerifyCallback {
        void onPaymentVerified(PaymentVerifyResponse data);
    }

    /**
     * Returns the first brand whose card matches both the first six and the last four digits of
     * cards, or null when none match. The bank list, each brand's card and its digit fields must
     * be non-null, since they are dereferenced without checks.
     */
    protected static Brand findBrand(PaymentVerifyResponse data, CardsMWInfo cards) {
        Brand responseBrand = null;
        for (Brand brand : data.getBankListHolder().getBrands()) {

            if (brand.getCard().getCcFirst6Digits().equals(cards.getFirst6Digits())
                    && brand.getCard().getCcLast4Digits().equals(cards.getLast4Digits())) {
                responseBrand = brand;
                break;
            }
        }
        return responseBrand;
    }


}
