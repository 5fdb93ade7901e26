/*
 * Reacts to a Firebase registration token refresh by sending the new token to the backend through
 * MetroService's Retrofit client. onTokenRefresh reads the token, builds a SendTokenPost from a
 * fixed first parameter and a comma-joined second one, and queues the call asynchronously.
 * sendTokenResponseCallback receives the outcome and only logs it. When Util.checkConnection
 * reports no connection, nothing is sent and nothing is queued for later.
 */
package tr.com.calsadex.androidapp.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.dto.post.SendTokenPost;
import tr.com.calsadex.androidapp.dto.response.SendTokenResponse;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.Util;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseInstanceIDService";

    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Without a connection the refreshed token is dropped here.
        if(Util.checkConnection(getApplicationContext())){
            try {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                SendTokenPost postData = new SendTokenPost();
                postData.setParam1("WEB_CHECKMOBILEDEVICE_SP");
                // Joins platform, app version and token with commas. For example, version "2.1"
                // and token "abc" give "Android,2.1,abc".
                postData.setParam2("Android," + versionName + "," + refreshedToken);
                Call<SendTokenResponse> sendTokenRes =
                        MetroService.getMetroInstance(
                                getApplicationContext()).getSendTokenResponseCall(postData);
                sendTokenRes.enqueue(sendTokenResponseCallback);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }
        }
    }

    /**
     * Runs when the queued call finishes. It only logs the outcome and does not change any state.
     */
    private final Callback<SendTokenResponse> sendTokenResponseCallback = new Callback<SendTokenResponse>() {
        @Override
        public void onResponse(Call<SendTokenResponse> call, Response<SendTokenResponse> response) {
            if (response != null) {
                Log.v("response code", " " + response.code());
                if (response.body() != null && response.body().getTestProcResult() != null) {
                    response.body().getTestProcResult().equals("1");
                }
            }
        }

        @Override
        public void onFailure(Call<SendTokenResponse> call, Throwable t) {
            Log.e("onFailure", "ReservationCode response error");
        }
    };
}
