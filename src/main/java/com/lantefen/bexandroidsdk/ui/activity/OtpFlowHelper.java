/*
 * Runs the server calls behind the OTP screen. Each protected method shows progress, builds a
 * request from the SdkSession singleton and the passed activity's OTP info and submit count, and
 * enqueues it on ApiClient; the callback hides progress and then either hands new OTP info back to
 * the activity, shows a message, or sets a result and finishes. Some flows chain further calls:
 * consumer-create verification continues to submitConsumerForQuickPay, while add-card verification
 * and the "174" error of submitOtpAddCard continue through card and basic-info loading to a result
 * code chosen from ListenerDispatcher.loginMode. The payment callbacks write any returned csrf
 * token back into the session's order id, which doPayment sends on the next call. The methods keep
 * no state of their own.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.AppLogger;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.internal.ListenerDispatcher;
import com.lantefen.bexandroidsdk.internal.StringUtils;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.en.OtpActionCodes;
import com.lantefen.bexandroidsdk.network.ApiClient;
import com.lantefen.bexandroidsdk.network.ResponseCallback;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;
import com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.DoPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpMobileAddCardAndSubmitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpVerifyRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.AddCardAndSubmitConsumerResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.DoPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse;

/**
 * Handles all API calls and result handling for the OtpActivity.
 * Each method corresponds to a different OTP flow (payment, card add, quick pay, etc.).
 * <p>
 * All methods are stateless—the caller (OtpActivity) passes itself in order to
 * access its state (progress, timer, views, etc.).
 */
public class OtpFlowHelper {


    /**
     * Verifies the OTP code for adding a card together with submitting the consumer.
     */
    protected static void submitOtpAddCard(final OtpActivity activity, AppCompatEditText otpCode) {
        // The session token is sent as the consumer token, and the OTP password is read from the
        // field exactly as typed.
        String consumerToken = SdkSession.getInstance().getToken();
        String otpPassword = otpCode.getText().toString();
        // With no OTP info on the activity yet, an empty id is sent instead of throwing a
        // NullPointerException; verifyOtpPayment, verifyConsumerCreateOtp and verifyAddCardOtp use
        // the same guard.
        String otpId = (activity.getOtpInfo() == null) ? "" : activity.getOtpInfo().getOtpId();
        // The int counter becomes a string by concatenation, so a count of 2 is sent as "2".
        String submitCount = "" + activity.submitCount;
        // Progress is shown before the call is enqueued, and each callback branch below hides it
        // again.
        activity.showProgress();
        // The activity must be an OtpSubmitConsumerActivity because its bindViews() result goes into the request. Any
        // other OtpActivity throws a ClassCastException here.
        ApiClient.getInstance().requestVerifyOtpAddCardWithSubmitConsumer(SdkSession.getInstance().getSessionId(),
                new OtpMobileAddCardAndSubmitConsumerRequest(consumerToken, otpPassword, otpId, submitCount, ((OtpSubmitConsumerActivity) activity).bindViews(), SdkSession
                        .getInstance().getOtpCode(), "", "", true),
                activity.getString(R.string.bxsdk_o_ac_sc_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse data) {
                // The activity's timer is stopped as soon as the server accepts the code, before
                // the success dialog appears.
                activity.cancelTimer();
                activity.hideProgress();
                DialogUtils.showMessageWithListener(activity, activity.getString(R.string.dialog_title_info), activity.getString(R.string
                                .bxsdk_quickpay_submit_consumer_success),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // RESULT_OK is set and the activity finished only when the user
                                // taps the dialog button, not when the response arrives.
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            }

            @Override
            public void onError(BaseResponse data, String code, String message) {
                // Code "174" does not close the screen. The error is shown, and once that dialog
                // is dismissed, cards and then basic info are reloaded.
                if ("174".equals(code)) {
                    activity.hideProgress();
                    loadCardsAfterDialog(activity, message);
                } else {
                    activity.hideProgress();
                    // The flag is false only for code "15" and true for every other code. For
                    // example, code "15" passes false and code "40" passes true.
                    activity.showErrorAndMaybeExit(message, !"15".equals(code));
                }
            }
        });
    }

