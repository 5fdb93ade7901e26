/*
 * Declares a single Retrofit POST to SendMail that sends a SendMailPost as its body and yields a
 * SendMailResponse call.
 */
package tr.com.calsadex.androidapp.dao;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tr.com.calsadex.androidapp.dto.post.SendMailPost;
import tr.com.calsadex.androidapp.dto.response.SendMailResponse;

public interface AtlasServiceCalls {

    @POST("SendMail")
    Call<SendMailResponse> getSendMailResponseCall(@Body SendMailPost sendMailPost);
}
