/*
 * Lets the user edit a card holder's name, surname, mobile number and email, prefilled from the
 * inherited cardInfo each time the screen resumes. Tapping the update image checks that no field
 * is blank and that the email is well formed. It then sends a stored-procedure request built from
 * the edited fields plus gender, identity number and token taken from cardInfo. The callback walks
 * the tables, rows and columns of the response and shows each row's ERRORMESSAGE column as an info
 * message. It shows a generic error when no row with columns comes back or the request fails.
 */
package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.post.UpdateCardInfoLstParam;
import tr.com.calsadex.androidapp.dto.post.UpdateCardInfoPost;
import tr.com.calsadex.androidapp.dto.response.UpdateCardInfoCol;
import tr.com.calsadex.androidapp.dto.response.UpdateCardInfoDataJson;
import tr.com.calsadex.androidapp.dto.response.UpdateCardInfoResponse;
import tr.com.calsadex.androidapp.dto.response.UpdateCardInfoRow;
import tr.com.calsadex.androidapp.dto.response.UpdateCardInfoTable;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.MyTextChangedListener;
import tr.com.calsadex.androidapp.utils.Util;

public class UpdateInformationActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_name, et_surname, et_email, et_cepNo;
    private ImageView iv_update;
    /**
     * A new builder is created for each validation failure, so this field only ever holds the most
     * recent one.
     */
    private AlertDialog.Builder builder;
    /**
     * A new dialog is created for each submission and read by cardInfoResponseCallback, which must
     * only run after onClick has assigned it.
     */
    private ProgressDialog dialog;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_information);

        et_name = (EditText) findViewById(R.id.et_name);
        et_surname = (EditText) findViewById(R.id.et_surname);
        et_cepNo = (EditText) findViewById(R.id.et_cepNo);
        et_email = (EditText) findViewById(R.id.et_email);
        iv_update = (ImageView) findViewById(R.id.iv_update);
        // Attaches MyTextChangedListener in its "telNo" mode to the mobile field, so edits typed
        // or set by onResume pass through it.
        et_cepNo.addTextChangedListener(new MyTextChangedListener(et_cepNo, "telNo"));
        iv_update.setOnClickListener(this);

        mTracker = ((MetroApp) getApplication()).getDefaultTracker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fields are refilled on every resume, which overwrites unsaved edits, and are left
        // unchanged when cardInfo is null.
        if (cardInfo != null) {
            et_email.setText(cardInfo.geteMail());
            et_name.setText(cardInfo.getCustName());
            et_surname.setText(cardInfo.getCustSurname());
            // The number is prefilled only when it contains both parentheses: for a stored
            // "(abc)defgh", removing them gives "abcdefgh", and substring(3) leaves "defgh".
            if (cardInfo.getmTel() != null && !cardInfo.getmTel().equals("") && cardInfo.getmTel().indexOf("(") != -1 && cardInfo.getmTel().indexOf(")") != -1) {
                String number = cardInfo.getmTel().replace("(", "").replace(")", "");
                number = number.substring(3);
                et_cepNo.setText(number);
            }
        }

        mTracker.setScreenName("Screen~" + "BilgiGüncellemeSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Only iv_update has this listener, so every click here is an update request.
     */
    @Override
    public void onClick(View v) {
        String name = et_name.getText().toString().trim();
        String surname = et_surname.getText().toString().trim();
        String cepNo = et_cepNo.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        // The values are trimmed first, so a field holding only spaces counts as blank.
        if (name.equals("") || surname.equals("") || cepNo.equals("") || email.equals("")) {
            // Dialogs are skipped while the activity is finishing, because its window may already
            // be going away.
            if (!isFinishing()) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.newMessage));
                builder.setMessage(R.string.update_info_blank).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    // The listener is empty because the button's default behaviour already
                    // dismisses the dialog.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.create().show();
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (!isFinishing()) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.newMessage));
                builder.setMessage(R.string.update_info_email).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.create().show();
            }
        } else {
            // When checkConnection returns false, this method sends no request and shows nothing.
            if (Util.checkConnection(this)) {
                dialog = new ProgressDialog(this);
                dialog.setCancelable(false);
                dialog.setMessage(getString(R.string.wait));
                Call<UpdateCardInfoResponse> updateCardInfoResponseCall = MetroService.getOracleWCFInstance(this).getUpdateCardInfoResponseCall(getUpdateCardInfoPost());
                // The dialog is shown right after enqueue, and it is already visible when the
                // callback checks isShowing because the callback is delivered later on the main
                // thread.
                updateCardInfoResponseCall.enqueue(cardInfoResponseCallback);
                dialog.show();
            }
        }
    }

    /**
     * Builds seven parameters, all of type "0", in this order: mtel, custname, custsurname,
     * gender, email, tckimlikno and custoprtoken. cardInfo must be non-null here because gender,
     * tckimlikno and custoprtoken are read from it.
     */
    private UpdateCardInfoPost getUpdateCardInfoPost() {
        UpdateCardInfoPost updateCardInfoPost = new UpdateCardInfoPost();

        List<UpdateCardInfoLstParam> lstPrms = new ArrayList<>();

        UpdateCardInfoLstParam mtelParam = new UpdateCardInfoLstParam();
        String cepNo = "";
        if (!et_cepNo.getText().toString().equals("")) {
            cepNo = et_cepNo.getText().toString().trim();
            // Only parentheses are stripped, so "(532)123" becomes "532123", and an empty field is
            // sent as "".
            if (cepNo.indexOf("(") != -1)
                cepNo = cepNo.replace("(", "");
            if (cepNo.indexOf(")") != -1)
                cepNo = cepNo.replace(")", "");
        }
        mtelParam.setParamVal(cepNo);
        mtelParam.setParamType("0");
        mtelParam.setParamName("mtel");
        lstPrms.add(mtelParam);

        UpdateCardInfoLstParam custname = new UpdateCardInfoLstParam();
        custname.setParamVal(et_name.getText().toString().trim());
        custname.setParamType("0");
        custname.setParamName("custname");
        lstPrms.add(custname);

        UpdateCardInfoLstParam custsurname = new UpdateCardInfoLstParam();
        custsurname.setParamVal(et_surname.getText().toString().trim());
        custsurname.setParamType("0");
        custsurname.setParamName("custsurname");
        lstPrms.add(custsurname);

        UpdateCardInfoLstParam gender = new UpdateCardInfoLstParam();
        // Gender and identity number are not editable on this screen and are sent back from
        // cardInfo trimmed, with null sent as "".
        gender.setParamVal(cardInfo.getGender() != null ? cardInfo.getGender().trim() : "");
        gender.setParamType("0");
        gender.setParamName("gender");
        lstPrms.add(gender);

        UpdateCardInfoLstParam email = new UpdateCardInfoLstParam();
        email.setParamVal(et_email.getText().toString().trim());
        email.setParamType("0");
        email.setParamName("email");
        lstPrms.add(email);

        UpdateCardInfoLstParam tckimlikno = new UpdateCardInfoLstParam();
        tckimlikno.setParamVal(cardInfo.getTcKimlikNo() != null ? cardInfo.getTcKimlikNo().trim() : "");
        tckimlikno.setParamType("0");
        tckimlikno.setParamName("tckimlikno");
        lstPrms.add(tckimlikno);

        UpdateCardInfoLstParam custoprtoken = new UpdateCardInfoLstParam();
        custoprtoken.setParamName("custoprtoken");
        // The token is sent as stored, without trimming or a null fallback.
        custoprtoken.setParamVal(cardInfo.getCustOprToken());
        custoprtoken.setParamType("0");
        lstPrms.add(custoprtoken);

        // The request carries an empty cursor list alongside the parameters.
        updateCardInfoPost.setLstCursors(new ArrayList<>());
        updateCardInfoPost.setLstParams(lstPrms);
        updateCardInfoPost.setProcName("mb_cardcustomerupdate_sp_v3");
        Gson gson = new Gson();
        String json = gson.toJson(updateCardInfoPost);
        return updateCardInfoPost;
    }

    private final Callback<UpdateCardInfoResponse> cardInfoResponseCallback =
        new Callback<UpdateCardInfoResponse>() {
            @Override
            public void onResponse(Call<UpdateCardInfoResponse> call, Response<UpdateCardInfoResponse> response) {

                // Set as soon as any row has at least one column, whatever those columns contain.
                boolean isErrorMessage = false;

                if (response != null) {
                    Log.v("response code", " " + response.code());
                    if (response.body() != null && response.body().getGetDataJSONResult() != null) {
                        UpdateCardInfoDataJson updateCardInfoDataJson = response.body().getGetDataJSONResult();
                        if (updateCardInfoDataJson != null) {
                            List<UpdateCardInfoTable> updateCardInfoTables = updateCardInfoDataJson.getTables();
                            if (updateCardInfoTables != null && updateCardInfoTables.size() > 0) {
                                for (UpdateCardInfoTable table : updateCardInfoTables) {
                                    List<UpdateCardInfoRow> updateCardInfoRows = table.getRows();
                                    if (updateCardInfoRows != null && updateCardInfoRows.size() > 0) {
                                        for (UpdateCardInfoRow row : updateCardInfoRows) {
                                            List<UpdateCardInfoCol> updateCardInfoCols = row.getCols();
                                            if (updateCardInfoCols != null && updateCardInfoCols.size() > 0) {
                                                // A fresh map is built for each row, and if a column
                                                // name repeats, the last value wins.
                                                Map<String, String> map = new HashMap<>();
                                                for (UpdateCardInfoCol col : updateCardInfoCols) {
                                                    map.put(col.getColName(), col.getColValue());
                                                }

                                                isErrorMessage = true;
                                                // A message is shown once per row, so a response
                                                // with two rows shows two messages. If the row has
                                                // no ERRORMESSAGE column, map.get returns null.
                                                Crouton.makeText(UpdateInformationActivity.this, map.get("ERRORMESSAGE"), Style.INFO).show();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The progress dialog is dismissed only after all row messages have been queued.
                if (dialog.isShowing())
                    dialog.dismiss();

                // The generic error covers a null response, a null body or result, empty tables,
                // and rows without columns, which includes HTTP error responses whose body does
                // not parse.
                if (!isErrorMessage)
                    Crouton.makeText(UpdateInformationActivity.this, getString(R.string.error), Style.ALERT).show();
            }

            // Called for network or conversion failures, where there is no response to inspect.
            @Override
            public void onFailure(Call<UpdateCardInfoResponse> call, Throwable t) {
                Log.e("onFailure", "PassengerCard response error");
                if (dialog.isShowing())
                    dialog.dismiss();
                Crouton.makeText(UpdateInformationActivity.this, getString(R.string.error), Style.ALERT).show();
            }
        };

}
