/*
 * Lazily builds a single Retrofit client for BKMServiceCalls. The base URL is read from a string
 * resource on the first call. Unlike the other service classes, it adds no headers and uses
 * OkHttp's default TLS and protocol settings.
 */
package tr.com.calsadex.androidapp.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dao.BKMServiceCalls;

public final class BKMService {

    private static BKMServiceCalls instance;

    private static String BASE_LINK;

    private static void init(Context context){
        BASE_LINK = context.getString(R.string.bkm_l);
    }

    private BKMService() {
    }

    /**
     * Only the first call reads its Context. Later calls return the cached instance whatever
     * Context they pass.
     */
    public static BKMServiceCalls getInstance(Context context) {
        if (instance == null) {
            init(context);

            Gson gson = new GsonBuilder().create();
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            // Allows 30 seconds to connect and 20 seconds each for reading and writing.
            client.connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            OkHttpClient httpClient = client.build();
            instance = new Retrofit.Builder()
                    .baseUrl(BASE_LINK)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient)
                    .build()
                    .create(BKMServiceCalls.class);
        }
        return instance;
    }

}
