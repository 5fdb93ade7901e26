/*
 * Declares one Retrofit POST to getDataJSONByCur that sends a VersionCheckPost and returns a
 * VersionCheckResponse call.
 */
package tr.com.calsadex.androidapp.dao;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tr.com.calsadex.androidapp.dto.post.VersionCheckPost;
import tr.com.calsadex.androidapp.dto.response.VersionCheckResponse;

public interface VersionServiceCalls {

    @POST("getDataJSONByCur")
    Call<VersionCheckResponse> versionCheckResponseCall(@Body VersionCheckPost versionCheckPost);
}