    /**
     * Starts a payment by calling the payment API.
     * The response may contain a new OTP info which is then passed to the activity.
     */
    protected static void doPayment(final OtpActivity activity, CardsMWInfo mwCardInfo, String otpType, boolean otpTypeFlag, String transactionNo, boolean transactionFlag, String
            contractedCurrencyCode) {
        activity.showProgress();
        // Without card info, empty strings are sent for both the first-six and last-four fields.
        String first6 = "", last4 = "";
        if (mwCardInfo != null) {
            first6 = mwCardInfo.getFirst6Digits();
            last4 = mwCardInfo.getLast4Digits();
        }
        // The session token, session OTP code and session order id fill the request's first three
        // fields in that order. The order id is the value the callbacks below refresh from the
        // response's csrf token.
        String serverCsrfToken = SdkSession.getInstance().getToken();
        String serverOtpCode = SdkSession.getInstance().getOtpCode();
        String csrfToken = SdkSession.getInstance().getOrderId();
        // Besides the card digits and caller flags, the request carries an empty string and the
        // session's payment-started flag.
        ApiClient.getInstance().requestDoPayment(SdkSession.getInstance().getSessionId(),
                new DoPaymentRequest(serverCsrfToken, serverOtpCode, csrfToken, first6, last4, otpType, otpTypeFlag, transactionNo, transactionFlag, contractedCurrencyCode, "", SdkSession
                        .getInstance().isPaymentStarted()),
                activity.getString(R.string.bxsdk_o_pym_p)).enqueue(new ResponseCallback<DoPaymentResponse>(activity) {
            @Override
            public void onSuccess(DoPaymentResponse data) {
                activity.hideProgress();
                // The order id is replaced only by a non-blank token, so a blank or missing token
                // keeps the previous value for the next request.
                if (!StringUtils.isBlank(data.getCsrfToken())) {
                    SdkSession.getInstance().setOrderId(data.getCsrfToken());
                }
                // The screen stays open. The response's OTP info goes to the activity for the
                // code-entry step.
                activity.onOtpInfoReceived(data.getOtpMobileInfo());
            }

            @Override
            public void onError(DoPaymentResponse data, String code, String message) {
                // The token is written back even when the call fails. The null check covers a
                // callback that delivers no response object.
                if (data != null && !StringUtils.isBlank(data.getCsrfToken())) {
                    SdkSession.getInstance().setOrderId(data.getCsrfToken());
                }
                activity.hideProgress();
                // Unlike the verification flows, this error path passes true for every code.
                activity.showErrorAndMaybeExit(message, true);
            }
        });
    }

