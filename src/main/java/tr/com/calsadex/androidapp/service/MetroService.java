/*
 * Creates and caches two Retrofit clients: one for MetroServiceCalls on the atlas_b_l base URL and
 * one for OracleWCFServiceCalls on the oracle_wcf_l URL. Both take header names, header values and
 * URLs from string resources loaded by init into shared static fields. An interceptor adds those
 * headers to every request on both clients. The Metro client is built by getOkHttpClient, which
 * pins HTTP/1.1, sets longer read and write timeouts, and installs a TLS context that checks
 * server chains against the platform trust store. Each getter builds its client only once and
 * reuses it afterwards.
 */
package tr.com.calsadex.androidapp.service;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dao.MetroServiceCalls;
import tr.com.calsadex.androidapp.dao.OracleWCFServiceCalls;

public final class MetroService {

    /**
     * Both cached clients read the same header fields, so a later init call overwrites the values
     * for both.
     */
    private static MetroServiceCalls metroInstance;
    private static OracleWCFServiceCalls oracleWCFInstance;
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
    private static String ORACLE_WCF_BASE_LINK;

    /**
     * Initialising the factory with a null KeyStore loads the system's default trust store. The
     * first X509TrustManager it offers is returned, and an IllegalStateException is thrown if
     * there is none.
     */
    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Returns a builder rather than a built client, so callers can still change it. Its
     * interceptor reads the header fields, so init must have run before any request passes through
     * a client built from it.
     */
    public static  OkHttpClient.Builder getOkHttpClient() {
        try {
            // Create a trust manager that validates certificate chains with the platform trust store
            final X509TrustManager platformTrustManager = platformTrustManager();
            // Server chains are checked by the platform trust manager, which throws
            // CertificateException on a chain it rejects. Client chains are not checked, and the
            // accepted-issuer list is empty.
            final TrustManager[] trustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            platformTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[]{};
                        }
                    }
            };

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            // Create an ssl socket factory with our trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            AddHeaderInterceptor headerInterceptor = new AddHeaderInterceptor();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Limits the client to HTTP/1.1, so HTTP/2 is never negotiated.
            final ArrayList < Protocol > protocols = new ArrayList <> ();
            protocols.add(Protocol.HTTP_1_1);
            builder.protocols(protocols);
            // Allows 10 seconds to connect and 50 seconds each for reading and writing.
            builder.connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(50, TimeUnit.SECONDS)
                    .writeTimeout(50, TimeUnit.SECONDS);
            builder.addInterceptor(headerInterceptor);
            // OkHttp is given the same trust manager that the SSL context uses, so both apply one
            // rule set.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);
            // Hands each host name check to the JVM's default HttpsURLConnection verifier.
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });

            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both getters call this, and each call overwrites the context and every header and URL field
     * with values from the resources.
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

        ATLAS_BASE_LINK = cntx.getString(R.string.atlas_b_l);
        ORACLE_WCF_BASE_LINK = cntx.getString(R.string.oracle_wcf_l);
    }

    private MetroService() {
    }

    /**
     * Copies each request and adds the five header pairs. Because addHeader appends, headers
     * already present with the same names remain as well.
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

            return chain.proceed(newRequest);
        }
    }

    /**
     * The first call loads configuration through init and builds the client. Later calls return
     * the cached instance and ignore their Context.
     */
    public static MetroServiceCalls getMetroInstance(Context context) {
        if (metroInstance == null) {
            init(context);
            GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().create());
            AddHeaderInterceptor headerInterceptor = new AddHeaderInterceptor();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            final ArrayList < Protocol > protocols = new ArrayList <> ();
            protocols.add(Protocol.HTTP_1_1);
            builder.protocols(protocols);
            builder.connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            builder.addInterceptor(headerInterceptor);
            builder.build();

            // The client that is attached comes from getOkHttpClient, so Metro calls run with
            // 10/50/50-second timeouts, HTTP/1.1 only and the platform-checked TLS context.
            metroInstance = new Retrofit.Builder()
                    .baseUrl(ATLAS_BASE_LINK)
                    .addConverterFactory(factory)
                    .client(getOkHttpClient().build())
                    .build()
                    .create(MetroServiceCalls.class);
        }
        return metroInstance;
    }

    /**
     * Builds its client independently of the Metro one but shares the header fields loaded by
     * init. The first call builds and caches it, and later calls return that cached instance.
     */
    public static OracleWCFServiceCalls getOracleWCFInstance(Context context) {
        if (oracleWCFInstance == null) {
            init(context);

            GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().create());
            AddHeaderInterceptor headerInterceptor = new AddHeaderInterceptor();
            // A plain OkHttp client with 30/20/20-second timeouts, default protocols and default
            // TLS settings, plus the header interceptor.
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            client.connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            client.addInterceptor(headerInterceptor);
            OkHttpClient httpClient = client.build();
            oracleWCFInstance = new Retrofit.Builder()
                    .baseUrl(ORACLE_WCF_BASE_LINK)
                    .addConverterFactory(factory)
                    .client(httpClient)
                    .build()
                    .create(OracleWCFServiceCalls.class);

        }
        return oracleWCFInstance;
    }

}
