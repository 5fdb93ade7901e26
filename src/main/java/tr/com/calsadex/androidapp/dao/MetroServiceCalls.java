/*
 * Declares the Retrofit endpoints of the ticket service, each a POST to the path in its
 * annotation, resolved against the base URL of the Retrofit instance built from this interface.
 * Each method only builds a Call, which does nothing until it is executed or enqueued, and a Call
 * runs once. Most take one request object as the body; the campaign-notice and terminal-list calls
 * send none.
 */
package tr.com.calsadex.androidapp.dao;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tr.com.calsadex.androidapp.dto.post.BusSchemaPost;
import tr.com.calsadex.androidapp.dto.post.CheckCouponPost;
import tr.com.calsadex.androidapp.dto.post.CheckHesCodePost;
import tr.com.calsadex.androidapp.dto.post.CheckPlusCardPrice;
import tr.com.calsadex.androidapp.dto.post.GetTicketRefCheck;
import tr.com.calsadex.androidapp.dto.post.InsertUserTracking;
import tr.com.calsadex.androidapp.dto.post.JourneyListPost;
import tr.com.calsadex.androidapp.dto.post.JourneyListV3Post;
import tr.com.calsadex.androidapp.dto.post.PassengerCardPost;
import tr.com.calsadex.androidapp.dto.post.PassengerCardPostV2;
import tr.com.calsadex.androidapp.dto.post.PassengerCardPostV3;
import tr.com.calsadex.androidapp.dto.post.ReservationCodePost;
import tr.com.calsadex.androidapp.dto.post.SaveMetroClubPost;
import tr.com.calsadex.androidapp.dto.post.SaveTicketInfo;
import tr.com.calsadex.androidapp.dto.post.SendTokenPost;
import tr.com.calsadex.androidapp.dto.post.SoldSeatsPost;
import tr.com.calsadex.androidapp.dto.post.StationPost;
import tr.com.calsadex.androidapp.dto.post.TicketPDFPost;
import tr.com.calsadex.androidapp.dto.response.BusSchemaResponse;
import tr.com.calsadex.androidapp.dto.response.CheckCouponResponse;
import tr.com.calsadex.androidapp.dto.response.CheckHesCodeResponse;
import tr.com.calsadex.androidapp.dto.response.CheckPlusCardPriceResponse;
import tr.com.calsadex.androidapp.dto.response.GetCampaignNoticesResponse;
import tr.com.calsadex.androidapp.dto.response.GetTicketRefCheckResult;
import tr.com.calsadex.androidapp.dto.response.InsertUserTrackingResponse;
import tr.com.calsadex.androidapp.dto.response.JourneyListResponse;
import tr.com.calsadex.androidapp.dto.response.JourneyListResponseV2;
import tr.com.calsadex.androidapp.dto.response.JourneyListResponseV3;
import tr.com.calsadex.androidapp.dto.response.PassengerCardResponse;
import tr.com.calsadex.androidapp.dto.response.PassengerCardResponseV2;
import tr.com.calsadex.androidapp.dto.response.PassengerCardResponseV3;
import tr.com.calsadex.androidapp.dto.response.ReservationCodeResponse;
import tr.com.calsadex.androidapp.dto.response.SaveMetroClubResponse;
import tr.com.calsadex.androidapp.dto.response.SaveSeatResponse;
import tr.com.calsadex.androidapp.dto.response.SendTokenResponse;
import tr.com.calsadex.androidapp.dto.response.SoldSeatsResponse;
import tr.com.calsadex.androidapp.dto.response.StationResponse;
import tr.com.calsadex.androidapp.dto.response.TerminalResponse;
import tr.com.calsadex.androidapp.dto.response.TicketPDFResponse;

public interface MetroServiceCalls {
    
    /**
     * The token request goes to the path testproc rather than to a path named after tokens.
     */
    @POST("testproc")
    Call<SendTokenResponse> getSendTokenResponseCall(@Body SendTokenPost sendTokenPost);

    /**
     * No body parameter, so this POST goes out with an empty body.
     */
    @POST("GetCampaignNotices")
    Call<GetCampaignNoticesResponse> getCampaignNoticesResponseCall();
    
    @POST("CheckCoupon")
    Call<CheckCouponResponse> checkCouponResult(@Body CheckCouponPost couponPost);

    /**
     * The reply is a JSON array, typed as a list of terminals.
     */
    @POST("getTerminalList")
    Call<List<TerminalResponse>> getTerminalResponseCall();

    /**
     * Takes a StationPost and returns the journey's stops as a list.
     */
    @POST("GetJourneyStops")
    Call<List<StationResponse>> getStationListResponseCall(@Body StationPost stationPost);

    /**
     * Three journey searches: this one and getConnectedJourneys take the same JourneyListPost,
     * while the V3 search takes its own post type; each has its own response type.
     */
    @POST("getJourneyListV2")
    Call<JourneyListResponse> getJourneyListResponseCall(@Body JourneyListPost journeyListPost);

    @POST("getConnectedJourneys")
    Call<JourneyListResponseV2> getJourneyListResponseCallV2(@Body JourneyListPost journeyListPost);

    @POST("getJourneyListV3")
    Call<JourneyListResponseV3> getJourneyListV3ResponseCall(@Body JourneyListV3Post journeyListPost);

    @POST("soldSeats")
    Call<SoldSeatsResponse> getSoldSeatsResponseCall(@Body SoldSeatsPost soldSeatsPost);

    @POST("saveTicketInfo")
    Call<SaveSeatResponse> getSaveSeatResponseCall(@Body SaveTicketInfo saveSeatPost);

    @POST("getReservationCodes")
    Call<ReservationCodeResponse> getReservationCodeReponseCall(@Body ReservationCodePost reservationCodePost);

    @POST("getBusSchemaV2")
    Call<BusSchemaResponse> getBusSchemaResponseCall(@Body BusSchemaPost busSchemaPost);

    /**
     * Three customer-info versions with separate post and response types; the paths are sent
     * exactly as written, letter case included.
     */
    @POST("getWebCustomerInfo")
    Call<PassengerCardResponse> getPassengerCardResponseCall(@Body PassengerCardPost cardPost);

    @POST("GetWebCustomerInfoV2")
    Call<PassengerCardResponseV2> getPassengerCardResponseCallV2(@Body PassengerCardPostV2 cardPostV2);

    @POST("getWebCustomerInfoV3")
    Call<PassengerCardResponseV3> getPassengerCardResponseCallV3(@Body PassengerCardPostV3 cardPostV3);

    @POST("CheckPlusCardPrice")
    Call<CheckPlusCardPriceResponse> checkPlusCardPrice(@Body CheckPlusCardPrice plusCardPrice);

    @POST("insertUserTracking")
    Call<InsertUserTrackingResponse> insertUserTrackingResponseCall(@Body InsertUserTracking insertUserTracking);

    @POST("GetETicketPDF")
    Call<TicketPDFResponse> getTicketPdfResponseCall(@Body TicketPDFPost pdfPost);

    @POST("SaveMetroClub")
    Call<SaveMetroClubResponse> saveMetroClub(@Body SaveMetroClubPost saveMetroClubPost);

    @POST("CheckHesCode")
    Call<CheckHesCodeResponse>getCheckHesCodeResponseCall(@Body CheckHesCodePost checkHesCodePost);

    /**
     * The reply is typed as an array rather than a list, unlike the terminal and stop calls.
     */
    @POST("GetTicketREFCHECK")
    Call<GetTicketRefCheckResult[]> getTicketRefCheck(@Body GetTicketRefCheck getTicketRefCheck);

}
