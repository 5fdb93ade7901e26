/*
 * Lets a passenger log in with a card number and surname, then opens the main screen with the
 * matching card record. A tap on the login image checks both fields, builds a PassengerCardPostV3
 * and sends it asynchronously while a progress dialog is shown. The V3 callback turns each
 * returned row's name/value columns into a PassengerCardResult through Gson. It accepts the first
 * row whose normalised surname equals the typed one. On a match it saves the card number and the
 * serialised result through editor, then starts MainActivity in a fresh task. The V1 and V2
 * callbacks repeat the same row scan for their own response types.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.post.PassengerCardPostV3;
import tr.com.calsadex.androidapp.dto.response.PassengerCardCol;
import tr.com.calsadex.androidapp.dto.response.PassengerCardResponse;
import tr.com.calsadex.androidapp.dto.response.PassengerCardResponseV2;
import tr.com.calsadex.androidapp.dto.response.PassengerCardResponseV3;
import tr.com.calsadex.androidapp.dto.response.PassengerCardResult;
import tr.com.calsadex.androidapp.dto.response.PassengerCardRow;
import tr.com.calsadex.androidapp.dto.response.PassengerGetWebCustomerInfoResult;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.MyTextChangedListener;
import tr.com.calsadex.androidapp.utils.Util;

public class PassengerCardLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Card number field; its text listener formats input, and every read strips all spaces before
     * use.
     */
    private EditText et_cardNo;
    private EditText et_surname;
    private ImageView iv_girisyap;
    private ImageView iv_passengercard_kayit;
    private RelativeLayout rl_loginBg;
    /**
     * Created anew on each login attempt that passes the connection check; the response callbacks
     * only dismiss it.
     */
    private ProgressDialog pDialog;
    /**
     * Set in onCreate, which always runs before onResume, so the screen hit there has a tracker to
     * use.
     */
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_passenger_card_login);

	et_cardNo = (EditText) findViewById(R.id.et_cardNo);
	et_surname = (EditText) findViewById(R.id.et_surname);
	iv_girisyap = (ImageView) findViewById(R.id.iv_girisyap);
	iv_passengercard_kayit = (ImageView) findViewById(R.id.iv_passengercard_kayit);
	rl_loginBg = (RelativeLayout) findViewById(R.id.rl_loginBg);

	iv_girisyap.setOnClickListener(this);
	rl_loginBg.setOnClickListener(this);
	iv_passengercard_kayit.setOnClickListener(this);

	// The typed number may contain spaces from this formatter, which is why the post and the
	// success path call replace(" ", "").
	et_cardNo.addTextChangedListener(new MyTextChangedListener(et_cardNo, "krediKarti"));

	mTracker = ((MetroApp) getApplication()).getDefaultTracker();
    }

    @Override
    protected void onResume() {
	super.onResume();
	mTracker.setScreenName("Screen~PassengerCardGirisSayfası");
	mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onClick(View v) {
	// Card number is checked before surname, so with both fields empty only the card number alert
	// appears.
	if (v.getId() == R.id.iv_girisyap) {
	    if (et_cardNo.getText().toString().trim().length() == 0) {
		Crouton.makeText(PassengerCardLoginActivity.this, getString(R.string.cardno_validation), Style.ALERT).show();
	    }
	    else if (et_surname.getText().toString().trim().length() == 0) {
		Crouton.makeText(PassengerCardLoginActivity.this, getString(R.string.surname_validation), Style.ALERT).show();
	    }
	    else {
		PassengerCardPostV3 post = new PassengerCardPostV3();
		// Trim, then drop every inner space, e.g. " 1234 5678 " becomes "12345678".
		post.setUserCode(et_cardNo.getText().toString().trim().replace(" ", ""));
		// Uppercased here; the response check uppercases both sides again and normalises them with
		// Util.ReplaceChars before comparing.
		post.setSurName(et_surname.getText().toString().trim().toUpperCase());
		post.setLoginType(1);
		post.setMethodType(1);
		post.setCustOprToken("");

		// Without a connection no request is sent and no dialog is created.
		if (Util.checkConnection(PassengerCardLoginActivity.this)) {
		    pDialog = new ProgressDialog(PassengerCardLoginActivity.this);
		    pDialog.setMessage(getString(R.string.wait));
		    // The dialog is built before enqueue so the callback has an instance to dismiss, and
		    // it is shown right after the call is queued.
		    Call<PassengerCardResponseV3> call = MetroService.getMetroInstance(PassengerCardLoginActivity.this).getPassengerCardResponseCallV3(post);
		    call.enqueue(passengerCardResponseCallbackV3);
		    pDialog.show();
		}
	    }
	}
	else if (v.getId() == R.id.iv_passengercard_kayit) {
	    Intent intentKayit = new Intent(PassengerCardLoginActivity.this, BasvuruActivity.class);
	    // An explicit null Parcelable extra, so BasvuruActivity receives the "cardInfo" key with
	    // no card data.
	    intentKayit.putExtra("cardInfo", (Parcelable) null);
	    startActivity(intentKayit);
	}
	else if (v.getId() == R.id.rl_loginBg) {
	    // Tapping the background hides the soft keyboard.
	    hideKeybord(v);
	}
    }

    /**
     * Same row scan as the V3 callback, for PassengerCardResponse bodies.
     */
    private final retrofit2.Callback<PassengerCardResponse> passengerCardResponseCallback = new retrofit2.Callback<PassengerCardResponse>() {

	@Override
	public void onResponse(Call<PassengerCardResponse> call, Response<PassengerCardResponse> response) {
	    if (response != null) {
		Log.v("response code", " " + response.code());

		if (response.body() != null && response.body().getGetWebCustomerInfoResult() != null) {
		    // Made once per response and never cleared, so each row's columns overwrite same-named
		    // keys from earlier rows, and keys found only in earlier rows carry over.
		    Map<String, String> colRows = new HashMap<String, String>();

		    PassengerGetWebCustomerInfoResult getWebCustomerInfoResult = response.body().getGetWebCustomerInfoResult();
		    if (getWebCustomerInfoResult != null) {
		    	List<PassengerCardRow> rowList = getWebCustomerInfoResult.getRows();
		    	for(PassengerCardRow row: rowList){
		    		List<PassengerCardCol> colList = row.getCols();
			    	// A row with null cols is skipped entirely, including the last-row alert
			    	// check.
			    	if(colList != null){
					for(PassengerCardCol col: colList){
						colRows.put(col.getColName(), col.getColValue());
					}
			    	
					try {
					    // The map's keys become JSON property names, so only columns whose names
					    // match PassengerCardResult fields fill it.
					    JsonElement jsonElement = new Gson().toJsonTree(colRows);
					    PassengerCardResult cardResult = new Gson().fromJson(jsonElement, PassengerCardResult.class);
					    // If the returned surname is null, toUpperCase throws; the catch below
					    // logs it and the loop moves on to the next row.
					    if (Util.ReplaceChars(cardResult.getCustSurname().toUpperCase()).equals(Util.ReplaceChars(et_surname.getText().toString().toUpperCase().trim()))) {
							String cardNo = et_cardNo.getText().toString().trim().replace(" ", "");
							editor.putString("no", cardNo);
			
							cardResult.setCardNo(cardNo);
							Intent intent = new Intent(PassengerCardLoginActivity.this, MainActivity.class);
							// Clearing the task leaves MainActivity as the only screen, so Back
							// cannot return to this login.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							editor.putString("cardInfo", new Gson().toJson(cardResult));
							// Commits both putString values, the card number and the JSON result,
							// together before leaving the screen.
							editor.commit();
							intent.putExtra("cardInfo", cardResult);
							startActivity(intent);
							// Stops at the first matching row, so later rows are not examined.
							break;
					    }
					    else if (row == rowList.get(rowList.size() - 1)) {
						Crouton.makeText(PassengerCardLoginActivity.this, "Kart No ya da Soyisim hatalı. Lütfen tekrar deneyiniz.", Style.ALERT).show();
					    }
					}
					catch (Exception e) {
					    Log.e("Error", "PassengerCardResult parsing error.");
					}
					
				}
		    	}
		    }
		}
	    }

	    // Runs after every response, matched or not, because the success path does not dismiss the
	    // dialog itself.
	    if (pDialog.isShowing()) {
		pDialog.dismiss();
	    }
	}

	@Override
	public void onFailure(Call<PassengerCardResponse> call, Throwable t) {
	    // Network or conversion failures land here; the dialog is closed before the generic alert.
	    Log.e("onFailure", "PassengerCard response error");
	    if (pDialog.isShowing()) {
		pDialog.dismiss();
	    }
	    Crouton.makeText(PassengerCardLoginActivity.this, getString(R.string.error), Style.ALERT).show();
	}
    };
    
    /**
     * Same row scan as the V3 callback, for PassengerCardResponseV2 bodies.
     */
    private final retrofit2.Callback<PassengerCardResponseV2> passengerCardResponseCallbackV2 = new retrofit2.Callback<PassengerCardResponseV2>() {

	@Override
	public void onResponse(Call<PassengerCardResponseV2> call, Response<PassengerCardResponseV2> response) {
	    if (response != null) {
		Log.v("response code", " " + response.code());

		if (response.body() != null && response.body().getGetWebCustomerInfoResult() != null) {
		    Map<String, String> colRows = new HashMap<String, String>();

		    PassengerGetWebCustomerInfoResult getWebCustomerInfoResult = response.body().getGetWebCustomerInfoResult();
		    if (getWebCustomerInfoResult != null) {
		    	List<PassengerCardRow> rowList = getWebCustomerInfoResult.getRows();
		    	for(PassengerCardRow row: rowList){
		    		List<PassengerCardCol> colList = row.getCols();
			    	if(colList != null){
					for(PassengerCardCol col: colList){
						colRows.put(col.getColName(), col.getColValue());
					}
			    	
					try {
					    JsonElement jsonElement = new Gson().toJsonTree(colRows);
					    PassengerCardResult cardResult = new Gson().fromJson(jsonElement, PassengerCardResult.class);
					    if (Util.ReplaceChars(cardResult.getCustSurname().toUpperCase()).equals(Util.ReplaceChars(et_surname.getText().toString().toUpperCase().trim()))) {
							String cardNo = et_cardNo.getText().toString().trim().replace(" ", "");
							editor.putString("no", cardNo);
			
							cardResult.setCardNo(cardNo);
							Intent intent = new Intent(PassengerCardLoginActivity.this, MainActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							editor.putString("cardInfo", new Gson().toJson(cardResult));
							editor.commit();
							intent.putExtra("cardInfo", cardResult);
							startActivity(intent);
							break;
					    }
					    else if (row == rowList.get(rowList.size() - 1)) {
						Crouton.makeText(PassengerCardLoginActivity.this, "Kart No ya da Soyisim hatalı. Lütfen tekrar deneyiniz.", Style.ALERT).show();
					    }
					}
					catch (Exception e) {
					    Log.e("Error", "PassengerCardResult parsing error.");
					}
					
				}
		    	}
		    }
		}
	    }

	    if (pDialog.isShowing()) {
		pDialog.dismiss();
	    }
	}

	@Override
	public void onFailure(Call<PassengerCardResponseV2> call, Throwable t) {
	    Log.e("onFailure", "PassengerCard response error");
	    if (pDialog.isShowing()) {
		pDialog.dismiss();
	    }
	    Crouton.makeText(PassengerCardLoginActivity.this, getString(R.string.error), Style.ALERT).show();
	}
    };
    
    /**
     * The callback the login tap enqueues; it carries the flow described at the top of the class.
     */
    private final retrofit2.Callback<PassengerCardResponseV3> passengerCardResponseCallbackV3 = new retrofit2.Callback<PassengerCardResponseV3>() {

	@Override
	public void onResponse(Call<PassengerCardResponseV3> call, Response<PassengerCardResponseV3> response) {
	    if (response != null) {
		Log.v("response code", " " + response.code());

		// A null body or null customer result only dismisses the dialog, with no alert.
		if (response.body() != null && response.body().getGetWebCustomerInfoResult() != null) {
		    Map<String, String> colRows = new HashMap<String, String>();

		    PassengerGetWebCustomerInfoResult getWebCustomerInfoResult = response.body().getGetWebCustomerInfoResult();
		    if (getWebCustomerInfoResult != null) {
		    	List<PassengerCardRow> rowList = getWebCustomerInfoResult.getRows();
		    	// Rows are scanned in server order, and a surname match on any of them logs the
		    	// user in.
		    	for(PassengerCardRow row: rowList){
		    		List<PassengerCardCol> colList = row.getCols();
			    	if(colList != null){
					for(PassengerCardCol col: colList){
						colRows.put(col.getColName(), col.getColValue());
					}
			    	
					try {
					    JsonElement jsonElement = new Gson().toJsonTree(colRows);
					    PassengerCardResult cardResult = new Gson().fromJson(jsonElement, PassengerCardResult.class);
					    if (Util.ReplaceChars(cardResult.getCustSurname().toUpperCase()).equals(Util.ReplaceChars(et_surname.getText().toString().toUpperCase().trim()))) {
							String cardNo = et_cardNo.getText().toString().trim().replace(" ", "");
							editor.putString("no", cardNo);
			
							cardResult.setCardNo(cardNo);
							Intent intent = new Intent(PassengerCardLoginActivity.this, MainActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							editor.putString("cardInfo", new Gson().toJson(cardResult));
							editor.commit();
							intent.putExtra("cardInfo", cardResult);
							startActivity(intent);
							break;
					    }
					    else if (row == rowList.get(rowList.size() - 1)) {
						// Shown only when the final row also fails the surname comparison.
						Crouton.makeText(PassengerCardLoginActivity.this, "Kart No ya da Soyisim hatalı. Lütfen tekrar deneyiniz.", Style.ALERT).show();
					    }
					}
					catch (Exception e) {
					    Log.e("Error", "PassengerCardResult parsing error.");
					}
					
				}
		    	}
		    }
		}
	    }

	    // Dismissing here, outside the body checks, closes the dialog even for empty or unparsable
	    // responses.
	    if (pDialog.isShowing()) {
		pDialog.dismiss();
	    }
	}

	@Override
	public void onFailure(Call<PassengerCardResponseV3> call, Throwable t) {
	    Log.e("onFailure", "PassengerCard response error");
	    if (pDialog.isShowing()) {
		pDialog.dismiss();
	    }
	    Crouton.makeText(PassengerCardLoginActivity.this, getString(R.string.error), Style.ALERT).show();
	}
    };
}
