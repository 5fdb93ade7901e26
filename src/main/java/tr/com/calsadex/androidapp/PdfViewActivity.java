/*
 * Fetches an e-ticket PDF address by posting a last name and reference code, then shows the
 * document inside a WebView. A non-cancelable progress dialog appears in onCreate and closes when
 * the response arrives, when the request fails, or when the page finishes loading. If the response
 * has no address, a toast is shown and the screen closes. onDestroy cancels a pending request, and
 * the failure callback returns early for cancelled calls so it leaves the UI alone. Any download
 * the page starts is passed to another app through an ACTION_VIEW intent.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import retrofit2.Call;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.post.TicketPDFPost;
import tr.com.calsadex.androidapp.dto.response.TicketPDFResponse;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.Util;

public class PdfViewActivity extends BaseActivity {

	private ProgressDialog dialog;
	private WebView view;
	private String lastname;
	private String code;
	private Tracker mTracker;
	private Call<TicketPDFResponse> pdfCall;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pdf_view);

		view = (WebView) findViewById(R.id.webView1);
		dialog = new ProgressDialog(this);
		// Not cancelable, so the user cannot dismiss it while the request is pending; only the
		// code closes it.
		dialog.setCancelable(false);
		dialog.setMessage(this.getString(R.string.wait));
		dialog.show();

		view.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		// Both values must be read before executePdfTask, because the post is built from them.
		lastname = bundle.getString("lastname");
		code = bundle.getString("code");

		executePdfTask();

		mTracker = ((MetroApp) getApplication()).getDefaultTracker();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mTracker.setScreenName("Screen~PdfGörüntüleSayfası");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onDestroy() {
		// Cancelling makes Retrofit report through onFailure, which checks isCanceled and returns
		// before touching views.
		if (pdfCall != null) {
			pdfCall.cancel();
		}
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}

	private void addView(String url) {
		// JavaScript is turned on so the embedded viewer page can render the document.
		view.getSettings().setJavaScriptEnabled(true);
		view.getSettings().setPluginState(WebSettings.PluginState.ON);
		// Uri.encode escapes the PDF address so its own ? and & stay inside the url parameter,
		// e.g. a?x=1&y=2 becomes a%3Fx%3D1%26y%3D2.
		view.setWebViewClient(new Callback());

		// The PDF is rendered through the Google Docs viewer
		view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
	}

	private class Callback extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false keeps navigation inside this WebView instead of handing links to a
			// browser.
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			// Guarded, because the response callback has usually dismissed the dialog already.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	private void executePdfTask() {
		if (Util.checkConnection(PdfViewActivity.this)) {
			TicketPDFPost post = new TicketPDFPost();
			post.setLastName(lastname);
			post.setRefNo(code);

			pdfCall = MetroService.getMetroInstance(this).getTicketPdfResponseCall(post);
			pdfCall.enqueue(ticketPDFPostCallback);
		} else {
			// With no connection the dialog is closed and an alert is shown, but the screen stays
			// open.
			dialog.dismiss();
			Crouton.makeText(this, getString(R.string.internetYok), Style.ALERT).show();
		}
	}

	private final retrofit2.Callback<TicketPDFResponse> ticketPDFPostCallback = new retrofit2.Callback<TicketPDFResponse>() {

		@Override
		public void onResponse(Call<TicketPDFResponse> call, Response<TicketPDFResponse> response) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			// Set only when the body holds a non-null, non-empty address; in every other case the
			// toast is shown and onBackPressed leaves the screen.
			boolean pdfControl = false;
			if (response != null && response.body() != null) {
				if (response.body().getGetETicketPDFResult() != null && !response.body().getGetETicketPDFResult().equals("")) {
					pdfControl = true;
					addView(response.body().getGetETicketPDFResult());
				}
			}

			if (!pdfControl) {
				Toast.makeText(getApplicationContext(), R.string.pdfError, Toast.LENGTH_SHORT).show();
				onBackPressed();
			}
		}

		@Override
		public void onFailure(Call<TicketPDFResponse> call, Throwable t) {
			Log.e("onFailure", "PassengerCard response error");
			// Cancellation from onDestroy ends here quietly, with no dialog handling or alert.
			if (call.isCanceled()) {
				return;
			}
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			Crouton.makeText(PdfViewActivity.this, getString(R.string.error), Style.ALERT).show();
		}
	};

}
