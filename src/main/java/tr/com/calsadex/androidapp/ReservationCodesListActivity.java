/*
 * Shows the reservation codes for a booked trip and lets the user switch between the gidis codes
 * and the donus codes. onCreate reads the code lists, a date and a SelectedSeatList from bundle.
 * It then takes the header text and the adapter from the static GidisSeferBilgileri state when its
 * date is set, and from param otherwise. When param is a gift ticket, it posts a stored-procedure
 * request built by getTicketPost and keeps a progress dialog up until myGiftTicketPost replies.
 * Confirming the back dialog clears the GidisSeferBilgileri state and returns to MainActivity.
 */
package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.adapters.ReservationCodeAdapter;
import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.post.GiftTicketPost;
import tr.com.calsadex.androidapp.dto.post.MapDataLstParam;
import tr.com.calsadex.androidapp.dto.response.MapDataCol;
import tr.com.calsadex.androidapp.dto.response.MapDataResponse;
import tr.com.calsadex.androidapp.dto.response.MapDataResult;
import tr.com.calsadex.androidapp.dto.response.MapDataRow;
import tr.com.calsadex.androidapp.dto.response.MapDataTable;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;

public class ReservationCodesListActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_yon;
    private TextView tv_tarihSaat;
    private RelativeLayout rl_gidisBiletler;
    private RelativeLayout rl_donussBiletler;
    /**
     * Codes shown first and under the gidis tab; its first entry is also sent as TRANSACTIONCODE
     * in the gift ticket request.
     */
    private ArrayList<String> reservationCodes;
    /**
     * Codes shown under the donus tab, always paired with param for the header text.
     */
    private ArrayList<String> donusReservationCodes;
    private ListView lv;
    private ReservationCodeAdapter adapter;
    private View v_Donus;
    private View v_gidis;
    private Tracker mTracker;
    private LinearLayout ll_tab;
    /**
     * Seat selection read from bundle. It supplies the header when no gidis date is stored, the
     * header of the donus tab, and the gift ticket flag.
     */
    private SelectedSeatList param;
    private String date;
    /**
     * Created lazily by showDialog and reused; closed by both gift callbacks and by onDestroy.
     */
    private ProgressDialog pDialog;
    /**
     * Kept so onDestroy can cancel the gift request if it is still pending.
     */
    private Call<MapDataResponse> ticketPostCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_codes_list);
        tv_yon = (TextView) findViewById(R.id.tv_yon);
        tv_tarihSaat = (TextView) findViewById(R.id.tv_tarihSaat);
        rl_gidisBiletler = (RelativeLayout) findViewById(R.id.rl_gidisBiletler);
        rl_donussBiletler = (RelativeLayout) findViewById(R.id.rl_donussBiletler);
        v_Donus = findViewById(R.id.v_Donus);
        v_gidis = findViewById(R.id.v_gidis);
        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        // The keys must match the ones the starting activity put into bundle; a missing list key
        // yields null.
        reservationCodes = bundle.getStringArrayList("reservationCodes");
        donusReservationCodes = bundle.getStringArrayList("donusReservationCodes");
        date = bundle.getString("date");
        param = bundle.getParcelable("param");

        lv = (ListView) findViewById(R.id.lvReservation);
        mTracker = ((MetroApp) getApplication()).getDefaultTracker();

        rl_donussBiletler.setOnClickListener(this);
        rl_gidisBiletler.setOnClickListener(this);

        // A stored gidis date marks a two-way trip. The screen then opens on the gidis seat list
        // with the tab strip visible, so the donus codes can be reached. Otherwise the tabs are
        // hidden and param alone describes the trip.
        if (GidisSeferBilgileri.getDate() != null)  {
            SelectedSeatList seatList = GidisSeferBilgileri.getGidisSeatList();
            tv_yon.setText(seatList.getYon());
            tv_tarihSaat.setText(seatList.getDateHour());
            ll_tab.setVisibility(View.VISIBLE);
            adapter = new ReservationCodeAdapter(ReservationCodesListActivity.this, reservationCodes, GidisSeferBilgileri.getGidisSeatList());
        }else{
            ll_tab.setVisibility(View.GONE);
            tv_yon.setText(param.getYon());
            tv_tarihSaat.setText(param.getDateHour());
            adapter = new ReservationCodeAdapter(ReservationCodesListActivity.this, reservationCodes, param);
        }
        // The gift request is sent after the header and adapter are chosen. getTicketPost reads
        // the stored gidis date and journey, so those must already be set for a gift ticket.
        if(param.isGiftTicket()){
            showDialog(getString(R.string.wait));
            ticketPostCall = MetroService.getOracleWCFInstance(this).giftTicketPost(getTicketPost());
            ticketPostCall.enqueue(myGiftTicketPost);
        }

        lv.setAdapter(adapter);
    }

    /**
     * Keeps one non-cancelable dialog and only changes its message, so repeated calls reuse the
     * same window instead of stacking new ones.
     */
    private void showDialog(String body){
        if (pDialog == null) {
            pDialog = new ProgressDialog(ReservationCodesListActivity.this);
            pDialog.setCancelable(false);
        }
        pDialog.setMessage(body);
        pDialog.show();
    }

    /**
     * Closes the progress dialog, then walks result, tables, rows and columns, stopping without
     * any alert at the first missing or empty level.
     */
    private Callback<MapDataResponse> myGiftTicketPost = new Callback<MapDataResponse>() {
        @Override
        public void onResponse(Call<MapDataResponse> call, Response<MapDataResponse> response) {
            if(pDialog != null)
                pDialog.dismiss();
            if (response != null) {
                Log.v("response code", " " + response.code() + "");
                if (response.body() != null && response.body().getGetDataJSONByCurResult() != null) {
                    MapDataResult mapDataResult = response.body().getGetDataJSONByCurResult();
                    // Tables are indexed from 0, so this reads the second table; a reply with
                    // fewer than two tables shows nothing.
                    if (mapDataResult != null && mapDataResult.getTables() != null && mapDataResult.getTables().size() > 1) {
                        MapDataTable mapDataTable = mapDataResult.getTables().get(1);
                        if (mapDataTable.getRows() != null && mapDataTable.getRows().size() > 0) {
                            List<MapDataRow> mapDataRows = mapDataTable.getRows();
                            if (mapDataRows != null && mapDataRows.size() > 0) {
                                // Collects the DREFNO value from every row. For example, rows
                                // holding A1 and B2 give "(A1,B2)" in the message. If rows exist
                                // but none has a DREFNO column, the alert still appears with empty
                                // parentheses.
                                List<String> dRefs = new ArrayList<>();
                                for (MapDataRow mapDataRow : mapDataRows) {
                                    List<MapDataCol> mapDataCols = mapDataRow.getCols();
                                    if (mapDataCols != null && mapDataCols.size() > 0) {
                                        for (MapDataCol mapDataCol : mapDataCols) {
                                            // Exact, case-sensitive match. Each matching column
                                            // adds its value, so repeated values are kept.
                                            if (mapDataCol.getColName().equals("DREFNO")) {
                                                dRefs.add(mapDataCol.getColValue());
                                            }
                                        }
                                    }
                                }
                                showAlert("Bilgi", "Hediye bilet kazandınız. Açık biletlerinizin referans numaraları (" + TextUtils.join(",", dRefs) + ") size sms ile gönderilecektir.");
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<MapDataResponse> call, Throwable t) {
            if(pDialog != null)
                pDialog.dismiss();
        }
    };

    /**
     * Builds the call to NBW_INS_GIFTTICKET_v1 with seven named parameters, each built with "0" as
     * its third argument, and two cursor names. GTARIH, BINIS and INIS come from the stored gidis
     * state, DTARIH from the bundle date, and TRANSACTIONCODE from reservationCodes.get(0), so
     * that list must hold at least one code.
     */
    private GiftTicketPost getTicketPost() {
        GiftTicketPost ticketPost = new GiftTicketPost();
        ticketPost.setProcName("NBW_INS_GIFTTICKET_v1");

        List<MapDataLstParam> mapDataLstParamList = new ArrayList<>();
        MapDataLstParam gtarih = new MapDataLstParam("GTARIH", GidisSeferBilgileri.getDate(), "0");
        MapDataLstParam dtarih = new MapDataLstParam("DTARIH", date, "0");
        MapDataLstParam transcode = new MapDataLstParam("TRANSACTIONCODE", reservationCodes.get(0), "0");
        MapDataLstParam binis = new MapDataLstParam("BINIS", GidisSeferBilgileri.getGidisJourney().getStartLocation(), "0");
        MapDataLstParam inis = new MapDataLstParam("INIS", GidisSeferBilgileri.getGidisJourney().getEndLocation(), "0");
        // The branch code and JUSTCONTROL are fixed values, not taken from the booking.
        MapDataLstParam soldBranchCode = new MapDataLstParam("SOLDBRANCHCODE", "ANDROIDM", "0");
        MapDataLstParam justc = new MapDataLstParam("JUSTCONTROL", "0", "0");

        mapDataLstParamList.add(gtarih);
        mapDataLstParamList.add(dtarih);
        mapDataLstParamList.add(transcode);
        mapDataLstParamList.add(binis);
        mapDataLstParamList.add(inis);
        mapDataLstParamList.add(soldBranchCode);
        mapDataLstParamList.add(justc);

        ticketPost.setLstParams(mapDataLstParamList);

        List<String> lstCursors = new ArrayList<>();
        lstCursors.add("RC1");
        lstCursors.add("RC2");

        ticketPost.setLstCursors(lstCursors);

        return ticketPost;
    }

    /**
     * One-button alert whose button only closes it; used for the gift result.
     */
    private void showAlert(String title, String msg) {
        final AlertDialog.Builder db = new AlertDialog.Builder(this);
        db.setTitle(title);
        db.setMessage(msg);
        db.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        db.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is fixed, so switching tabs sends no new hit; one screen view is sent
        // each time the activity resumes.
        mTracker.setScreenName("Screen~" + "BiletListesiSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending gift request and closes the progress dialog before the activity is
        // torn down, so the dialog window is not left attached to a dead activity.
        if (ticketPostCall != null)
            ticketPostCall.cancel();
        if (pDialog != null)
            pDialog.dismiss();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.alert));
        alertDialog.setMessage(getString(R.string.back_alert));
        alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intentX = new Intent(ReservationCodesListActivity.this, MainActivity.class);
                intentX.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                GidisSeferBilgileri.setDate(null);
                GidisSeferBilgileri.setGidisJourney(null);
                GidisSeferBilgileri.setGidisSeatList(null);
                ReservationCodesListActivity.this.startActivity(intentX);
            }
        });

        alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    @Override
    public void onClick(View v) {
        // Each tab click builds a new adapter for that code list and updates the header. Donus
        // uses param and gidis uses the stored gidis seat list, and the two underline views swap
        // visibility to mark the active tab.
        if (v.getId() == R.id.rl_donussBiletler) {
            adapter = new ReservationCodeAdapter(ReservationCodesListActivity.this, donusReservationCodes, param);
            tv_yon.setText(param.getYon());
            tv_tarihSaat.setText(param.getDateHour());

            lv.setAdapter(adapter);
            v_gidis.setVisibility(View.GONE);
            v_Donus.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.rl_gidisBiletler) {
            // Reads the static seat list again at click time, so it shows whatever
            // GidisSeferBilgileri holds then.
            adapter = new ReservationCodeAdapter(ReservationCodesListActivity.this, reservationCodes, GidisSeferBilgileri.getGidisSeatList());
            lv.setAdapter(adapter);
            tv_yon.setText(GidisSeferBilgileri.getGidisSeatList().getYon());
            tv_tarihSaat.setText(GidisSeferBilgileri.getGidisSeatList().getDateHour());
            v_gidis.setVisibility(View.VISIBLE);
            v_Donus.setVisibility(View.GONE);
        }
    }
}
