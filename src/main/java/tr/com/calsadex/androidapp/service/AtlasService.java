/*
 * Lazily builds a single Retrofit client for AtlasServiceCalls and hands it out. On the first
 * call, getInstance copies five header names, five header values and the base URL from string
 * resources into static fields. It then builds an OkHttp client whose interceptor adds those
 * headers to every request. Later calls return the cached instance and ignore their Context
 * argument.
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
import tr.com.calsadex.androidapp.dao.AtlasServiceCalls;

public class AtlasService {

    /**
     * Cached result of getInstance. Once this is set, the static fields below are never re-read.
     */
    private static AtlasServiceCalls atlasServiceInstance;
    private static Context cntx;

    private static String H1;
    private static String H2;
    private static String H3;
    private static String H4;
    private static String H5;

    private static String H_V_1;
    private static String H_V_2;
    private static String H_V_3;
    private static String H_V_4;
    private static String H_V_5;

    private static String ATLAS_BASE_LINK;

    /**
     * Must run before the interceptor handles any request, because the interceptor reads these
     * static fields. Each header name H1 to H5 is paired with its value H_V_1 to H_V_5.
     */
    private static void init(Context context){
        cntx = context;

        H5 = cntx.getString(R.string.h_5);
        H4 = cntx.getString(R.string.h_4);
        H3 = cntx.getString(R.string.h_3);
        H2 = cntx.getString(R.string.h_2);
        H1 = cntx.getString(R.string.h_1);

        H_V_5 = cntx.getString(R.string.h_v_5);
        H_V_4 = cntx.getString(R.string.h_v_4);
        H_V_3 = cntx.getString(R.string.h_v_3);
        H_V_2 = cntx.getString(R.string.h_v_2);
        H_V_1 = cntx.getString(R.string.h_v_1);

        ATLAS_BASE_LINK = cntx.getString(R.string.atlas_ser_l);
    }

    private AtlasService() {
    }

    /**
     * Rebuilds each outgoing request with the five configured headers. addHeader appends a value,
     * so a header of the same name already on the request is kept rather than replaced.
     */
    private static class AddHeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = request.newBuilder()
                    .addHeader(H1, H_V_1)
                    .addHeader(H2, H_V_2)
                    .addHeader(H3, H_V_3)
                    .addHeader(H4, H_V_4)
                    .addHeader(H5, H_V_5);

            Request newRequest = requestBuilder.build();

            // Passes the modified request along the chain. Sending the original request here would
            // drop the headers.
            return chain.proceed(newRequest);
        }
    }

    public static AtlasServiceCalls getInstance(Context context) {
        // The first caller's Context supplies all configuration. init is called before the
        // interceptor is built, so the header fields are set by the time any request runs.
        if (atlasServiceInstance == null) {
            init(context);
            Gson gson = new GsonBuilder().create();
            AddHeaderInterceptor headerInterceptor = new AddHeaderInterceptor();
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            // Allows 30 seconds to connect and 20 seconds each for reading and writing.
            client.connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            client.addInterceptor(headerInterceptor);
            OkHttpClient httpClient = client.build();
            // Gson converts JSON bodies to and from the DTO types. The base URL comes from the
            // atlas_ser_l resource.
            atlasServiceInstance = new Retrofit.Builder()
                    .baseUrl(ATLAS_BASE_LINK)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient)
                    .build()
                    .create(AtlasServiceCalls.class);
        }
        return atlasServiceInstance;
    }

}
