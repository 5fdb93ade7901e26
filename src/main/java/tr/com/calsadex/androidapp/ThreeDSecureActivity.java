/*
 * Runs a 3-D Secure payment page in a WebView and reads the payment outcome from the page itself.
 * After each page load, the WebViewClient injects JavaScript that sends the whole HTML back
 * through the HTMLOUT bridge to processHTML. processHTML parses the HTML with Jsoup and looks for
 * a 3dresult element. A true result goes straight to ticketResult, and a false result first shows
 * the bank's message. ticketResult records the outcome with a user-tracking request and then,
 * whatever that request returns, opens the reservation codes screen with the extras read in
 * onCreate or closes this screen.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.post.InsertUserTracking;
import tr.com.calsadex.androidapp.dto.response.InsertUserTrackingResponse;
import tr.com.calsadex.androidapp.service.MetroService;

public class ThreeDSecureActivity extends BaseActivity {

    private WebView wv;
    /**
     * secureUrl and secureParam are joined to form the address loaded in onCreate, and date is
     * only passed on to the next screen.
     */
    private String secureUrl, secureParam, date;
    private ProgressDialog pDialog;
    private Tracker mTracker;
    /**
     * Both code lists arrive as extras and are forwarded unchanged to ReservationCodesListActivity
     * after a successful payment.
     */
    ArrayList<String> reservationCodes, donusReservationCodes;
    private SelectedSeatList param;

    /**
     * Only onPageFinished adds behaviour, and every other override just delegates to the
     * WebViewClient default.
     */
    WebViewClient wvc = new WebViewClient() {

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // This fires after every page in the flow, including intermediate bank pages, so
        // processHTML sees each one and only a page carrying a 3dresult element leads anywhere.
        @Override public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hand the rendered page back to processHTML through the HTMLOUT bridge
            view.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
        }

        @Override public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }

        @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            super.onFormResubmission(view, dontResend, resend);
        }

        @Override public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
        }

        @Override public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            super.onUnhandledKeyEvent(view, event);
        }

        @Override public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    };

    /**
     * The client and the HTMLOUT bridge are set before loadUrl, so the first finished page is
     * already handled and window.HTMLOUT exists when the injected script runs.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_dsecure);
        secureUrl = bundle.getString("url");
        secureParam = bundle.getString("parametters");
        date = bundle.getString("date");
        reservationCodes = bundle.getStringArrayList("reservationCodes");
        donusReservationCodes = bundle.getStringArrayList("donusReservationCodes");
        param = bundle.getParcelable("param");
        wv = (WebView) findViewById(R.id.wv);
        wv.setWebViewClient(wvc);
        wv.addJavascriptInterface(this, "HTMLOUT");
        wv.getSettings().setJavaScriptEnabled(true);
        // The two strings are concatenated with no separator added, so any '?' or '&' needed
        // between them must already be part of one of them.
        wv.loadUrl(secureUrl + secureParam);

        // The tracker is used in onResume, which the lifecycle always runs after onCreate.
        mTracker = ((MetroApp) getApplication()).getDefaultTracker();
    }

    /**
     * Receives the serialised page from the script injected in onPageFinished, once for every page
     * load.
     */
    @JavascriptInterface public void processHTML(final String html) {
        // The bridge calls this on its own thread: the page's result is handled on the UI thread.
        runOnUiThread(new Runnable() { @Override public void run() {
        // A null page is ignored, and so is a page without a 3dresult element, which leaves the
        // user on the current page.
        if (html != null) {
            Document doc = Jsoup.parse(html);
            Element e = doc.getElementById("3dresult");
            if (e != null) {
                String result = e.attr("value");
                // The comparison ignores case, so value "TRUE" gives ticketResult(true, ""), while
                // any other value such as "pending" does nothing.
                if (result.toLowerCase().equals("true"))
                    ticketResult(true, "");
                else if (result.toLowerCase().equals("false")) {
                    Element e2 = doc.getElementById("3dresultmsg");
                    // If the page has no 3dresultmsg element, the dialog is shown with an empty
                    // message.
                    String errorMessage = e2 != null ? e2.attr("value") : "";
                    // The dialog cannot be cancelled, so the OK button is the only way out, and it
                    // leads to ticketResult(false, ...) and then to finish().
                    new AlertDialogWrapper.Builder(ThreeDSecureActivity.this).setTitle(R.string.error).setMessage(errorMessage).setCancelable(false)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                ticketResult(false, errorMessage);
                            }
                        }).show();
                }
            }
        }
        } });
    }

    /**
     * Both outcomes make the same tracking request and differ only in its fields and in where the
     * user is sent afterwards.
     */
    private void ticketResult(final boolean result, String errorMessage) {
        // showDialog creates pDialog if needed, and the callbacks below depend on that because
        // they dereference it without a null check.
        showDialog(getString(R.string.wait));
        String actionType = "", description = "";
        // Success is logged as "SatinAl_Result" with description "TRUE", and a bank refusal is
        // logged as "Banka_Result" with the page's error message as the description.
        if (result) {
            actionType = "SatinAl_Result";
            description = "TRUE";
        } else {
            actionType = "Banka_Result";
            description = errorMessage;
        }
        InsertUserTracking insertUserTracking = new InsertUserTracking(actionType, description);
        Call<InsertUserTrackingResponse> insertUserTrackingResponseCall =
            MetroService.getMetroInstance(this).insertUserTrackingResponseCall(insertUserTracking);
        // Retrofit runs the request in the background and delivers the callback on the Android
        // main thread, so the dialog and startActivity calls are made on the UI thread.
        insertUserTrackingResponseCall.enqueue(new Callback<InsertUserTrackingResponse>() {
            // The body of the tracking response is not read, and navigation depends only on the
            // payment result.
            @Override public void onResponse(Call<InsertUserTrackingResponse> call, Response<InsertUserTrackingResponse> response) {
                if (pDialog.isShowing())
                    pDialog.dismiss();
                if (result) {
                    Intent intent = new Intent(ThreeDSecureActivity.this, ReservationCodesListActivity.class);
                    intent.putExtra("reservationCodes", reservationCodes);
                    intent.putExtra("donusReservationCodes", donusReservationCodes);
                    intent.putExtra("param", param);
                    intent.putExtra("date", date);
                    // This activity is not finished here, so it stays on the back stack below the
                    // reservation codes screen.
                    startActivity(intent);
                } else
                    finish();
            }

            // A failed tracking request ends the flow in exactly the same way as a successful one.
            @Override public void onFailure(Call<InsertUserTrackingResponse> call, Throwable t) {
                if (pDialog.isShowing())
                    pDialog.dismiss();
                if (result) {
                    Intent intent = new Intent(ThreeDSecureActivity.this, ReservationCodesListActivity.class);
                    intent.putExtra("reservationCodes", reservationCodes);
                    intent.putExtra("donusReservationCodes", donusReservationCodes);
                    intent.putExtra("param", param);
                    intent.putExtra("date", date);
                    startActivity(intent);
                } else
                    finish();

            }
        });
    }

    /**
     * One non-cancellable ProgressDialog is created lazily and reused, and only its message
     * changes between calls.
     */
    private void showDialog(String message) {
        if (pDialog == null) {
            pDialog = new ProgressDialog(this);
            pDialog.setCancelable(false);
        }
        pDialog.setMessage(message);
        pDialog.show();
    }

    /**
     * A screen-view hit is sent on every resume, not only the first.
     */
    @Override protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Screen~" + "3DÖdemeSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
