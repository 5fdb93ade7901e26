/*
 * Declares one Retrofit POST to GetToken whose body is a BKMPost, sent with an explicit JSON
 * content-type header, returning a BKMResponse call.
 */
package tr.com.calsadex.androidapp.dao;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tr.com.calsadex.androidapp.dto.post.BKMPost;
import tr.com.calsadex.androidapp.dto.response.BKMResponse;

public interface BKMServiceCalls {

    @POST("GetToken")
    @Headers("content-type: application/json")
    Call<BKMResponse> requestBKMResponseCall(@Body BKMPost bkmPost);

}