    /**
     * Verifies the OTP code for a payment operation.
     * On success, the payment is marked as complete.
     */
    protected static void verifyOtpPayment(final OtpActivity activity, String otpCode) {
        // The activity must also be an OtpPaymentActivity, since the success path casts it to store the payment
        // response. Any other OtpActivity throws a ClassCastException there.
        activity.showProgress();
        String token = SdkSession.getInstance().getToken();
        String otpId = (activity.getOtpInfo() == null) ? "" : activity.getOtpInfo().getOtpId();
        String count = "" + activity.submitCount;
        // The request is sent through the payment-specific verify call rather than
        // requestVerifyGeneralOTP, tagged with the DO_PAYMENT action value.
        ApiClient.getInstance().requestVerifyOtpPayment(SdkSession.getInstance().getSessionId(),
                new OtpVerifyRequest(token, otpCode, otpId, count, OtpActionCodes.DO_PAYMENT.getValue()),
                activity.getString(R.string.bxsdk_og_p)).enqueue(new ResponseCallback<PaymentCompleteResponse>(activity) {
            @Override
            public void onSuccess(PaymentCompleteResponse data) {
                // Steps run in this order: stop the timer, store the response on the activity,
                // refresh the order id, store a PosResult, and only then set RESULT_OK and finish.
                activity.cancelTimer();
                ((OtpPaymentActivity) activity).setPaymentResponse(data);
                if (!StringUtils.isBlank(data.getCsrfToken())) {
                    SdkSession.getInstance().setOrderId(data.getCsrfToken());
                }
                // A PosResult built from the full response is kept in the session, so the payment
                // outcome stays available after this activity finishes.
                SdkSession.getInstance().setPosResult(new PosResult(data));
                activity.hideProgress();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(PaymentCompleteResponse data, String code, String message) {
                // As in doPayment, a non-blank token from a failed verification still becomes the
                // new order id.
                if (data != null && !StringUtils.isBlank(data.getCsrfToken())) SdkSession.getInstance().setOrderId(data.getCsrfToken());
                activity.hideProgress();
                activity.showErrorAndMaybeExit(message, !"15".equals(code));
            }
        });
    }

    /**
     * Verifies a card for quick payment operation.
     * The response includes the OTP information to be displayed.
     */
    protected static void verifyCardForQuickpay(final OtpActivity activity, String cardnum6, String cardnum4) {
        activity.showProgress();
        // The citizen id is turned into a string by concatenation. The boolean is true only when
        // the citizen type equals 1, so a type of 2 sends false.
        ApiClient.getInstance().requestVerifyCardForQuickpay(SdkSession.getInstance().getSessionId(),
                new QuickPayVerfiyCardRequest(SdkSession.getInstance().getCitizenId() + "", cardnum6, cardnum4, SdkSession.getInstance().getCitizenType() == 1),
                activity.getString(R.string.bxsdk_o_q_p))
                .enqueue(new ResponseCallback<QuickPayVerfiyCardResponse>(activity) {
                    @Override
                    public void onSuccess(QuickPayVerfiyCardResponse data) {
                        activity.hideProgress();
                        // The OTP info is stored on the activity before onOtpInfoReceived runs, so
                        // later verify calls read this OTP id through getOtpInfo().
                        activity.setOtpInfo(data.getOtpMobileInfo());
                        activity.onOtpInfoReceived(data.getOtpMobileInfo());
                    }
                    @Override
                    public void onError(QuickPayVerfiyCardResponse data, String code, String message) {
                        activity.hideProgress();
                        activity.showErrorAndMaybeExit(message, true);
                    }
                });
    }

    /**
     * Initiates the card add process combined with submitting a consumer.
     */
    protected static void addCardWithSubmitConsumer(final OtpActivity activity, boolean acceptsTermsAndConditions, String otpCode, String maskedPhoneNumber, String
            email, String notificationType) {
        activity.showProgress();
        // The request combines the caller's consent, OTP, phone, email and notification values
        // with the session token, the fixed channel string "MBL_SDK" and an empty final field.
        ApiClient.getInstance().requestAddCardWithSubmitConsumer(SdkSession.getInstance().getSessionId(),
                new AddCardAndSubmitConsumerRequest(acceptsTermsAndConditions, otpCode, maskedPhoneNumber, email, notificationType, SdkSession.getInstance()
                        .getToken(), "MBL_SDK", ""),
                activity.getString(R.string.bxsdk_ac_sc_p)).enqueue(new ResponseCallback<AddCardAndSubmitConsumerResponse>(activity) {

            @Override
            public void onSuccess(AddCardAndSubmitConsumerResponse data) {
                activity.hideProgress();
                // As in the quick pay path, the OTP info is stored first. Then the activity is
                // switched to the ADDCARD_WITH_QUICKPAY code, which requires the activity to be an
                // OtpSubmitConsumerActivity.
                activity.setOtpInfo(data.getOtpMobileInfo());
                activity.onOtpInfoReceived(data.getOtpMobileInfo());
                ((OtpSubmitConsumerActivity) activity).setIndex(OtpActionCodes.ADDCARD_WITH_QUICKPAY.getCode());
            }

            @Override
            public void onError(AddCardAndSubmitConsumerResponse data, String code, String message) {
                activity.hideProgress();
                // Failures pass true regardless of the code, the same as the other
                // request-starting methods.
                activity.showErrorAndMaybeExit(message, true);
            }
        });
    }

    /**
     * Verifies the OTP for consumer creation.
     */
    protected static void verifyConsumerCreateOtp(final OtpActivity activity, AppCompatEditText otpCode) {
        String consumerToken = SdkSession.getInstance().getToken();
        String otpPassword = otpCode.getText().toString();
        String otpId = (activity.getOtpInfo() == null) ? "" : activity.getOtpInfo().getOtpId();
        String submitCount = "" + activity.submitCount;
        activity.showProgress();
        // This uses the general verify call with the CONSUMER_CREATE action value, while
        // verifyAddCardOtp uses the same call with ADD_CARD.
        ApiClient.getInstance().requestVerifyGeneralOTP(SdkSession.getInstance().getSessionId(),
                new OtpVerifyRequest(consumerToken, otpPassword, otpId, submitCount, OtpActionCodes.CONSUMER_CREATE.getValue()),
                activity.getString(R.string.bxsdk_og_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse data) {
                // Progress is deliberately left visible here, since submitConsumerForQuickPay
                // continues the flow and hides it in its own callback.
                activity.cancelTimer();
                submitConsumerForQuickPay(activity);
            }

            @Override
            public void onError(BaseResponse data, String code, String message) {
                activity.hideProgress();
                activity.showErrorAndMaybeExit(message, !"15".equals(code));
            }
        });
    }

