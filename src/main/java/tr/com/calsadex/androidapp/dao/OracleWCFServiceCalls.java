/*
 * Declares five Retrofit POSTs that share two server paths: three requests go to getDataJSON and
 * two to getDataJSONByCur, so only the request body type tells calls on the same path apart. The
 * gift-ticket call reuses MapDataResponse as its reply type, the same as the map-data call.
 */
package tr.com.calsadex.androidapp.dao;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tr.com.calsadex.androidapp.dto.post.CardApplicationPost;
import tr.com.calsadex.androidapp.dto.post.GiftTicketPost;
import tr.com.calsadex.androidapp.dto.post.LastFiveTicketPost;
import tr.com.calsadex.androidapp.dto.post.MapDataPost;
import tr.com.calsadex.androidapp.dto.post.UpdateCardInfoPost;
import tr.com.calsadex.androidapp.dto.response.CardApplicationResponse;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketResponse;
import tr.com.calsadex.androidapp.dto.response.MapDataResponse;
import tr.com.calsadex.androidapp.dto.response.UpdateCardInfoResponse;

public interface OracleWCFServiceCalls {

    @POST("getDataJSONByCur")
    Call<MapDataResponse> getMapDataResponseCall(@Body MapDataPost mapDataPost);

    @POST("getDataJSON")
    Call<CardApplicationResponse> getCardApplicationResponseCall(@Body CardApplicationPost cardApplicationPost);

    @POST("getDataJSON")
    Call<UpdateCardInfoResponse> getUpdateCardInfoResponseCall(@Body UpdateCardInfoPost updateCardInfoPost);

    @POST("getDataJSON")
    Call<LastFiveTicketResponse> getLastFiveTicketResponseCall(@Body LastFiveTicketPost lastFiveTicket);

    @POST("getDataJSONByCur")
    Call<MapDataResponse> giftTicketPost(@Body GiftTicketPost giftTicketPost);
}
