/*
 * Loads the customer's recent journeys from a remote stored procedure and shows them in a list. On
 * each resume, onResume builds a request from the inherited cardInfo token, enqueues it and shows
 * a blocking progress dialog. The shared callback later turns the tabular reply into
 * LastFiveTicketJourneyInfo objects, binds them through JourneyInfoAdapter and closes the dialog.
 * The dialog field is shared by prepareProgressDialog and the callback, so the callback relies on
 * the dialog having been created in the same onResume pass. A table with no rows gives an
 * informational no-tickets notice, while a missing reply or a failed call gives the generic error
 * notice.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.adapters.JourneyInfoAdapter;
import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.JourneyInfo;
import tr.com.calsadex.androidapp.dto.post.LastFiveTicketLstParam;
import tr.com.calsadex.androidapp.dto.post.LastFiveTicketPost;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketCol;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketDataJson;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketJourneyInfo;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketResponse;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketRow;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketTable;
import tr.com.calsadex.androidapp.service.MetroService;

public class LastFiveTicketActivity extends BaseActivity {

    private ListView lvJourneyInfo;
    /**
     * Rebuilt for every table in the reply; it holds one entry per non-null row, and that entry
     * may be null when the row has no columns.
     */
    private List<LastFiveTicketJourneyInfo> journeyInfoList;
    private List<JourneyInfo> lst;
    private Tracker mTracker;
    private ProgressDialog dialog;
    /**
     * Walks body, data result, tables, rows and columns with a null check at each level; a missing
     * level leaves isData false, so the method ends with the generic error notice.
     */
    private final Callback<LastFiveTicketResponse> lastFiveTicketResponseCallback = new Callback<LastFiveTicketResponse>() {
        @Override
        public void onResponse(Call<LastFiveTicketResponse> call, Response<LastFiveTicketResponse> response) {
            boolean isData = false;
            if (response != null){
                Log.v("response code", " " + response.code());
                if (response.body() != null){
                    LastFiveTicketDataJson getLastFiveTicketResultCallbackResult = response.body().getGetDataJSONResult();
                    if (getLastFiveTicketResultCallbackResult != null){
                        List<LastFiveTicketTable> tables = getLastFiveTicketResultCallbackResult.getTables();
                        if (tables != null && tables.size() > 0){
                            for (LastFiveTicketTable table : tables) {
                                // A new list per table means the last adapter set wins: with two
                                // tables that both hold rows, only the second table's journeys
                                // stay on screen.
                                journeyInfoList = new ArrayList<LastFiveTicketJourneyInfo>();
                                List<LastFiveTicketRow> rows = table.getRows();
                                if (rows != null && rows.size() > 0){
                                    isData = true;
                                    for (LastFiveTicketRow row : rows) {
                                        if (row != null){
                                            // Stays null when the row has no columns, and that
                                            // null is still added to the list.
                                            LastFiveTicketJourneyInfo item = null;
                                            List<LastFiveTicketCol> cols = row.getCols();
                                            if (cols.size() > 0){
                                                // Columns are collected into a name/value map and mapped onto the DTO via Gson
                                                Map<String, String> properties = new HashMap<String, String>();
                                                for (LastFiveTicketCol col : cols) {
                                                    properties.put(col.getColName(), col.getColValue());
                                                    // The whole map is converted again after each
                                                    // column, so after the last column item carries
                                                    // every name/value pair. A repeated column name
                                                    // keeps its later value, and a name that matches no
                                                    // DTO field is ignored by Gson.
                                                    JsonElement jsonObj = new Gson().toJsonTree(properties);
                                                    item = new Gson().fromJson(jsonObj, LastFiveTicketJourneyInfo.class);
                                                }
                                            }
                                            journeyInfoList.add(item);
                                        }
                                    }
                                    lvJourneyInfo.setAdapter(new JourneyInfoAdapter(journeyInfoList,LastFiveTicketActivity.this));
                                }else{
                                    // A table with no rows stops processing of any later tables
                                    // and returns before the shared check below, so the user sees
                                    // only the no-tickets notice.
                                    if(dialog.isShowing()){
                                        dialog.dismiss();
                                    }
                                    Crouton.makeText(LastFiveTicketActivity.this, getString(R.string.hicBiletYok), Style.INFO).show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached after every table was bound, or when any level of the reply was missing.
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            if (!isData){
                Crouton.makeText(LastFiveTicketActivity.this, getString(R.string.error), Style.ALERT).show();
            }
        }

        @Override
        public void onFailure(Call<LastFiveTicketResponse> call, Throwable t) {
            Log.e("onFailure", "PassengerCard response error", t);
            // A failure closes the dialog and shows the generic error.
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            Crouton.makeText(LastFiveTicketActivity.this, getString(R.string.error), Style.ALERT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_five_ticket);
        lvJourneyInfo = (ListView) findViewById(R.id.lvJourneyInfo);
        MetroApp application = (MetroApp) getApplication();
        mTracker = application.getDefaultTracker();
    }
    @Override
    protected void onResume() {
        super.onResume();
        LastFiveTicketPost lastFiveTicketPost = infoPost();
        // Retrofit on Android delivers callbacks on the main thread, so the callback cannot run
        // before prepareProgressDialog below has assigned dialog in this same call.
        MetroService.getOracleWCFInstance(LastFiveTicketActivity.this).getLastFiveTicketResponseCall(lastFiveTicketPost).enqueue(lastFiveTicketResponseCallback);

        prepareProgressDialog();

        // Sent on every resume, so each return to this screen counts as a new screen view.
        mTracker.setScreenName("Screen~" +"SonbeşBiletSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    /**
     * Builds a call to a named procedure with a single parameter; when cardInfo is null, that
     * parameter is sent without a value.
     */
    private LastFiveTicketPost infoPost() {
        LastFiveTicketPost post = new LastFiveTicketPost();
        post.setProcName("mb_custlastjourneys_v3");

        List<LastFiveTicketLstParam> lstParam = new ArrayList<LastFiveTicketLstParam>();
        LastFiveTicketLstParam postParam = new LastFiveTicketLstParam();
        postParam.setParamName("custoprtoken");
        if (cardInfo != null){
            postParam.setParamVal(cardInfo.getCustOprToken());
        }
        postParam.setParamType("0");
        lstParam.add(postParam);

        post.setLstParams(lstParam);

        return post;
    }

    private void prepareProgressDialog() {
        // onResume runs on each return to the screen, so a dialog still showing from an earlier
        // request is closed before its reference is replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new ProgressDialog(LastFiveTicketActivity.this, R.style.MyDialogTheme);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.wait));
        dialog.show();
    }
}
