/*
 * Sends the label of the selected radio option as e-mail content through AtlasService. onClick
 * reads the checked radio button, shows a non-cancellable progress dialog and enqueues the
 * request. The shared callback closes that dialog and reports success or an error with a Crouton
 * notice. With no connection, nothing is sent and nothing is shown.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.post.SendMailPost;
import tr.com.calsadex.androidapp.dto.response.SendMailResponse;
import tr.com.calsadex.androidapp.service.AtlasService;
import tr.com.calsadex.androidapp.utils.Util;

public class MusteriHizmetleriActivity extends BaseActivity implements View.OnClickListener{
	
	private RadioGroup group;
	private Button btnGonder;
	private ProgressDialog pDialog;
	private Tracker mTracker;
    /**
     * A true result shows the success notice and false shows the error; either way isData is set,
     * so the generic error below is not shown a second time.
     */
    private final Callback<SendMailResponse> sendMailResponseCallback = new Callback<SendMailResponse>() {
        @Override
        public void onResponse(Call<SendMailResponse> call, Response<SendMailResponse> response) {
            boolean isData = false;
            if (response != null){
                Log.v("response code", " " + response.code());
                if (response.body() != null && response.body().getSendEmailResult() != null){
                    Boolean sendEmailResult = response.body().getSendEmailResult();
                    if (sendEmailResult){
                        Crouton.makeText(MusteriHizmetleriActivity.this, getString(R.string.send_succes), Style.INFO).show();
                    }else{
                        Crouton.makeText(MusteriHizmetleriActivity.this, getString(R.string.error), Style.ALERT).show();
                    }
                    isData = true;
                }
            }
            // pDialog is created in onClick just before the call is enqueued, so it exists
            // whenever this callback runs.
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }
            if (!isData){
                Crouton.makeText(MusteriHizmetleriActivity.this, getString(R.string.error), Style.ALERT).show();
            }
        }
        @Override
        public void onFailure(Call<SendMailResponse> call, Throwable t) {
            Log.e("onFailure", "SendMailResponse error");
            // A failure closes the dialog and shows an error message.
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }
            Crouton.makeText(MusteriHizmetleriActivity.this, getString(R.string.error), Style.ALERT).show();
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_musteri_hizmetleri);
		btnGonder = (Button) findViewById(R.id.button1);
		btnGonder.setOnClickListener(this);
		group=(RadioGroup)findViewById(R.id.radioGroup1);


        MetroApp application = (MetroApp) getApplication();
        mTracker = application.getDefaultTracker();
	}
    @Override
    protected void onResume()
    {
        super.onResume();
        // Sent on every resume, so each return to this screen counts as a new screen view.
        mTracker.setScreenName("Screen~" + "MüşteriİlişkileriSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
	@Override
	public void onClick(View v) {
		
		// The checked button is looked up by its id in the activity layout, and its visible label
		// becomes the mail content.
		int selectedId = group.getCheckedRadioButtonId();
		RadioButton radioButton = (RadioButton) findViewById(selectedId);
        if (Util.checkConnection(MusteriHizmetleriActivity.this)){
            // A new dialog is created for each click; because it cannot be cancelled, it blocks
            // further taps until the callback dismisses it.
            pDialog = new ProgressDialog(MusteriHizmetleriActivity.this);
            pDialog.setCancelable(false);
            pDialog.setMessage(getString(R.string.send_message));
            SendMailPost sendMailPost = new SendMailPost();
            sendMailPost.setContent(radioButton.getText().toString());
            // The dialog is shown right after enqueueing; the callback arrives later on the main
            // thread and closes it.
            AtlasService.getInstance(MusteriHizmetleriActivity.this).getSendMailResponseCall(sendMailPost).enqueue(sendMailResponseCallback);
            pDialog.show();
        }
	}

}
