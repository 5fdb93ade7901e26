package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.adapters.AlternativeJourneyAdapter;
import tr.com.calsadex.androidapp.adapters.JourneyAdapter;
import tr.com.calsadex.androidapp.adapters.JourneyAdapterV2;
import tr.com.calsadex.androidapp.adapters.StationAdapter;
import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.post.JourneyListPost;
import tr.com.calsadex.androidapp.dto.post.JourneyListV3Post;
import tr.com.calsadex.androidapp.dto.post.StationPost;
import tr.com.calsadex.androidapp.dto.response.Journey;
import tr.com.calsadex.androidapp.dto.response.JourneyListResponseV2;
import tr.com.calsadex.androidapp.dto.response.JourneyListResponseV3;
import tr.com.calsadex.androidapp.dto.response.Journeys;
import tr.com.calsadex.androidapp.dto.response.SecondJourney;
import tr.com.calsadex.androidapp.dto.response.StationResponse;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;
import tr.com.calsadex.androidapp.utils.Util;

/**
 * Lists the direct journeys (with the next morning's early journeys) and the transfer journeys
 * between two terminals on one date. A tap on a row opens its bus schema. On the return leg of a
 * round trip, when an outbound leg is stored in GidisSeferBilgileri, the journeys back are listed
 * on the return date.
 */