    /**
     * Verifies the OTP for an add card operation.
     */
    protected static void verifyAddCardOtp(final OtpActivity activity, String otpCode) {
        String consumerToken = SdkSession.getInstance().getToken();
        String otpId = (activity.getOtpInfo() == null) ? "" : activity.getOtpInfo().getOtpId();
        String count = "" + activity.submitCount;
        activity.showProgress();
        ApiClient.getInstance().requestVerifyGeneralOTP(SdkSession.getInstance().getSessionId(),
                new OtpVerifyRequest(consumerToken, otpCode, otpId, count, OtpActionCodes.ADD_CARD.getValue()),
                activity.getString(R.string.bxsdk_og_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse data) {
                activity.cancelTimer();
                // The SDK is marked ready as soon as the OTP is accepted, before basic info loads,
                // so the flag stays set even if that load fails.
                SdkSession.getInstance().setSdkReady(true);
                // Progress stays visible; loadBasicInfo hides it and finishes the activity on both
                // of its paths.
                loadBasicInfo(activity);
            }

            @Override
            public void onError(BaseResponse data, String code, String message) {
                activity.hideProgress();
                activity.showErrorAndMaybeExit(message, !"15".equals(code));
            }
        });
    }

    /**
     * Adds a card.
     */
    protected static void cardAdd(final OtpActivity activity, boolean acceptTerms, String otpPassword, String language, String maskedPhoneNumber, String notificationType) {
        activity.showProgress();
        String consumerToken = SdkSession.getInstance().getToken();
        // The first request field is empty and "MBL_SDK" fills two fixed fields; consent, OTP,
        // language, phone and notification type come from the caller.
        ApiClient.getInstance().requestCardAdd(SdkSession.getInstance().getSessionId(),
                new CardAddRequest("", otpPassword, language, maskedPhoneNumber, notificationType, consumerToken, acceptTerms, "MBL_SDK", "MBL_SDK"),
                activity.getString(R.string.bxsdk_o_ac_p)).enqueue(new ResponseCallback<CardAddResponse>(activity) {

            @Override
            public void onSuccess(CardAddResponse data) {
                activity.hideProgress();
                // Only the OTP info is passed on, which moves the screen to code entry without
                // storing it through setOtpInfo.
                activity.onOtpInfoReceived(data.getOtpMobileInfo());
            }

            @Override
            public void onError(CardAddResponse data, String code, String message) {
                activity.hideProgress();
                activity.showErrorAndMaybeExit(message, true);
            }
        });
    }

    // Private helper methods

    private static void submitConsumerForQuickPay(final OtpActivity activity) {
        // This is reached only after consumer-create verification succeeds, with that call's
        // progress indicator still showing. It sends the session OTP code, two empty strings and
        // the string "true".
        ApiClient.getInstance().requestSubmitConsumerForQuickPay(SdkSession.getInstance().getSessionId(),
                new SubmitConsumerForQuickpayRequest(SdkSession.getInstance().getOtpCode(), "", "", "true"),
                activity.getString(R.string.bxsdk_sc_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse data) {
                activity.hideProgress();
                DialogUtils.showMessageWithListener(activity, activity.getString(R.string.dialog_title_info), activity.getString(R.string
                                .bxsdk_quickpay_submit_consumer_success),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            }

            @Override
            public void onError(BaseResponse data, String code, String message) {
                activity.hideProgress();
                // On failure the activity ends with result 5. The server code and message are
                // added to the activity's own intent as "errorId" and "error", which goes back as
                // the result's data.
                activity.setResult(5, activity.getIntent());
                activity.getIntent().putExtra("errorId", code);
                activity.getIntent().putExtra("error", message);
                activity.finish();
            }
        });
    }

    /**
     * The error dialog is shown first, and the cards request starts only when the user dismisses
     * it. The OTP input is cleared at that point so a fresh code can be typed.
     */
    private static void loadCardsAfterDialog(final OtpActivity activity, String message) {
        activity.showErrorDialog(message, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.resetOtpInput();
                activity.showProgress();
                ApiClient.getInstance().requestCards(SdkSession.getInstance().getSessionId(), SdkSession.getInstance().getToken(), activity
                        .getString(R.string.bxsdk_crd_p)).enqueue(new ResponseCallback<CardsResponse>(activity) {
                    @Override
                    public void onSuccess(CardsResponse data) {
                        // A null response is stored as an empty card array, so the session still
                        // receives an array from this path.
                        CardsMWInfo[] cards = (data == null) ? new CardsMWInfo[0] : data.getCards();
                        SdkSession.getInstance().setCards(cards);
                        // The chain continues to loadBasicInfo, which hides progress, picks the
                        // result code and finishes the activity.
                        loadBasicInfo(activity);
                    }
                    @Override
                    public void onError(CardsResponse data, String code, String message) {
                        // The tag comes from the anonymous callback's class name, not from
                        // OtpFlowHelper itself.
                        AppLogger.logWarning(getClass().getName(), message);
                        activity.hideProgress();
                        // Failure ends the screen the same way as submitConsumerForQuickPay:
                        // result 5, with the code and message added as extras on the activity's
                        // own intent.
                        activity.setResult(5, activity.getIntent());
                        activity.getIntent().putExtra("errorId", code);
                        activity.getIntent().putExtra("error", message);
                        activity.finish();
                    }
                });
            }
        });
    }

    /**
     * This is the last step of the add-card and "174" flows and expects progress to be showing
     * already. It finishes the activity whether the call succeeds or fails; only success stores
     * the AccountResponse in the session.
     */
    private static void loadBasicInfo(final OtpActivity activity) {
        String consumerToken = SdkSession.getInstance().getToken();
        ApiClient.getInstance().requestBasicInfo(SdkSession.getInstance().getSessionId(), consumerToken,
                activity.getString(R.string.bxsdk_bi_p)).enqueue(new ResponseCallback<AccountResponse>(activity) {

            @Override
            public void onSuccess(AccountResponse data) {
                SdkSession.getInstance().setAccountResponse(data);
                activity.hideProgress();
                // The result code is chosen the same way on success and failure, so the caller
                // cannot tell from it whether basic info loaded.
                setFlowResultCode(activity);
                activity.finish();
            }
            @Override
            public void onError(AccountResponse data, String code, String message) {
                activity.hideProgress();
                setFlowResultCode(activity);
                activity.finish();
            }
        });
    }

    private static void setFlowResultCode(final OtpActivity activity) {
        // PAYMENT mode sets result 7 and SUBMIT_CONSUMER sets 6. Any other mode calls no
        // setResult, so the activity finishes with whatever result was set earlier, or the
        // platform default of RESULT_CANCELED if none was.
        switch (ListenerDispatcher.loginMode) {
            case PAYMENT:
                activity.setResult(7);
                break;
            case SUBMIT_CONSUMER:
                activity.setResult(6);
                break;
            default:
                break;
        }
    }
}
