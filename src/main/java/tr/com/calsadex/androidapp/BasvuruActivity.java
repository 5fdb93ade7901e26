/*
 * Runs a card application form. onCreate binds the fields, sets each toggle image's starting
 * picture and Boolean tag, and prepares one date picker for the birth date. onClick either flips a
 * toggle, opens the contract screen or the picker, or validates the form and submits it. A valid
 * form is sent through MetroService as a stored-procedure call, and getCardApplicationPost packs
 * the fields and toggle tags into named string parameters. The Retrofit callback walks the
 * returned tables, rows and columns and shows a message, and it closes the progress dialog that
 * onClick opened after queuing the request.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.post.CardApplicationLstParam;
import tr.com.calsadex.androidapp.dto.post.CardApplicationPost;
import tr.com.calsadex.androidapp.dto.response.CardApplicationCol;
import tr.com.calsadex.androidapp.dto.response.CardApplicationDataJson;
import tr.com.calsadex.androidapp.dto.response.CardApplicationResponse;
import tr.com.calsadex.androidapp.dto.response.CardApplicationRow;
import tr.com.calsadex.androidapp.dto.response.CardApplicationTable;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.MyTextChangedListener;
import tr.com.calsadex.androidapp.utils.Util;

public class BasvuruActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * A new dialog is created on each submit, and the callbacks dismiss whichever one this field
     * holds when they run. It is not cancelable, so the back button does not close it while the
     * request is pending.
     */
    private ProgressDialog dialog;

    /**
     * The birth date field is filled only by onDateSet in the d.M.yyyy form, and the mobile number
     * field has MyTextChangedListener attached; both are validated on submit.
     */
    private EditText et_name,
            et_surname,
            et_cep,
            et_email,
            et_sifre,
            et_sifreTekrar,
            et_sehir,
            et_adres,
            et_tcNo,
            et_dogumTarihi;
    private TextView tv_satisSozlesmesi;
    /**
     * Only iv_bayan carries the gender state in its tag (false means bay, true means bayan);
     * iv_bay is never given a tag.
     */
    private ImageView iv_bay;
    private ImageView iv_bayan;
    private ImageView iv_basvuruyuTamamla;
    /**
     * The tags on iv_satisSozlesmesi and iv_kampanya hold their own Boolean state, which
     * getCardApplicationPost reads as "0" or "1".
     */
    private ImageView iv_satisSozlesmesi;
    private ImageView iv_kampanya;

    private Tracker mTracker;
    /**
     * Captured once in onCreate. It is the picker's starting date, the base for its year range,
     * and the "today" that onDateSet compares against.
     */
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basvuru);

        et_tcNo = (EditText) findViewById(R.id.et_tckimlikNo);
        et_name = (EditText) findViewById(R.id.et_name);
        et_surname = (EditText) findViewById(R.id.et_surname);
        et_cep = (EditText) findViewById(R.id.et_cepNo);
        et_email = (EditText) findViewById(R.id.et_email);
        et_sifre = (EditText) findViewById(R.id.et_sifre);
        et_sifreTekrar = (EditText) findViewById(R.id.et_sifreTekrar);
        et_sehir = (EditText) findViewById(R.id.et_sehir);
        et_adres = (EditText) findViewById(R.id.et_adresiniz);
        et_dogumTarihi = (EditText) findViewById(R.id.et_dogumTarihi);
        tv_satisSozlesmesi = (TextView) findViewById(R.id.tv_satisSozlesmesi);
        iv_bay = (ImageView) findViewById(R.id.iv_bay);
        iv_bayan = (ImageView) findViewById(R.id.iv_bayan);
        iv_satisSozlesmesi = (ImageView) findViewById(R.id.iv_satisSozlesmesi);
        iv_kampanya = (ImageView) findViewById(R.id.iv_kampanya);
        iv_basvuruyuTamamla = (ImageView) findViewById(R.id.iv_basvuruyuTamamla);

        tv_satisSozlesmesi.setPaintFlags(tv_satisSozlesmesi.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Each tag must be set to a Boolean here, because onClick and getCardApplicationPost cast
        // getTag() to Boolean and unbox it; a missing tag would fail on first use.
        iv_bay.setBackgroundResource(R.drawable.cardform_bay_selected);
        iv_bayan.setTag(false);
        iv_bayan.setBackgroundResource(R.drawable.cardform_bayan_unselected);
        iv_satisSozlesmesi.setBackgroundResource(R.drawable.okudum_unselected);
        iv_satisSozlesmesi.setTag(false);
        iv_kampanya.setBackgroundResource(R.drawable.kampanya_unselected);
        iv_kampanya.setTag(false);

        iv_satisSozlesmesi.setOnClickListener(this);
        iv_kampanya.setOnClickListener(this);
        iv_bay.setOnClickListener(this);
        iv_bayan.setOnClickListener(this);
        tv_satisSozlesmesi.setOnClickListener(this);
        et_dogumTarihi.setOnClickListener(this);
        iv_basvuruyuTamamla.setOnClickListener(this);
        et_cep.addTextChangedListener(new MyTextChangedListener(et_cep, "telNo"));

        calendar = Calendar.getInstance();
        // The picker opens on the date of onCreate and is built once, then shown again for both
        // focus and click.
        datePickerDialog = DatePickerDialog.newInstance(
                BasvuruActivity.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                false);
        // This range applies only until the field first gains focus; the focus listener then
        // replaces it with the last 106 years.
        datePickerDialog.setYearRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);

        et_dogumTarihi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    int currentYear = calendar.get(Calendar.YEAR);
                    datePickerDialog.setCloseOnSingleTapDay(false);
                    // With a current year of 2024, for example, the choosable years run from 1918
                    // to 2024.
                    datePickerDialog.setYearRange(currentYear - 106, currentYear);
                    datePickerDialog.show(getSupportFragmentManager(), getString(R.string.select_date));
                }
            }
        });
        // onResume uses this tracker, and the activity lifecycle always runs onCreate first, so it
        // is set before the first screen hit.
        MetroApp application = (MetroApp) getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is sent on every resume, so returning from the contract screen or the date
        // picker counts again.
        mTracker.setScreenName("Screen~PassengerCardBaşvuruSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onClick(View v) {

        // Only these view ids get listeners in onCreate, so each click lands in exactly one
        // branch.
        if (v.getId() == R.id.tv_satisSozlesmesi) {
            startActivity(new Intent(this, SozlesmeActivity.class));
        } else if (v.getId() == R.id.iv_basvuruyuTamamla) {
            // Every field is trimmed, so a value of only spaces counts as empty.
            if (et_name.getText().toString().trim().length() == 0 ||
                    et_surname.getText().toString().trim().length() == 0 ||
                    et_cep.getText().toString().trim().length() == 0 ||
                    et_email.getText().toString().trim().length() == 0 ||
                    et_sifre.getText().toString().trim().length() == 0 ||
                    et_adres.getText().toString().trim().length() == 0 ||
                    et_dogumTarihi.getText().toString().trim().length() == 0 ||
                    et_sifreTekrar.getText().toString().trim().length() == 0 ||
                    et_sehir.getText().toString().trim().length() == 0 ||
                    et_tcNo.getText().toString().trim().length() == 0) {
                Crouton.makeText(this, getResources().getString(R.string.validate_empty), Style.INFO).show();
                return;
            }

            // Both passwords are compared after trimming, so surrounding spaces in either field
            // are ignored.
            if (!et_sifre.getText().toString().trim().equals(et_sifreTekrar.getText().toString().trim())) {
                Crouton.makeText(this, getResources().getString(R.string.ValidateInCompatiblePassword), Style.INFO).show();
                return;
            }

            // The length is counted on the untrimmed text, while the empty check above trims; it
            // must be exactly 11 characters.
            if (11 != et_tcNo.getText().toString().length()) {
                Crouton.makeText(this, getResources().getString(R.string.validate_tc), Style.INFO).show();
                return;
            }

            // The length is taken on the text as the listener left it in the field, so the check
            // needs 14 characters including any separators it inserted.
            if (14 != et_cep.getText().toString().length()) {
                Crouton.makeText(this, getResources().getString(R.string.tel_validation), Style.INFO).show();
                return;
            }

            // The trimmed address goes to checkEmailCorrect, and a false result stops the submit
            // with the mail message.
            if (!checkEmailCorrect(et_email.getText().toString().trim())) {
                Crouton.makeText(this, getResources().getString(R.string.mail_validation), Style.INFO).show();
                return;
            }

            // When Util.checkConnection returns false, this method shows no message of its own and
            // sends nothing.
            if (Util.checkConnection(this)) {
                dialog = new ProgressDialog(BasvuruActivity.this);
                dialog.setCancelable(false);
                dialog.setMessage(getResources().getString(R.string.wait));
                // The post is built from the field values at the moment of the click; later edits
                // do not change the queued request.
                MetroService
                        .getOracleWCFInstance(this)
                        .getCardApplicationResponseCall(getCardApplicationPost())
                        .enqueue(new Callback<CardApplicationResponse>() {
                            @Override
                            public void onResponse(Call<CardApplicationResponse> call, Response<CardApplicationResponse> response) {

                                // This stays false unless at least one row with columns is found;
                                // a missing level anywhere in the chain leads to the generic error
                                // below.
                                boolean isSuccess = false;

                                if (null != response) {
                                    Log.v("response code", " " + response.code());
                                    if (null != response.body()) {
                                        if (response.body().getGetDataJSONResult() != null) {
                                            CardApplicationDataJson dataJson = response.body().getGetDataJSONResult();
                                            if (null != dataJson) {
                                                List<CardApplicationTable> tables = dataJson.getTables();
                                                if (null != tables && tables.size() > 0) {
                                                    for (CardApplicationTable table : tables) {
                                                        List<CardApplicationRow> rows = table.getRows();
                                                        if (null != rows && rows.size() > 0) {
                                                            for (CardApplicationRow row : rows) {
                                                                List<CardApplicationCol> cols = row.getCols();
                                                                if (null != cols && cols.size() > 0) {
                                                                    // Create a new map of values, where column names are the keys
                                                                    Map<String, String> values = new HashMap<String, String>();
                                                                    for (CardApplicationCol col : cols) {
                                                                        // A repeated column name keeps only its last value,
                                                                        // since HashMap.put replaces the earlier entry.
                                                                        values.put(col.getColName(), col.getColValue());
                                                                    }

                                                                    // Each row with columns shows its own message, so a
                                                                    // reply with two such rows shows two messages. A row
                                                                    // with no DSC column passes null as the text.
                                                                    Crouton.makeText(BasvuruActivity.this, values.get("DSC"), Style.INFO).show();
                                                                    isSuccess = true;
                                                                }//col
                                                            } //row
                                                        }
                                                    }//table
                                                }
                                            }
                                        }
                                    }//response.body()
                                }

                                // The check keeps dismiss from running on a dialog that is already
                                // closed.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                // A successful reply shows only the DSC message(s); the alert
                                // appears only when no row was handled.
                                if (!isSuccess) {
                                    Crouton.makeText(BasvuruActivity.this, getString(R.string.error), Style.ALERT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<CardApplicationResponse> call, Throwable t) {
                                // A network failure is logged, the dialog closes and the generic
                                // error is shown.
                                Log.e("onFailure", "PassengerCard response error");
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Crouton.makeText(BasvuruActivity.this, getString(R.string.error), Style.ALERT).show();
                            }
                        });
                // On Android, Retrofit delivers enqueue callbacks through the main thread, which
                // is busy running this click, so neither callback can dismiss the dialog before
                // this show.
                dialog.show();
            }
        } else if (v.getId() == R.id.iv_bay) {
            // The bay image acts only when bayan is currently chosen; tapping it while bay is
            // already chosen changes nothing.
            boolean clicked = (Boolean) iv_bayan.getTag();
            if (clicked) {
                iv_bay.setBackgroundResource(R.drawable.cardform_bay_selected);
                iv_bayan.setBackgroundResource(R.drawable.cardform_bayan_unselected);
                iv_bayan.setTag(false);
            }
        } else if (v.getId() == R.id.iv_bayan) {
            // The mirror of the branch above: it switches to bayan only when bay is currently
            // chosen.
            boolean clicked = (Boolean) iv_bayan.getTag();
            if (!clicked) {
                iv_bay.setBackgroundResource(R.drawable.cardform_bay_unselected);
                iv_bayan.setBackgroundResource(R.drawable.cardform_bayan_selected);
                iv_bayan.setTag(true);
            }
        } else if (v.getId() == R.id.iv_satisSozlesmesi) {
            // The contract image is a plain toggle: each tap flips its tag and picture.
            boolean clicked = (Boolean) iv_satisSozlesmesi.getTag();
            if (clicked) {
                iv_satisSozlesmesi.setBackgroundResource(R.drawable.okudum_unselected);
                iv_satisSozlesmesi.setTag(false);
            } else {
                iv_satisSozlesmesi.setBackgroundResource(R.drawable.okudum_selected);
                iv_satisSozlesmesi.setTag(true);
            }

        } else if (v.getId() == R.id.iv_kampanya) {
            boolean clicked = (Boolean) iv_kampanya.getTag();
            if (clicked) {
                iv_kampanya.setBackgroundResource(R.drawable.kampanya_unselected);
                iv_kampanya.setTag(false);
            } else {
                iv_kampanya.setBackgroundResource(R.drawable.kampanya_selected);
                iv_kampanya.setTag(true);
            }
        } else if (v.getId() == R.id.et_dogumTarihi) {
            // A click reuses whatever year range was last set, which is the 106-year range once
            // the field has had focus.
            datePickerDialog.setCloseOnSingleTapDay(false);
            datePickerDialog.show(getSupportFragmentManager(), getString(R.string.select_date));
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {

        // Calendar.getInstance() keeps the current time of day and only the date is replaced.
        // Because calendar holds the moment onCreate ran, picking today's date also comes out
        // later and is rejected.
        Calendar selected = Calendar.getInstance();
        selected.set(year, month, day);

        Calendar today = calendar;

        // A date after today shows the birthday message and leaves the field unchanged.
        if (today.getTime().before(selected.getTime())) {
            Crouton.makeText(this, getString(R.string.birtdayControl), Style.INFO).show();
            return;
        }

        // Calendar months count from 0, so the picker's month 4 of 1990 with day 7 becomes
        // "7.5.1990"; day and month have no zero padding.
        month = month + 1;
        et_dogumTarihi.setText(day + "." + month + "." + year);
    }

    /**
     * Builds the procedure call from the current form state. It expects the tags set in onCreate
     * to be Booleans, and it trims every text field; all parameters use type "0".
     */
    private CardApplicationPost getCardApplicationPost() {

        CardApplicationPost post = new CardApplicationPost();
        List<CardApplicationLstParam> lst = new ArrayList<>();
        // sifre
        CardApplicationLstParam param = new CardApplicationLstParam();
        param.setParamName("password");
        param.setParamVal(et_sifre.getText().toString().trim());
        param.setParamType("0");
        lst.add(param);
        // isim
        param = new CardApplicationLstParam();
        param.setParamName("custname");
        param.setParamVal(et_name.getText().toString().trim());
        param.setParamType("0");
        lst.add(param);
        // soyisim
        param = new CardApplicationLstParam();
        param.setParamName("custsurname");
        param.setParamVal(et_surname.getText().toString().trim());
        param.setParamType("0");
        lst.add(param);
        // adres
        param = new CardApplicationLstParam();
        param.setParamName("adress1");
        param.setParamVal(et_adres.getText().toString().trim());
        param.setParamType("0");
        lst.add(param);
        // sehir
        param = new CardApplicationLstParam();
        param.setParamName("city");
        param.setParamVal(et_sehir.getText().toString().trim());
        param.setParamType("0");
        lst.add(param);
        // tel
        param = new CardApplicationLstParam();
        param.setParamName("tel");
        // Every punctuation character, then every run of whitespace, is removed, so "(532) 123-45
        // 67" becomes "5321234567"; a plus sign is not punctuation and stays.
        param.setParamVal(et_cep.getText().toString().trim().replaceAll("\\p{P}", "").replaceAll("\\s+", ""));
        param.setParamType("0");
        lst.add(param);
        // mtel
        param = new CardApplicationLstParam();
        param.setParamName("mtel");
        // The same cleaned number is sent again under the mobile parameter name.
        param.setParamVal(et_cep.getText().toString().trim().replaceAll("\\p{P}", "").replaceAll("\\s+", ""));
        param.setParamType("0");
        lst.add(param);
        // wtel
        param = new CardApplicationLstParam();
        param.setParamName("wtel");
        // No work number is collected, so an empty value is sent.
        param.setParamVal("");
        param.setParamType("0");
        lst.add(param);
        // email
        param = new CardApplicationLstParam();
        param.setParamName("email");
        param.setParamVal(et_email.getText().toString().trim());
        param.setParamType("0");
        lst.add(param);
        // gender
        param = new CardApplicationLstParam();
        // Gender defaults to "1" (bay) and becomes "2" only when iv_bayan's tag is true.
        String gender = "1";
        boolean selected = (Boolean) iv_bayan.getTag();
        if (selected) {
            gender = "2";
        }
        param.setParamName("gender");
        param.setParamVal(gender);
        param.setParamType("0");
        lst.add(param);
        // birthdate
        param = new CardApplicationLstParam();
        // Sent as the d.M.yyyy text written by onDateSet.
        String birthDate = et_dogumTarihi.getText().toString().trim();
        param.setParamName("birthdate");
        param.setParamVal(birthDate);
        param.setParamType("0");
        lst.add(param);
        // tckimlikno
        param = new CardApplicationLstParam();
        String tckimlikno = et_tcNo.getText().toString().trim();
        param.setParamName("tckimlikno");
        param.setParamVal(tckimlikno);
        param.setParamType("0");
        lst.add(param);
        // contract
        param = new CardApplicationLstParam();
        // The contract and campaign choices are sent as "1" when their tag is true and as "0"
        // otherwise.
        String satisSozlesmesiOkudum = "0";
        selected = (Boolean) iv_satisSozlesmesi.getTag();
        if (selected) {
            satisSozlesmesiOkudum = "1";
        }
        param.setParamName("contract");
        param.setParamVal(satisSozlesmesiOkudum);
        param.setParamType("0");
        lst.add(param);
        // campaign
        param = new CardApplicationLstParam();
        String campaign = "0";
        selected = (Boolean) iv_kampanya.getTag();
        if (selected) {
            campaign = "1";
        }
        param.setParamName("campaign");
        param.setParamVal(campaign);
        param.setParamType("0");
        lst.add(param);

        // An empty cursor list is sent rather than leaving the field unset.
        post.setLstCursors(new ArrayList<>());
        post.setLstParams(lst);
        post.setProcName("web_inswebcustomer2");
        return post;
    }
}