public class JourneyListActivity extends BaseActivity implements JourneyAdapter.GetStationListListener,
        JourneyAdapterV2.GetFirstStationListListener, JourneyAdapterV2.GetAlternativeJourneys,
        AlternativeJourneyAdapter.GetAlternativeClick {

    /**
     * Journeys of the next day that leave before this hour are listed with the searched day.
     */
    private static final String NEXT_DAY_TIME_LIMIT = "06:00";

    private ListView lv_seferler, lv_aktarmaliSeferler;
    private TextView tv_seferGuzergah, tv_seferTarihi, tv_seferYok, tv_aktarmaliBaslik;
    private final List<Journey> journeys = new ArrayList<>();
    private final List<Journeys> transferJourneys = new ArrayList<>();
    private JourneyAdapter journeyAdapter;
    private JourneyAdapterV2 transferAdapter;
    private AlertDialog alternativeDialog;
    // begin and end are the terminals searched on this screen, date is the searched day.
    private String beginTerminal, endTerminal, date, donusDate, donus;
    // Number of list requests still running; the progress dialog closes when it reaches 0.
    private int openCalls;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_list);
        tv_seferGuzergah = (TextView) findViewById(R.id.tv_seferGuzergah);
        tv_seferTarihi = (TextView) findViewById(R.id.tv_seferTarihi);
        tv_seferYok = (TextView) findViewById(R.id.tv_seferYok);
        tv_aktarmaliBaslik = (TextView) findViewById(R.id.tv_aktarmaliBaslik);
        lv_seferler = (ListView) findViewById(R.id.lv_seferler);
        lv_aktarmaliSeferler = (ListView) findViewById(R.id.lv_aktarmaliSeferler);

        donusDate = bundle.getString("donusDate");
        // The return leg is given the outbound terminals and dates, so it searches the other way
        // round on the return date. The non-null "donus" tells the next screens it is the
        // return leg.
        if (GidisSeferBilgileri.getDate() != null && donusDate != null) {
            beginTerminal = bundle.getString("endTerminal");
            endTerminal = bundle.getString("beginTerminal");
            date = donusDate;
            donus = "1";
        } else {
            beginTerminal = bundle.getString("beginTerminal");
            endTerminal = bundle.getString("endTerminal");
            date = bundle.getString("date");
            donus = null;
        }
        tv_seferGuzergah.setText(beginTerminal + " - " + endTerminal);
        tv_seferTarihi.setText(date);

        journeyAdapter = new JourneyAdapter(journeys, this);
        lv_seferler.setAdapter(journeyAdapter);
        lv_seferler.setOnItemClickListener(journeyClick);
        transferAdapter = new JourneyAdapterV2(transferJourneys, this);
        lv_aktarmaliSeferler.setAdapter(transferAdapter);
        lv_aktarmaliSeferler.setOnItemClickListener(transferJourneyClick);

        mTracker = ((MetroApp) getApplication()).getDefaultTracker();

        if (Util.checkConnection(this)) {
            openCalls = 2;
            showProgressDialog(getString(R.string.wait));
            MetroService.getMetroInstance(this).getJourneyListV3ResponseCall(
                    new JourneyListV3Post(beginTerminal, endTerminal, date, "1", NEXT_DAY_TIME_LIMIT))
                    .enqueue(journeyListCallback);
            MetroService.getMetroInstance(this).getJourneyListResponseCallV2(
                    new JourneyListPost(beginTerminal, endTerminal, date))
                    .enqueue(connectedJourneyListCallback);
        } else {
            Crouton.makeText(this, getString(R.string.internetYok), Style.ALERT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Screen~SeferListesiSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private final Callback<JourneyListResponseV3> journeyListCallback = new Callback<JourneyListResponseV3>() {
        @Override
        public void onResponse(Call<JourneyListResponseV3> call, Response<JourneyListResponseV3> response) {
            Log.v("response code", " " + response.code());
            if (response.body() != null && response.body().getJourneyV3ListResult() != null) {
                journeys.addAll(response.body().getJourneyV3ListResult());
                journeyAdapter.notifyDataSetChanged();
            } else {
                Crouton.makeText(JourneyListActivity.this, getString(R.string.error), Style.ALERT).show();
            }
            listCallFinished();
        }

        @Override
        public void onFailure(Call<JourneyListResponseV3> call, Throwable t) {
            Log.e("onFailure", "JourneyListResponseV3 response error");
            Crouton.makeText(JourneyListActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
            listCallFinished();
        }
    };

    /**
     * A route without transfer journeys is usual, so a missing result only leaves the transfer
     * part hidden.
     */
    private final Callback<JourneyListResponseV2> connectedJourneyListCallback = new Callback<JourneyListResponseV2>() {
        @Override
        public void onResponse(Call<JourneyListResponseV2> call, Response<JourneyListResponseV2> response) {
            Log.v("response code", " " + response.code());
            if (response.body() != null && response.body().getConnectedJourneyListResult() != null
                    && response.body().getConnectedJourneyListResult().getJourneyses() != null) {
                transferJourneys.addAll(response.body().getConnectedJourneyListResult().getJourneyses());
                transferAdapter.notifyDataSetChanged();
            }
            listCallFinished();
        }

        @Override
        public void onFailure(Call<JourneyListResponseV2> call, Throwable t) {
            Log.e("onFailure", "JourneyListResponseV2 response error");
            listCallFinished();
        }
    };

    /**
     * Once both lists are in, closes the progress dialog and shows each list only when it has
     * journeys, and the empty text only when neither list has any.
     */
    private void listCallFinished() {
        openCalls--;
        if (openCalls > 0) {
            return;
        }
        hideDialog();
        int transferVisibility = transferJourneys.isEmpty() ? View.GONE : View.VISIBLE;
        tv_aktarmaliBaslik.setVisibility(transferVisibility);
        lv_aktarmaliSeferler.setVisibility(transferVisibility);
        lv_seferler.setVisibility(journeys.isEmpty() ? View.GONE : View.VISIBLE);
        tv_seferYok.setVisibility(journeys.isEmpty() && transferJourneys.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final AdapterView.OnItemClickListener journeyClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Journey journey = journeyAdapter.getItem(position);
            Intent intent = createBusSchemaIntent();
            intent.putExtra("journey", journey);
            // A next-day journey runs on the day after the searched one.
            intent.putExtra("date", journey.getNextDayJourney() == 1 ? nextDay(date) : date);
            startActivity(intent);
        }
    };

    private final AdapterView.OnItemClickListener transferJourneyClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = createBusSchemaIntent();
            intent.putExtra("aktarmaJourney", transferAdapter.getItem(position));
            intent.putExtra("date", date);
            startActivity(intent);
        }
    };

    /**
     * The bus schema intent with the extras common to direct and transfer journeys. A journey
     * picked on an outbound list forgets the outbound leg of an earlier pick.
     */
    private Intent createBusSchemaIntent() {
        if (donus == null) {
            GidisSeferBilgileri.setDate(null);
            GidisSeferBilgileri.setGidisJourney(null);
            GidisSeferBilgileri.setGidisSeatList(null);
        }
        Intent intent = createIntent(this, BusSchemaActivity.class);
        intent.putExtra("donusDate", donusDate);
        intent.putExtra("donus", donus);
        intent.putExtra("begin", beginTerminal);
        intent.putExtra("end", endTerminal);
        return intent;
    }

    /**
     * @param day date as dd.MM.yyyy
     * @return the following day as dd.MM.yyyy
     */
    private String nextDay(String day) {
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(df.parse(day));
        } catch (ParseException e) {
            e.printStackTrace();
            return day;
        }
        c.add(Calendar.DATE, 1);
        return df.format(c.getTime());
    }

    @Override
    public void getStationList(Journey journey) {
        showStations(journey.getSeferNo(), journey.getSeferTarihi(), journey.getStartLocation(), journey.getEndLocation());
    }

    @Override
    public void getStationList(Journeys journeys) {
        showStations(journeys.getFirstJourney().getsEFERNO(), journeys.getFirstJourney().getsEFERTARIHI(),
                journeys.getFirstJourney().getsTARTLOCATION(), journeys.getFirstJourney().geteNDLOCATION());
    }

    @Override
    public void getStationListV2(Journeys journeys) {
        showStations(journeys.getSecondJourney().getsEFERNO(), journeys.getSecondJourney().getsEFERTARIHI(),
                journeys.getSecondJourney().getsTARTLOCATION(), journeys.getSecondJourney().geteNDLOCATION());
    }

    /**
     * Asks for the stops of one journey and shows them in a dialog, with the boarding and landing
     * stops in bold.
     * @param seferNo    journey number
     * @param seferTarihi journey date as sent by the server ("/Date(...)/")
     */
    private void showStations(String seferNo, String seferTarihi, final String startLocation, final String endLocation) {
        if (!Util.checkConnection(this)) {
            Crouton.makeText(this, getString(R.string.internetYok), Style.ALERT).show();
            return;
        }
        StationPost stationPost = new StationPost();
        stationPost.setJourneyNo(seferNo);
        stationPost.setJourneyDate(Util.JsonDateToDate(seferTarihi));
        stationPost.setParentCityName(startLocation);
        showProgressDialog(getString(R.string.wait));
        MetroService.getMetroInstance(this).getStationListResponseCall(stationPost).enqueue(new Callback<List<StationResponse>>() {
            @Override
            public void onResponse(Call<List<StationResponse>> call, Response<List<StationResponse>> response) {
                hideDialog();
                if (response.body() != null) {
                    new AlertDialog.Builder(JourneyListActivity.this)
                            .setTitle(R.string.journeyListDuraklar)
                            .setAdapter(new StationAdapter(JourneyListActivity.this, response.body(), startLocation, endLocation), null)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                } else {
                    Crouton.makeText(JourneyListActivity.this, getString(R.string.error), Style.ALERT).show();
                }
            }

            @Override
            public void onFailure(Call<List<StationResponse>> call, Throwable t) {
                hideDialog();
                Crouton.makeText(JourneyListActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
            }
        });
    }

    @Override
    public void getAlternativeJourneys(List<SecondJourney> secondJourneyList, int position) {
        List<SecondJourney> shownAlternatives = secondJourneyList != null ? secondJourneyList : new ArrayList<SecondJourney>();
        alternativeDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.journeyListAlternatif)
                .setAdapter(new AlternativeJourneyAdapter(shownAlternatives, this, position), null)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The chosen alternative becomes the second leg of that transfer row.
     */
    @Override
    public void getSelectionJourneys(SecondJourney secondJourney, int jposition) {
        Journeys row = transferJourneys.get(jposition);
        row.setSecondJourney(secondJourney);
        transferAdapter.notifyDataSetChanged();
        alternativeDialog.dismiss();
    }
}
