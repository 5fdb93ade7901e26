/*
 * Shows an agreement page in a WebView loaded from the sozlesmeUrl string resource, with
 * JavaScript enabled, and a text view that acts like the back key. The attached WebViewClient
 * keeps a progress dialog up while pages load, and onResume reports a screen view named after this
 * activity's local class name.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;

public class SozlesmeActivity extends BaseActivity implements View.OnClickListener {
    private WebView webView;
    /**
     * Set once from getLocalClassName and reused as the analytics screen name on every resume.
     */
    private String mName;
    private Tracker mTracker;
    private TextView tv_sayfaKapat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sozlesme);
        webView = (WebView) findViewById(R.id.webView1);
        tv_sayfaKapat = (TextView) findViewById(R.id.tv_sayfaKapat);
        webView.getSettings().setJavaScriptEnabled(true);
        // Each page start closes the earlier dialog, then creates and shows a new non-cancelable
        // one, which onPageFinished dismisses.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(getString(R.string.sozlesmeUrl));
        tv_sayfaKapat.setOnClickListener(this);
        mName = getLocalClassName();
        mTracker = ((MetroApp) getApplication()).getDefaultTracker();
    }

    WebViewClient webViewClient = new WebViewClient() {
        // Holds the dialog for the page currently loading; onPageStarted replaces it and
        // onPageFinished closes it.
        ProgressDialog dialog;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new ProgressDialog(SozlesmeActivity.this, R.style.MyDialogTheme);
            dialog.setMessage(getString(R.string.wait));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dialog.dismiss();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, including returns from other screens, not only on the first load.
        mTracker.setScreenName("Screen~" + mName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
