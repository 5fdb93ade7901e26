/*
 * Retrofit service interface for the SDK's backend calls. Each method returns an unexecuted Call
 * that the caller runs, for example by enqueueing it with a ResponseCallback as SdkSession does;
 * that callback requires the response type to extend BaseResponse. Every endpoint receives its
 * relative path from the caller through an encoded @Path, so slashes in that argument reach the
 * URL unescaped and one method can target different routes. All but five calls carry the session
 * token in an sToken header.
 */
package com.lantefen.bexandroidsdk.network;

import com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckCardNumberRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.DoPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.EmailQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.LoginRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpMobileAddCardAndSubmitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpVerifyRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.AddCardAndSubmitConsumerResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.AppParametersResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.DoPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.EmailQueryResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LogoutResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetroFitManager {

    @POST("{path}")
    Call<QuickPayVerfiyCardResponse> requestVerifyCardForQuickpay(@Header("sToken") String token, @Body QuickPayVerfiyCardRequest quickPayVerfiyCardRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Returns a plain BaseResponse, so only the fields common to all responses, such as status and
     * error id, come back.
     */
    @POST("{path}")
    Call<BaseResponse> requestSubmitConsumerForQuickPay(@Header("sToken") String token, @Body SubmitConsumerForQuickpayRequest submitConsumerForQuickpayRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Starts a payment and returns PaymentVerifyResponse, the type that SdkSession keeps through
     * setPaymentVerifyResponse.
     */
    @POST("{path}")
    Call<PaymentVerifyResponse> requestInitPayment(@Header("sToken") String token, @Body InitPaymentRequest initPaymentRequest, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<ProceedPaymentResponse> requestProceedPayment(@Header("sToken") String token, @Body ProceedPaymentRequest proceedPaymentRequest, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<BaseResponse> requestInitConsumer(@Header("sToken") String token, @Body InitConsumerRequest initConsumerRequest, @Path(encoded = true, value = "path") String path );

    /**
     * Verifies a payment OTP. It shares OtpVerifyRequest with requestVerifyGeneralOTP but expects
     * PaymentCompleteResponse instead of BaseResponse.
     */
    @POST("{path}")
    Call<PaymentCompleteResponse> requestVerifyOtpPayment(@Header("sToken") String token, @Body OtpVerifyRequest verifyOtpRequest, @Path(encoded = true, value = "path") String path );

    @POST("{path}")
    Call<DoPaymentResponse> requestDoPayment(@Header("sToken") String token, @Body DoPaymentRequest doPaymentRequest, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<CancelPaymentResponse> requestCancelPayment(@Header("sToken") String token, @Body CancelPaymentRequest cancelPaymentRequest, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<BaseResponse> requestResetPassword(@Header("sToken") String token, @Body ResetPasswordRequest resetPasswordRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Has the same request and response types as requestCancelPayment; only the caller-supplied
     * path and token value tell the two apart.
     */
    @POST("{path}")
    Call<CancelPaymentResponse> requestCancelPaymentBeforeLogin(@Header("sToken") String token, @Body CancelPaymentRequest cancelPaymentRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Keep-alive GET with no body, used by SdkSession.sendDummyCall with the session id as the
     * token. The returned LoginResponse is ignored there.
     */
    @GET("{path}")
    Call<LoginResponse> requestDummyCall(@Header("sToken") String token, @Path(encoded = true, value = "path") String path);

    /**
     * Logout GET with no body; only the header and path identify the session.
     */
    @GET("{path}")
    Call<LogoutResponse> requestLogout(@Header("sToken") String token, @Path(encoded = true, value = "path") String path);

    /**
     * Builds user/{uid}/{path}. Retrofit URL-encodes uid but not path, so uid "42" and path "info"
     * give user/42/info, and a slash inside uid is escaped as %2F. The AccountResponse it returns
     * is what SdkSession.setAccountResponse reads to refresh citizen data and the saved username.
     */
    @GET("user/{uid}/{path}")
    Call<AccountResponse> requestBasicInfo(@Header("sToken") String token, @Path("uid") String uid, @Path(encoded = true, value = "path") String path);

    /**
     * Sends no sToken header, like requestLogin below. It returns the same LoginResponse type as
     * the keep-alive call.
     */
    @POST("{path}")
    Call<LoginResponse> requestRegisterAndLoginUser(@Body RegisterAndLoginRequest loginRequest, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<LoginResponse> requestLogin(@Body LoginRequest loginRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Validates an API key without a session token and returns only the common response fields.
     */
    @POST("{path}")
    Call<BaseResponse> requestApiKeyValidation(@Body ApiKeyValidateRequest apiKeyValidateRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Uses the same user/{uid}/{path} shape and encoding rules as requestBasicInfo.
     */
    @GET("user/{uid}/{path}")
    Call<CardsResponse> requestCards(@Header("sToken") String token, @Path("uid") String uid, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<CardAddResponse> requestCardAdd(@Header("sToken") String token, @Body CardAddRequest cardAddRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Sends no token and returns BaseResponse. requestQueryEmailForResetPassword below sends a
     * token and returns EmailQueryResponse.
     */
    @POST("{path}")
    Call<BaseResponse> requestEmailQuery(@Body EmailQueryRequest emailQueryRequest, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<EmailQueryResponse> requestQueryEmailForResetPassword(@Header("sToken") String token, @Body QueryEmailForPasswordResetRequest emailQueryRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Fetches app parameters without an sToken header, so no session token is needed for this
     * call.
     */
    @POST("{path}")
    Call<AppParametersResponse> requestAppParameters(@Body AppParametersRequest appParametersRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Card-number check that returns only the common response fields.
     */
    @POST("{path}")
    Call<BaseResponse> requestCheckCardNumber(@Header("sToken") String token, @Body CheckCardNumberRequest checkCardNumberRequest, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<BaseResponse> requestVerifyGeneralOTP(@Header("sToken") String token, @Body OtpVerifyRequest otpVerifyRequest, @Path(encoded = true, value = "path") String path);

    /**
     * Paired with requestVerifyOtpAddCardWithSubmitConsumer below: this call returns
     * AddCardAndSubmitConsumerResponse, while the OTP call takes
     * OtpMobileAddCardAndSubmitConsumerRequest and returns BaseResponse.
     */
    @POST("{path}")
    Call<AddCardAndSubmitConsumerResponse> requestAddCardWithSubmitConsumer(@Header("sToken") String token, @Body AddCardAndSubmitConsumerRequest addCardAndSubmitConsumerRequest, @Path(encoded = true, value = "path") String path);

    @POST("{path}")
    Call<BaseResponse> requestVerifyOtpAddCardWithSubmitConsumer(@Header("sToken") String token, @Body OtpMobileAddCardAndSubmitConsumerRequest addCardAndSubmitConsumerRequest, @Path(encoded = true, value = "path") String path);
}
