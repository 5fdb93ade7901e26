/*
 * Shows a passenger card's holder name, points and cash balance, and refreshes them from the card
 * service each time the screen resumes. onResume builds a token-based request from the inherited
 * cardInfo, shows a progress dialog and enqueues the request with the V3 callback. That callback
 * flattens the reply's rows of named columns into one map and turns the map into a
 * PassengerCardResult through Gson. It then saves the result through the inherited preferences
 * editor and fills the text views. The two other callbacks parse the same way, but only save the
 * result when the returned surname matches soyad.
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
import android.widget.TextView;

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
import retrofit2.Callback;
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

public class PassengerCardInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_nameSurname, tv_puan, tv_nakit;
    private EditText tv_cardNo;
    private ImageView iv_last5Ticket, iv_update;
    /**
     * Created only when a request is actually sent, so it stays null until the first connected
     * resume. onPause checks for null, but the callbacks call isShowing() on it directly.
     */
    private ProgressDialog pDialog;
    /**
     * cardNo, soyad and custOprToken are copied from cardInfo in onResume. The callbacks put
     * cardNo into each freshly parsed result and compare soyad with the surname the server
     * returns.
     */
    private String cardNo;
    private String soyad;
    private String custOprToken;
    private Tracker mTracker;

    /**
     * Callback for the original response type. It parses the reply and only stores and shows it
     * when the surname matches.
     */
    private final Callback<PassengerCardResponse> passengerCardResponseCallback = new Callback<PassengerCardResponse>() {
        @Override
        public void onResponse(Call<PassengerCardResponse> call, Response<PassengerCardResponse> response) {
            if (response != null) {
                Log.v("response code", " " + response.code());
                if (response.body() != null && response.body().getGetWebCustomerInfoResult() != null) {
                    // The map is created once, outside the row loop, so columns accumulate across
                    // rows and a later column with the same name replaces an earlier one. The
                    // parse runs after each row whose column list is non-null. For example, rows
                    // {CustName=A} and {CustName=B, Puan=5} give two parses, and the second one
                    // ends with CustName B and Puan 5.
                    Map<String, String> map = new HashMap<>();
                    PassengerGetWebCustomerInfoResult infoResult = response.body().getGetWebCustomerInfoResult();
                    if (infoResult != null) {
                        List<PassengerCardRow> rowList = infoResult.getRows();
                        if (rowList != null) {
                            for (PassengerCardRow row : rowList) {
                                List<PassengerCardCol> colList = row.getCols();
                                if (colList != null) {
                                    for (PassengerCardCol col : colList) {
                                        map.put(col.getColName(), col.getColValue());
                                    }
                                    try {
                                        // The map is turned into a JSON tree and bound to
                                        // PassengerCardResult by Gson's field naming. Columns with
                                        // no matching field are ignored, and fields with no
                                        // matching column keep their defaults.
                                        JsonElement obj = new Gson().toJsonTree(map);
                                        cardInfo = new Gson().fromJson(obj, PassengerCardResult.class);
                                        // Both surnames are upper-cased and passed through
                                        // Util.ReplaceChars before the comparison, but only the
                                        // stored surname is trimmed. A null on either side throws,
                                        // and the catch then shows the generic error instead of
                                        // the login error.
                                        if (Util.ReplaceChars(cardInfo.getCustSurname().toUpperCase()).equals(Util.ReplaceChars(soyad.toUpperCase().trim()))) {
                                            cardInfo.setCardNo(cardNo);
                                            // commit() writes synchronously. The "no" key is what
                                            // onCreate reads back into the card number field on
                                            // the next launch.
                                            editor.putString("cardInfo", new Gson().toJson(cardInfo));
                                            editor.putString("no", cardNo);
                                            editor.commit();
                                            tv_nameSurname.setText(cardInfo.getCustName() + " " + cardInfo.getCustSurname());
                                            tv_puan.setText(cardInfo.getPuan() + " tl");
                                            tv_nakit.setText(cardInfo.getNakit() + " tl");
                                        } else {
                                            // On a surname mismatch nothing is saved and the views
                                            // keep their previous text.
                                            Crouton.makeText(PassengerCardInfoActivity.this, getString(R.string.login_error), Style.ALERT).show();
                                        }
                                    } catch (Exception err) {
                                        Crouton.makeText(PassengerCardInfoActivity.this, getString(R.string.error), Style.ALERT).show();
                                    }

                                }
                            }
                        }
                    }

                }
            }
            // This runs for every reply, including error status codes where body() is null, so the
            // dialog is never left up after an answer.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

        }

        @Override
        public void onFailure(Call<PassengerCardResponse> call, Throwable t) {
            // A network failure is only logged and the dialog dismissed; the user sees no message.
            Log.e("onFailure", "PassengerCard response error");
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
    };

    /**
     * Same row flattening and surname check as the first callback; only the response type differs.
     */
    private final Callback<PassengerCardResponseV2> passengerCardResponseCallbackV2 = new Callback<PassengerCardResponseV2>() {
        @Override
        public void onResponse(Call<PassengerCardResponseV2> call, Response<PassengerCardResponseV2> response) {
            if (response != null) {
                Log.v("response code", " " + response.code());
                if (response.body() != null && response.body().getGetWebCustomerInfoResult() != null) {
                    Map<String, String> map = new HashMap<>();
                    PassengerGetWebCustomerInfoResult infoResult = response.body().getGetWebCustomerInfoResult();
                    if (infoResult != null) {
                        List<PassengerCardRow> rowList = infoResult.getRows();
                        if (rowList != null) {
                            for (PassengerCardRow row : rowList) {
                                List<PassengerCardCol> colList = row.getCols();
                                if (colList != null) {
                                    for (PassengerCardCol col : colList) {
                                        map.put(col.getColName(), col.getColValue());
                                    }
                                    try {
                                        JsonElement obj = new Gson().toJsonTree(map);
                                        cardInfo = new Gson().fromJson(obj, PassengerCardResult.class);
                                        if (Util.ReplaceChars(cardInfo.getCustSurname().toUpperCase()).equals(Util.ReplaceChars(soyad.toUpperCase().trim()))) {
                                            cardInfo.setCardNo(cardNo);
                                            editor.putString("cardInfo", new Gson().toJson(cardInfo));
                                            editor.putString("no", cardNo);
                                            editor.commit();
                                            tv_nameSurname.setText(cardInfo.getCustName() + " " + cardInfo.getCustSurname());
                                            tv_puan.setText(cardInfo.getPuan() + " tl");
                                            tv_nakit.setText(cardInfo.getNakit() + " tl");
                                        } else {
                                            Crouton.makeText(PassengerCardInfoActivity.this, getString(R.string.login_error), Style.ALERT).show();
                                        }
                                    } catch (Exception err) {
                                        Crouton.makeText(PassengerCardInfoActivity.this, getString(R.string.error), Style.ALERT).show();
                                    }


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
        }
    };

    /**
     * Unlike the other two callbacks, this one saves and shows any parsed result without comparing
     * surnames. It is the callback onResume uses.
     */
    private final Callback<PassengerCardResponseV3> passengerCardResponseCallbackV3 = new Callback<PassengerCardResponseV3>() {
        @Override
        public void onResponse(Call<PassengerCardResponseV3> call, Response<PassengerCardResponseV3> response) {
            if (response != null) {
                Log.v("response code", " " + response.code());
                if (response.body() != null && response.body().getGetWebCustomerInfoResult() != null) {
                    Map<String, String> map = new HashMap<>();
                    PassengerGetWebCustomerInfoResult infoResult = response.body().getGetWebCustomerInfoResult();
                    if (infoResult != null) {
                        List<PassengerCardRow> rowList = infoResult.getRows();
                        if (rowList != null) {
                            for (PassengerCardRow row : rowList) {
                                List<PassengerCardCol> colList = row.getCols();
                                if (colList != null) {
                                    for (PassengerCardCol col : colList) {
                                        map.put(col.getColName(), col.getColValue());
                                    }
                                    try {
                                        JsonElement obj = new Gson().toJsonTree(map);
                                        cardInfo = new Gson().fromJson(obj, PassengerCardResult.class);
                                        // cardNo was copied from the previous cardInfo in
                                        // onResume, so the refreshed record keeps the same card
                                        // number.
                                        cardInfo.setCardNo(cardNo);
                                        editor.putString("cardInfo", new Gson().toJson(cardInfo));
                                        editor.putString("no", cardNo);
                                        editor.commit();
                                        tv_nameSurname.setText(cardInfo.getCustName() + " " + cardInfo.getCustSurname());
                                        tv_puan.setText(cardInfo.getPuan() + " tl");
                                        tv_nakit.setText(cardInfo.getNakit() + " tl");
                                    } catch (Exception err) {
                                        Crouton.makeText(PassengerCardInfoActivity.this, getString(R.string.error), Style.ALERT).show();
                                    }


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
        public void onFailure(Call<PassengerCardResponseV3> call, Throwable t) {
            Log.e("onFailure", "PassengerCard response error");
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_card_info);
        tv_nameSurname = (TextView) findViewById(R.id.tv_nameSurname);
        tv_cardNo = (EditText) findViewById(R.id.tv_cardNo);
        tv_puan = (TextView) findViewById(R.id.tv_puan);
        tv_nakit = (TextView) findViewById(R.id.tv_nakit);
        iv_last5Ticket = (ImageView) findViewById(R.id.iv_last5Ticket);
        iv_update = (ImageView) findViewById(R.id.iv_update);
        // The listener is attached before setText, so the restored number passes through
        // MyTextChangedListener just like typed input.
        tv_cardNo.addTextChangedListener(new MyTextChangedListener(tv_cardNo, "krediKarti"));
        // Restores the last card number saved by a callback, or an empty field if none was saved.
        tv_cardNo.setText(sharedPref.getString("no", ""));
        iv_update.setOnClickListener(this);
        iv_last5Ticket.setOnClickListener(this);
        // The tracker is kept for the screen-view hit sent on every resume.
        mTracker = ((MetroApp) getApplication()).getDefaultTracker();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A refresh is only attempted once card info already exists. Otherwise nothing is
        // requested and the views keep their layout text.
        if (cardInfo != null) {
            cardNo = cardInfo.getCardNo();
            soyad = cardInfo.getCustSurname();
            custOprToken = cardInfo.getCustOprToken();

            // The card is identified only by the stored operation token, with the user code and
            // surname sent blank. The loginType and methodType values are passed as they stand.
            PassengerCardPostV3 infoPost = new PassengerCardPostV3();
            infoPost.setUserCode("");
            infoPost.setSurName("");
            infoPost.setLoginType(1);
            infoPost.setMethodType(2);
            infoPost.setCustOprToken(custOprToken);

            // With no connection nothing is sent and no dialog is created, so pDialog keeps its
            // earlier value, possibly null.
            if (Util.checkConnection(this)) {
                pDialog = new ProgressDialog(this);
                pDialog.setMessage(getString(R.string.wait));
                // Retrofit on Android delivers callbacks on the main thread, which is busy running
                // onResume at this point. So show() runs before the callback can dismiss the
                // dialog.
                MetroService.getMetroInstance(this).getPassengerCardResponseCallV3(infoPost).enqueue(passengerCardResponseCallbackV3);
                pDialog.show();
            }

        }
        // The screen view is reported on every resume, whether or not a refresh was sent.
        mTracker.setScreenName("Screen~PassengerCardBilgileri");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onPause() {
        // The dialog is dismissed before pausing so its window is not left attached. A reply that
        // arrives later finds isShowing() false and leaves the dialog alone.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_last5Ticket) {
            // Without loaded card info there is no surname to pass, so the click is ignored.
            if (cardInfo == null) {
                return;
            }
            Intent last5 = new Intent(this, LastFiveTicketActivity.class);
            // The cast selects the Parcelable overload of putExtra, so a null can be passed. The
            // "cardInfo" extra is present but null, and the surname travels separately under
            // "lastname".
            last5.putExtra("cardInfo", (Parcelable) null);
            last5.putExtra("lastname",cardInfo.getCustSurname());
            startActivity(last5);
        } else if (view.getId() == R.id.iv_update) {
            // Unlike the tickets screen, the update screen opens even when no card info is loaded.
            Intent update = new Intent(this, UpdateInformationActivity.class);
            update.putExtra("cardInfo", (Parcelable) null);
            startActivity(update);
        }
    }

}
