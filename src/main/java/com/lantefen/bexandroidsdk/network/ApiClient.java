package com.lantefen.bexandroidsdk.network;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once, on first use. The base URL is a string resource read through
 * the application context that SdkSession keeps, so LoginActivity must have applied the locale
 * before the first call.
 */
public class ApiClient {

    private static RetroFitManager service;

    public static synchronized RetroFitManager getInstance() {
        if (service == null) {
            String baseUrl = SdkSession.getInstance().getAppContext().getString(R.string.bxsdk_b_u);
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient.Builder().build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetroFitManager.class);
        }
        return service;
    }

    /**
     * The same service as getInstance.
     */
    public static RetroFitManager getService() {
        return getInstance();
    }
}
