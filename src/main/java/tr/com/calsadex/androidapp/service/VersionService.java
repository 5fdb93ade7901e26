/*
 * Builds one shared Retrofit implementation of VersionServiceCalls on first use and returns that
 * same object afterwards. The first getInstance call reads the base URL and five header name/value
 * pairs from string resources into static fields. It then builds an OkHttp client whose
 * interceptor adds those five headers to every request. Later calls skip all setup, so their
 * Context argument is never read.
 */
package tr.com.calsadex.androidapp.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dao.VersionServiceCalls;

public final class VersionService {

    private VersionService() {};

    /**
     * Stays null until the first getInstance call and is never reset, so setup runs only once per
     * process.
     */
    private static VersionServiceCalls instance = null;
    private static String H5, H4, H3, H2, H1;
    private static String H_V_5, H_V_4, H_V_3, H_V_2, H_V_1;
    private static String BASE_LINK;

    /**
     * Holds the Context passed on the first call for as long as the class stays loaded.
     */
    private static Context cntx;

    /**
     * Must run before any request goes out, because the interceptor reads the header fields filled
     * here; getInstance calls it before it builds the client.
     */
    private static void init(Context cntx) {
        VersionService.cntx = cntx;
        H5 = VersionService.cntx.getString(R.string.h_5);
        H4 = VersionService.cntx.getString(R.string.h_4);
        H3 = VersionService.cntx.getString(R.string.h_3);
        H2 = VersionService.cntx.getString(R.string.h_2);
        H1 = VersionService.cntx.getString(R.string.h_1);
        H_V_5 = VersionService.cntx.getString(R.string.h_v_5);
        H_V_4 = VersionService.cntx.getString(R.string.h_v_4);
        H_V_3 = VersionService.cntx.getString(R.string.h_v_3);
        H_V_2 = VersionService.cntx.getString(R.string.h_v_2);
        H_V_1 = VersionService.cntx.getString(R.string.h_v_1);
        BASE_LINK = VersionService.cntx.getString(R.string.version_wcf_l);
    }

    public static VersionServiceCalls getInstance(Context cntx) {
        if (instance == null) {
            init(cntx);
            Gson gson = new GsonBuilder()
                    .create();

            // add headers
            okhttp3.Interceptor headerInterceptor = new AddHeaderInterceptor();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Allows 30 seconds to connect and 20 seconds each for reading and writing.
            builder.connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            builder.addInterceptor(headerInterceptor);

            OkHttpClient client = builder.build();

            // Retrofit rejects a base URL whose path does not end in "/", so the version_wcf_l
            // resource must end that way.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(BASE_LINK)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();

            instance = retrofit.create(VersionServiceCalls.class);
        }
        return instance;
    }

    private static class AddHeaderInterceptor implements okhttp3.Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request.Builder builder = chain.request().newBuilder();
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is kept alongside the new one.
            builder.addHeader(H1, H_V_1);
            builder.addHeader(H2, H_V_2);
            builder.addHeader(H3, H_V_3);
            builder.addHeader(H4, H_V_4);
            builder.addHeader(H5, H_V_5);

            return chain.proceed(builder.build());
        }
    }

}
