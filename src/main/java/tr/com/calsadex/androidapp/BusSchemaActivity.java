/*
 * Shows the seat map for one bus journey and lets the user pick up to four seats before moving on
 * to passenger entry. onCreate reads either a direct journey or the first leg of a transfer
 * journey from bundle, fills the route and time header, and posts a BusSchemaPost through
 * MetroService. The Retrofit callback groups the returned seats by floor and row and adds one
 * five-cell TableRow per row to parentTable, floor two before floor one. Each unsold seat cell
 * carries its number, gender, price and a seat_base icon as view tags, and seatClick reads these
 * tags to select or release the seat, keeping selectedSeatList, the seat-number text and the total
 * price in step. cinsiyet holds the chosen gender as a drawable id, and devamclick passes the
 * selection to PassengerInfoActivity.
 */
package tr.com.calsadex.androidapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.scrollablelayout.ScrollableLayout;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jsoup.helper.StringUtil;

import retrofit2.Call;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.Seat;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.post.BusSchemaPost;
import tr.com.calsadex.androidapp.dto.response.BusSchemaResponse;
import tr.com.calsadex.androidapp.dto.response.Journey;
import tr.com.calsadex.androidapp.dto.response.Journeys;
import tr.com.calsadex.androidapp.dto.response.SeatList;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.Util;

/**
 * The screen has two modes, chosen by whether aktarmaJourney was passed in. With no
 * aktarmaJourney, the seat request, header texts and next-screen extras all come from journey.
 * Otherwise they come from aktarmaJourney.getFirstJourney(), and journey is not read.
 */
public class BusSchemaActivity extends BaseActivity {

    /**
     * Journey read from bundle under "journey". Its seat request fields, header texts and initial
     * price are used only while aktarmaJourney is null.
     */
    private Journey journey;
    /**
     * Transfer journey read from bundle under "aktarmaJourney". When it is non-null, its first
     * journey drives the seat request and the header, and the whole object is forwarded to
     * PassengerInfoActivity.
     */
    private Journeys aktarmaJourney;
    /**
     * date is the departure date string and is parsed as dd.MM.yyyy when the arrival day has to be
     * worked out. nextDate holds that day plus one and is set only when the stop hour is later
     * than the end hour. donusDate and donus are passed on unchanged in the direct-journey mode.
     */
    private String date, beginTerminal, endTerminal, donusDate, donus, nextDate;
    /**
     * Selected passenger gender, stored as a drawable id: R.drawable.seat_full_male or
     * R.drawable.seat_full_female. It starts as male in onCreate. seatClick compares it with each
     * seat's gender tag and also writes it as the icon tag of a seat once that seat is selected.
     */
    private int cinsiyet;
    private TableLayout parentTable;
    private ScrollView sv;
    private ScrollableLayout sl_root;
    private TextView tv_binisYeri, tv_inisYeri, tv_tarihSaat, tv_tarihSaatInis, tv_secilenKoltuklar, tv_ucret;
    private ImageView btncontinue;
    private ImageView imageBayanCinsiyet;
    private ImageView imageBayCinsiyet;
    /**
     * Last Seat built by seatClick. The same object is also appended to selectedSeatList.
     */
    private Seat seat;
    /**
     * Seats the user has picked, in click order. seatClick refuses a fifth seat, so the list holds
     * at most four entries. devamclick refuses to continue while the list is empty.
     */
    private ArrayList<Seat> selectedSeatList;
    private Tracker mTracker;
    /**
     * Created in onCreate only when Util.checkConnection passes. The callback is enqueued only in
     * that branch, so pDialog is non-null whenever the callback runs.
     */
    private ProgressDialog pDialog;

    /**
     * Handles the seat-layout reply on the main thread. It builds the seat grid into parentTable,
     * shows any information message, then dismisses the progress dialog if the activity is still
     * alive. A null response, a null body or a null seat list sets hata, and the user sees a
     * generic error.
     */
    private final retrofit2.Callback<BusSchemaResponse> busSchemaResponseCallback = new retrofit2.Callback<BusSchemaResponse>() {
        @Override
        public void onResponse(Call<BusSchemaResponse> call, Response<BusSchemaResponse> response) {
            // Becomes true when there is no seat list to draw. Its value is acted on only after
            // the lifecycle check below.
            boolean hata = false;
            if (response != null) {
                Log.v("response code"," " + response.code());
                // Both a body and a non-null seat list are needed. An empty list still passes this
                // check, but it produces no rows.
                if (response.body() != null && response.body().getBusSchemaResult().getSeatLists() != null) {
                    List<SeatList> seatLists1 = response.body().getBusSchemaResult().getSeatLists();
                    // Maps a row number to the seats in that row, with one map per floor. Seats
                    // whose floor number is neither 1 nor 2 go into neither map.
                    HashMap<Integer, List<SeatList>> floorOne = new HashMap<>();
                    HashMap<Integer, List<SeatList>> floorTwo = new HashMap<>();
                    // Groups floor 1 seats by row. The first floor 1 seat seen for a row creates
                    // that row's list. Later floor 1 seats in the same row take the else branch
                    // and are appended. Seats on other floors fall into the else branch too, but
                    // are skipped by its floor check. Within a row, the order from the server is
                    // kept.
                    for (int i = 0; i < seatLists1.size(); i++) {
                        if (!floorOne.containsKey(seatLists1.get(i).getRowNum()) && seatLists1.get(i).getFloorNum() == 1) {
                            floorOne.put(seatLists1.get(i).getRowNum(), new ArrayList<SeatList>());
                            floorOne.get(seatLists1.get(i).getRowNum()).add(seatLists1.get(i));
                        } else {
                            if (seatLists1.get(i).getFloorNum() == 1) {
                                floorOne.get(seatLists1.get(i).getRowNum()).add(seatLists1.get(i));
                            }
                        }
                    }
                    // Same grouping for floor 2, done as a second pass over the full list.
                    for (int i = 0; i < seatLists1.size(); i++) {
                        if (!floorTwo.containsKey(seatLists1.get(i).getRowNum()) && seatLists1.get(i).getFloorNum() == 2) {
                            floorTwo.put(seatLists1.get(i).getRowNum(), new ArrayList<SeatList>());
                            floorTwo.get(seatLists1.get(i).getRowNum()).add(seatLists1.get(i));
                        } else {
                            if (seatLists1.get(i).getFloorNum() == 2) {
                                floorTwo.get(seatLists1.get(i).getRowNum()).add(seatLists1.get(i));
                            }
                        }
                    }

                    TableRow rowRow;
                    TableRow.LayoutParams lp, lp1, lp2;

                    // Sizes the cells from the screen width in dp. cw - 102 is divided by 5 with
                    // integer division before it becomes a float. For example, a width of 360
                    // gives 258 / 5 = 51, so colW is 51.0. Multiplying by oneDP, the pixel size of
                    // the oneDp dimension, turns this into pixels, so the seats are square.
                    int cw = BusSchemaActivity.this.getResources().getConfiguration().screenWidthDp;
                    float oneDP = BusSchemaActivity.this.getResources().getDimension(R.dimen.oneDp);
                    float colW = (cw - 102) / 5;
                    float seatHeight = oneDP * colW;
                    // Loaded once per response and shared by all seat cells on both floors.
                    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Dosis-Regular.ttf");

                    // Rows are fetched with floorTwo.get(l) for l from 0 to size - 1. The loop
                    // therefore relies on floor 2 row numbers running 0, 1, 2 and so on with no
                    // gaps. Floor 2 rows are added to the table before floor 1 rows, so floor 2
                    // appears above floor 1.
                    for (int l = 0; l < floorTwo.size(); l++) {

                        rowRow = new TableRow(BusSchemaActivity.this);
                        rowRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                        // All three layouts are the same size: colW * oneDP equals seatHeight,
                        // apart from float-to-int truncation. lp is used by the three middle
                        // cells. lp1 is used by the leftmost cell and lp2 by the rightmost.
                        lp = new TableRow.LayoutParams((int) (colW * oneDP), (int) seatHeight);
                        lp1 = new TableRow.LayoutParams((int) seatHeight, (int) seatHeight);
                        lp2 = new TableRow.LayoutParams((int) seatHeight, (int) seatHeight);

                        // Each cell has a margin of 6 times oneDP on every side. The outer cells
                        // double this on their outer edge: lp1 on the left and lp2 on the right.
                        // The value is cast to int before doubling, so rounding happens once,
                        // before the multiplication.
                        lp.setMargins((int) (6 * oneDP), (int) (6 * oneDP), (int) (6 * oneDP), (int) (6 * oneDP));
                        lp1.setMargins((int) (6 * oneDP) * 2, (int) (6 * oneDP), (int) (6 * oneDP), (int) (6 * oneDP));
                        lp2.setMargins((int) (6 * oneDP), (int) (6 * oneDP), (int) (6 * oneDP) * 2, (int) (6 * oneDP));

                        // Five cells are made for column numbers 0 to 4 and start INVISIBLE rather
                        // than GONE. INVISIBLE cells still take their space in the TableRow, so a
                        // row with an aisle or missing seats stays lined up with the other rows.
                        TextView tv1 = new TextView(BusSchemaActivity.this);
                        tv1.setLayoutParams(lp1);
                        tv1.setBackgroundResource(R.drawable.seat_base);
                        tv1.setVisibility(View.INVISIBLE);
                        tv1.setGravity(Gravity.CENTER);
                        tv1.setTextSize(17);
                        tv1.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv1);

                        TextView tv2 = new TextView(BusSchemaActivity.this);
                        tv2.setLayoutParams(lp);
                        tv2.setBackgroundResource(R.drawable.seat_base);
                        tv2.setVisibility(View.INVISIBLE);
                        tv2.setTextSize(17);
                        tv2.setGravity(Gravity.CENTER);
                        tv2.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv2);

                        TextView tv3 = new TextView(BusSchemaActivity.this);
                        tv3.setLayoutParams(lp);
                        tv3.setBackgroundResource(R.drawable.seat_base);
                        tv3.setVisibility(View.INVISIBLE);
                        tv3.setTextSize(17);
                        tv3.setGravity(Gravity.CENTER);
                        tv3.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv3);

                        TextView tv4 = new TextView(BusSchemaActivity.this);
                        tv4.setLayoutParams(lp);
                        tv4.setBackgroundResource(R.drawable.seat_base);
                        tv4.setVisibility(View.INVISIBLE);
                        tv4.setTextSize(17);
                        tv4.setGravity(Gravity.CENTER);
                        tv4.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv4);

                        TextView tv5 = new TextView(BusSchemaActivity.this);
                        tv5.setLayoutParams(lp2);
                        tv5.setBackgroundResource(R.drawable.seat_base);
                        tv5.setVisibility(View.INVISIBLE);
                        tv5.setTextSize(17);
                        tv5.setGravity(Gravity.CENTER);
                        tv5.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv5);

                        // The row is added before it is filled. The cells below are changed in
                        // place, so their visibility, text and tags still show once filled.
                        parentTable.addView(rowRow);

                        // For each seat in this row, the column number picks which of the five
                        // cells to turn on. A column number outside 0 to 4 leaves every cell
                        // unchanged.
                        for (int j = 0; j < floorTwo.get(l).size(); j++) {

                            SeatList seatList = floorTwo.get(l).get(j);

                            // Entries with seat number 0 are skipped, so their cell stays
                            // invisible and takes no clicks.
                            if (seatList.getSeatNum() != 0) {
                                if (seatList.getColNum() == 0) {
                                    tv1.setVisibility(View.VISIBLE);
                                    // The click listener is attached to sold seats as well. Sold
                                    // seats get no icon tag, though, so seatClick returns at once
                                    // for them.
                                    tv1.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    // A sold seat shows the female or male full-seat drawable when
                                    // its gender is 2 or 1, and keeps seat_base for any other
                                    // value. It gets no number text and no tags.
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv1.setBackgroundResource(R.drawable.seat_full_female);

                                        } else if (seatList.getGender() == 1) {
                                            tv1.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        // Unsold seats get their number as text plus four tags
                                        // that seatClick needs. The icon tag seat_base marks the
                                        // seat as free to pick, and it is read back with an
                                        // Integer cast. The seatNo, sex and price tags are later
                                        // cast to Integer, Integer and Double.
                                        tv1.setText(Integer.toString(seatList.getSeatNum()));
                                        tv1.setTag(R.string.icon, R.drawable.seat_base);
                                        tv1.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv1.setTag(R.string.sex, seatList.getGender());
                                        tv1.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                } else if (seatList.getColNum() == 1) {
                                    tv2.setVisibility(View.VISIBLE);
                                    tv2.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv2.setBackgroundResource(R.drawable.seat_full_female);
                                        } else if (seatList.getGender() == 1) {
                                            tv2.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv2.setText(Integer.toString(seatList.getSeatNum()));
                                        tv2.setTag(R.string.icon, R.drawable.seat_base);
                                        tv2.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv2.setTag(R.string.sex, seatList.getGender());
                                        tv2.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                } else if (seatList.getColNum() == 2) {
                                    tv3.setVisibility(View.VISIBLE);
                                    tv3.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv3.setBackgroundResource(R.drawable.seat_full_female);

                                        } else if (seatList.getGender() == 1) {
                                            tv3.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv3.setText(Integer.toString(seatList.getSeatNum()));
                                        tv3.setTag(R.string.icon, R.drawable.seat_base);
                                        tv3.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv3.setTag(R.string.sex, seatList.getGender());
                                        tv3.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                } else if (seatList.getColNum() == 3) {
                                    tv4.setVisibility(View.VISIBLE);
                                    tv4.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv4.setBackgroundResource(R.drawable.seat_full_female);

                                        } else if (seatList.getGender() == 1) {
                                            tv4.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv4.setText(Integer.toString(seatList.getSeatNum()));
                                        tv4.setTag(R.string.icon, R.drawable.seat_base);
                                        tv4.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv4.setTag(R.string.sex, seatList.getGender());
                                        tv4.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                } else if (seatList.getColNum() == 4) {
                                    tv5.setVisibility(View.VISIBLE);
                                    tv5.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv5.setBackgroundResource(R.drawable.seat_full_female);

                                        } else if (seatList.getGender() == 1) {
                                            tv5.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv5.setText(Integer.toString(seatList.getSeatNum()));
                                        tv5.setTag(R.string.icon, R.drawable.seat_base);
                                        tv5.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv5.setTag(R.string.sex, seatList.getGender());
                                        tv5.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                }
                            }
                        }
                    }

                    // Builds floor 1 exactly as floor 2 was built above: same cell sizes, margins
                    // and tags. It has the same need for row numbers that run from 0 with no gaps,
                    // and its rows go below the floor 2 rows.
                    for (int l = 0; l < floorOne.size(); l++) {

                        rowRow = new TableRow(BusSchemaActivity.this);
                        rowRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                        lp = new TableRow.LayoutParams((int) (colW * oneDP), (int) seatHeight);
                        lp1 = new TableRow.LayoutParams((int) seatHeight, (int) seatHeight);
                        lp2 = new TableRow.LayoutParams((int) seatHeight, (int) seatHeight);

                        lp.setMargins((int) (6 * oneDP), (int) (6 * oneDP), (int) (6 * oneDP), (int) (6 * oneDP));
                        lp1.setMargins((int) (6 * oneDP) * 2, (int) (6 * oneDP), (int) (6 * oneDP), (int) (6 * oneDP));
                        lp2.setMargins((int) (6 * oneDP), (int) (6 * oneDP), (int) (6 * oneDP) * 2, (int) (6 * oneDP));

                        TextView tv1 = new TextView(BusSchemaActivity.this);
                        tv1.setLayoutParams(lp1);
                        tv1.setBackgroundResource(R.drawable.seat_base);
                        tv1.setVisibility(View.INVISIBLE);
                        tv1.setGravity(Gravity.CENTER);
                        tv1.setTextSize(17);
                        tv1.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv1);

                        TextView tv2 = new TextView(BusSchemaActivity.this);
                        tv2.setLayoutParams(lp);
                        tv2.setBackgroundResource(R.drawable.seat_base);
                        tv2.setVisibility(View.INVISIBLE);
                        tv2.setTextSize(17);
                        tv2.setGravity(Gravity.CENTER);
                        tv2.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv2);

                        TextView tv3 = new TextView(BusSchemaActivity.this);
                        tv3.setLayoutParams(lp);
                        tv3.setBackgroundResource(R.drawable.seat_base);
                        tv3.setVisibility(View.INVISIBLE);
                        tv3.setTextSize(17);
                        tv3.setGravity(Gravity.CENTER);
                        tv3.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv3);

                        TextView tv4 = new TextView(BusSchemaActivity.this);
                        tv4.setLayoutParams(lp);
                        tv4.setBackgroundResource(R.drawable.seat_base);
                        tv4.setVisibility(View.INVISIBLE);
                        tv4.setTextSize(17);
                        tv4.setGravity(Gravity.CENTER);
                        tv4.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv4);

                        TextView tv5 = new TextView(BusSchemaActivity.this);
                        tv5.setLayoutParams(lp2);
                        tv5.setBackgroundResource(R.drawable.seat_base);
                        tv5.setVisibility(View.INVISIBLE);
                        tv5.setTextSize(17);
                        tv5.setGravity(Gravity.CENTER);
                        tv5.setTypeface(typeface, Typeface.BOLD);

                        rowRow.addView(tv5);

                        parentTable.addView(rowRow);

                        // Seats are placed by column number into tv1 to tv5. Unsold seats get the
                        // tags that seatClick reads, and sold seats get only a gender-coloured
                        // background.
                        for (int j = 0; j < floorOne.get(l).size(); j++) {

                            SeatList seatList = floorOne.get(l).get(j);

                            if (seatList.getSeatNum() != 0) {
                                if (seatList.getColNum() == 0) {
                                    tv1.setVisibility(View.VISIBLE);
                                    tv1.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv1.setBackgroundResource(R.drawable.seat_full_female);

                                        } else if (seatList.getGender() == 1) {
                                            tv1.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv1.setText(Integer.toString(seatList.getSeatNum()));
                                        tv1.setTag(R.string.icon, R.drawable.seat_base);
                                        tv1.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv1.setTag(R.string.sex, seatList.getGender());
                                        tv1.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                } else if (seatList.getColNum() == 1) {
                                    tv2.setVisibility(View.VISIBLE);
                                    tv2.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv2.setBackgroundResource(R.drawable.seat_full_female);
                                        } else if (seatList.getGender() == 1) {
                                            tv2.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv2.setText(Integer.toString(seatList.getSeatNum()));
                                        tv2.setTag(R.string.icon, R.drawable.seat_base);
                                        tv2.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv2.setTag(R.string.sex, seatList.getGender());
                                        tv2.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                } else if (seatList.getColNum() == 2) {
                                    tv3.setVisibility(View.VISIBLE);
                                    tv3.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv3.setBackgroundResource(R.drawable.seat_full_female);

                                        } else if (seatList.getGender() == 1) {
                                            tv3.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv3.setText(Integer.toString(seatList.getSeatNum()));
                                        tv3.setTag(R.string.icon, R.drawable.seat_base);
                                        tv3.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv3.setTag(R.string.sex, seatList.getGender());
                                        tv3.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                } else if (seatList.getColNum() == 3) {
                                    tv4.setVisibility(View.VISIBLE);
                                    tv4.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv4.setBackgroundResource(R.drawable.seat_full_female);

                                        } else if (seatList.getGender() == 1) {
                                            tv4.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv4.setText(Integer.toString(seatList.getSeatNum()));
                                        tv4.setTag(R.string.icon, R.drawable.seat_base);
                                        tv4.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv4.setTag(R.string.sex, seatList.getGender());
                                        tv4.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                } else if (seatList.getColNum() == 4) {
                                    tv5.setVisibility(View.VISIBLE);
                                    tv5.setOnClickListener(BusSchemaActivity.this.seatClick);
                                    if (seatList.getIsSold()) {
                                        if (seatList.getGender() == 2) {
                                            tv5.setBackgroundResource(R.drawable.seat_full_female);

                                        } else if (seatList.getGender() == 1) {
                                            tv5.setBackgroundResource(R.drawable.seat_full_male);
                                        }
                                    } else {
                                        tv5.setText(Integer.toString(seatList.getSeatNum()));
                                        tv5.setTag(R.string.icon, R.drawable.seat_base);
                                        tv5.setTag(R.string.seatNo, seatList.getSeatNum());
                                        tv5.setTag(R.string.sex, seatList.getGender());
                                        tv5.setTag(R.string.koltukFiyat, seatList.getSeatPrice());
                                    }
                                }
                            }
                        }
                    }

                    // Points the ScrollableLayout at sv, the ScrollView that holds the seat table,
                    // now that the table has content.
                    sl_root.getHelper().setCurrentScrollableContainer(sv);

                    // An optional message from the server. If it is non-empty, it is shown in an
                    // alert titled with R.string.uyari after the grid is built.
                    String s = response.body().getBusSchemaResult().getInformationMessage();
                    if (s != null && !s.isEmpty()) {
                        BusSchemaActivity.this.myAlertDialog(BusSchemaActivity.this.getString(R.string.uyari), s, null);
                    }
                } else {
                    hata = true;
                }
            } else {
                hata = true;
            }

            // The activity may have gone away while the request was in flight. isDestroyed exists
            // only from API 17, so older devices use isFinishing instead. Leaving here skips the
            // dialog dismissal and the Crouton, which both need a live window. The seat grid has
            // already been built by this point.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            } else {
                if (isFinishing()) {
                    return;
                }
            }
            // pDialog is shown only for direct journeys, so in transfer mode it is usually not
            // showing, and this check avoids dismissing a dialog that is not on screen.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            // The error Crouton is shown after the dialog is gone and only when no seat list
            // arrived.
            if (hata) {
                Crouton.makeText(BusSchemaActivity.this, BusSchemaActivity.this.getString(R.string.error), Style.ALERT).show();
            }
        }

        @Override
        public void onFailure(Call<BusSchemaResponse> call, Throwable t) {
            // Runs on network or conversion failure. It uses the same lifecycle guard and dialog
            // dismissal as onResponse, then shows a server connection error instead of the generic
            // one.
            Log.e("onFailure", "BusSchemaResponse error");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            } else {
                if (isFinishing()) {
                    return;
                }
            }
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            Crouton.makeText(BusSchemaActivity.this, BusSchemaActivity.this.getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };

    /**
     * Reads the journey data from bundle, wires the gender, continue and header views, requests
     * the seat layout if a connection is available, and fills the departure and arrival texts. The
     * order matters for the callback: views and selectedSeatList are set up before the request is
     * enqueued. onResponse uses parentTable, sl_root and sv, and seatClick uses selectedSeatList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_schema);
        // parentTable is looked up first because the response callback adds seat rows to it.
        parentTable = (TableLayout) findViewById(R.id.parentTable);

        journey = bundle.getParcelable("journey");
        date = bundle.getString("date");
        donusDate = bundle.getString("donusDate");
        donus = bundle.getString("donus");
        // Both gender images share cinsiyetClick, which tells them apart by view id.
        imageBayanCinsiyet = (ImageView) BusSchemaActivity.this.findViewById(R.id.iv_bayan);
        imageBayCinsiyet = (ImageView) BusSchemaActivity.this.findViewById(R.id.iv_bay);

        imageBayanCinsiyet.setOnClickListener(cinsiyetClick);
        imageBayCinsiyet.setOnClickListener(cinsiyetClick);

        btncontinue = (ImageView) findViewById(R.id.iv_devamEt);
        tv_secilenKoltuklar = (TextView) findViewById(R.id.tv_secilenKoltuklar);
        tv_binisYeri = (TextView) findViewById(R.id.tv_binisYeri);
        tv_inisYeri = (TextView) findViewById(R.id.tv_inisYeri);
        tv_tarihSaatInis = (TextView) findViewById(R.id.tv_tarihSaatInis);
        tv_tarihSaat = (TextView) findViewById(R.id.tv_tarihSaat);
        tv_ucret = (TextView) findViewById(R.id.tv_ucret);
        sl_root = (ScrollableLayout) findViewById(R.id.sl_root);
        sv = (ScrollView) findViewById(R.id.sv);

        btncontinue.setOnClickListener(devamclick);

        // Male is the default gender until the user taps the female image.
        cinsiyet = R.drawable.seat_full_male;
        beginTerminal = bundle.getString("begin");
        endTerminal = bundle.getString("end");

        // Whether this value is null decides the mode for the seat request, the header texts and
        // the data sent to the next screen.
        aktarmaJourney = bundle.getParcelable("aktarmaJourney");

        // Created before the request is sent, so seat taps always find a list.
        selectedSeatList = new ArrayList<>();

        // With no connection, no request is sent and no dialog is created. The user sees the
        // internetYok Crouton, and the seat table stays empty.
        if (Util.checkConnection(this)) {
            // A non-cancelable dialog anchored to the bottom of the window. Setting wlp.y to 400
            // moves it up by that many pixels from the bottom edge.
            pDialog = new ProgressDialog(this, R.style.MyDialogTheme);
            pDialog.setCancelable(false);
            pDialog.setMessage(getResources().getString(R.string.koltklarYukleniyor));
            pDialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = pDialog.getWindow().getAttributes();
            wlp.y = 400;
            pDialog.getWindow().setAttributes(wlp);
            // Direct journey: the request uses the journey's number, bus description id and the
            // two SiraNo fields as departure and destination ids. date is passed through
            // unchanged.
            if (aktarmaJourney == null) {
                BusSchemaPost busSchemaPost = new BusSchemaPost();
                busSchemaPost.setJourneyNo(journey.getSeferNo());
                busSchemaPost.setJourneyDate(date);
                busSchemaPost.setBusDescId(journey.getBusDescriptionId());
                busSchemaPost.setDepartureId(journey.getSiraNo1());
                busSchemaPost.setDestinationId(journey.getSiraNo2());

                Call<BusSchemaResponse> call = MetroService.getMetroInstance(this).getBusSchemaResponseCall(busSchemaPost);
                call.enqueue(BusSchemaActivity.this.busSchemaResponseCallback);

                // The dialog is shown after enqueue. Retrofit delivers the callback later on the
                // main thread, so the dialog is on screen before the callback can dismiss it.
                pDialog.show();
            } else {
                // Transfer journey: the same request is built from the first leg. Its numeric ids
                // are turned into strings with String.valueOf to match the post fields. The
                // progress dialog is not shown in this branch.
                if (aktarmaJourney != null) {
                    BusSchemaPost busSchemaPost = new BusSchemaPost();
                    busSchemaPost.setJourneyNo(aktarmaJourney.getFirstJourney().getsEFERNO());
                    busSchemaPost.setJourneyDate(date);
                    busSchemaPost.setBusDescId(String.valueOf(aktarmaJourney.getFirstJourney().getbUSDESCRIPTIONID()));
                    busSchemaPost.setDepartureId(String.valueOf(aktarmaJourney.getFirstJourney().getsIRANO1()));
                    busSchemaPost.setDestinationId(String.valueOf(aktarmaJourney.getFirstJourney().getsIRANO2()));

                    Call<BusSchemaResponse> call = MetroService.getMetroInstance(this).
                            getBusSchemaResponseCall(busSchemaPost);
                    call.enqueue(BusSchemaActivity.this.busSchemaResponseCallback);
                }
            }
        } else {
            Crouton.makeText(BusSchemaActivity.this, BusSchemaActivity.this.getString(R.string.internetYok), Style.ALERT).show();
        }

        // Fills the header. The arrival day is moved forward when the stop hour is later than the
        // end hour. For example, a stop at 23:30 and an end at 06:15 compare 23 > 6, so the
        // arrival shows the day after date. Only the hour parts are compared. A stop at 10:50 and
        // an end at 10:05 compare 10 > 10, which is false, so they count as the same day.
        if (aktarmaJourney == null) {
            tv_binisYeri.setText(journey.getStartLocation());
            tv_inisYeri.setText(journey.getEndLocation());
            tv_tarihSaat.setText(((journey.getBinisArayolDateStr()) + ", " + journey.getStopHour()));
            // Hours are taken from the text before the first colon. A value with no digits before
            // the colon makes Integer.parseInt throw.
            String stopHour = journey.getStopHour().split(":")[0];
            String endHour = journey.getEndHour().split(":")[0];
            if (Integer.parseInt(stopHour) > Integer.parseInt(endHour)) {
                // Parses date as dd.MM.yyyy, adds one calendar day and formats it back. Calendar
                // carries the day over into the next month or year as needed. If parsing fails,
                // the stack trace is printed and nextDate keeps its previous value.
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
                try {
                    c.setTime(df.parse(date));
                    c.add(Calendar.DATE, 1);
                    nextDate = df.format(c.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tv_tarihSaatInis.setText((nextDate + ", " + journey.getEndHour()));
            } else {
                // Same-day arrival reuses the journey's own boarding date string rather than date.
                tv_tarihSaatInis.setText(((journey.getBinisArayolDateStr()) + ", " + journey.getEndHour()));
            }
        } else {
            // Transfer mode shows the first leg's locations and uses date for the departure day,
            // with the same rule for rolling over to the next day.
            if (aktarmaJourney != null) {
                tv_binisYeri.setText(aktarmaJourney.getFirstJourney().getsTARTLOCATION());
                tv_inisYeri.setText(aktarmaJourney.getFirstJourney().geteNDLOCATION());
                tv_tarihSaat.setText((date + ", " + aktarmaJourney.getFirstJourney().getsTOPHOUR()));
                String stopHour = aktarmaJourney.getFirstJourney().getsTOPHOUR().split(":")[0];
                String endHour = aktarmaJourney.getFirstJourney().geteNDHOUR().split(":")[0];
                if (Integer.parseInt(stopHour) > Integer.parseInt(endHour)) {
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
                    try {
                        c.setTime(df.parse(date));
                        c.add(Calendar.DATE, 1);
                        nextDate = df.format(c.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_tarihSaatInis.setText((nextDate + ", " + aktarmaJourney.getFirstJourney().geteNDHOUR()));
                } else {
                    tv_tarihSaatInis.setText((date + ", " + aktarmaJourney.getFirstJourney().geteNDHOUR()));
                }
            }
        }
        // The screen tracker comes from the app's MetroApp instance. onResume needs mTracker, so
        // it must be set here.
        MetroApp application = (MetroApp) this.getApplication();
        mTracker = application.getDefaultTracker();
    }

    /**
     * Sends a screen view hit to Google Analytics every time the screen comes to the foreground,
     * not only the first time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Screen~OtobüsŞemaSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Switches the selected gender between male and female. A tap on the male image acts only when
     * female is selected, and a tap on any other view using this listener acts only when male is
     * selected. A tap on the gender that is already selected changes nothing. Seats the user has
     * already picked keep the gender recorded when they were picked.
     */
    private final View.OnClickListener cinsiyetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_bay) {
                Log.v("test","bay clicked");
                if (BusSchemaActivity.this.cinsiyet == R.drawable.seat_full_female) {
                    ((ImageView) v).setImageResource(R.drawable.male_selected);
                    BusSchemaActivity.this.imageBayanCinsiyet.setImageResource(R.drawable.female_unselect);
                    BusSchemaActivity.this.cinsiyet = R.drawable.seat_full_male;
                }
            } else {
                if (BusSchemaActivity.this.cinsiyet == R.drawable.seat_full_male) {
                    Log.v("test","bayan clicked");
                    ((ImageView) v).setImageResource(R.drawable.female_selected);
                    BusSchemaActivity.this.imageBayCinsiyet.setImageResource(R.drawable.male_unselected);
                    BusSchemaActivity.this.cinsiyet = R.drawable.seat_full_female;
                }
            }
        }
    };
    
    /**
     * Moves on to passenger entry when at least one seat is picked, and otherwise shows
     * select_seat_info. The total is the sum of the seat prices. For example, two seats at 45.5
     * give 91.0, which is sent as the string "91.0" together with the journey's initial price.
     */
    private final View.OnClickListener devamclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (BusSchemaActivity.this.selectedSeatList.size() > 0) {
                Double price = 0.0;
                for (Seat a : BusSchemaActivity.this.selectedSeatList) {
                    price = price + a.getFiyat();
                }
                SelectedSeatList selectedSeat;

                // Direct mode sends journey, date, donusDate and donus along with the header
                // texts. The comma-joined seat numbers are read straight from the TextViews, so
                // they match what the user sees.
                if (aktarmaJourney == null) {
                    Intent intent = BusSchemaActivity.this.createIntent(BusSchemaActivity.this, PassengerInfoActivity.class);
                    selectedSeat = new SelectedSeatList(BusSchemaActivity.this.selectedSeatList,
                            "", "", BusSchemaActivity.this.beginTerminal,
                            BusSchemaActivity.this.endTerminal, String.valueOf(price),
                            String.valueOf(journey.getInitPrice()));
                    intent.putExtra("param", selectedSeat);
                    intent.putExtra("journey", BusSchemaActivity.this.journey);
                    intent.putExtra("date", BusSchemaActivity.this.date);
                    intent.putExtra("donusDate", BusSchemaActivity.this.donusDate);
                    intent.putExtra("donus", BusSchemaActivity.this.donus);
                    intent.putExtra("dateKalkis", BusSchemaActivity.this.tv_tarihSaat.getText().toString());
                    intent.putExtra("dateVaris", BusSchemaActivity.this.tv_tarihSaatInis.getText().toString());
                    intent.putExtra("secilenKoltuklar", BusSchemaActivity.this.tv_secilenKoltuklar.getText().toString());

                    startActivity(intent);
                } else {
                    // Transfer mode sends aktarmaJourney and date with the same header texts. It
                    // does not send donusDate or donus, and the initial price comes from the first
                    // leg.
                    if (aktarmaJourney != null) {
                        Intent intent = BusSchemaActivity.this.createIntent(BusSchemaActivity.this, PassengerInfoActivity.class);
                        selectedSeat = new SelectedSeatList(BusSchemaActivity.this.selectedSeatList,
                                "", "", BusSchemaActivity.this.beginTerminal,
                                BusSchemaActivity.this.endTerminal, String.valueOf(price),
                                String.valueOf(aktarmaJourney.getFirstJourney().getiNTPRICE()));
                        intent.putExtra("param", selectedSeat);

                        intent.putExtra("aktarmaJourney", BusSchemaActivity.this.aktarmaJourney);
                        intent.putExtra("date", BusSchemaActivity.this.date);
                        intent.putExtra("dateKalkis", BusSchemaActivity.this.tv_tarihSaat.getText().toString());
                        intent.putExtra("dateVaris", BusSchemaActivity.this.tv_tarihSaatInis.getText().toString());
                        intent.putExtra("secilenKoltuklar", BusSchemaActivity.this.tv_secilenKoltuklar.getText().toString());

                        startActivity(intent);
                    }
                }
            } else {
                Crouton.makeText(BusSchemaActivity.this, BusSchemaActivity.this.getResources().getString(R.string.select_seat_info), Style.ALERT).show();
            }
        }
    };

    /**
     * Toggles a seat cell by its view tags. No icon tag means a sold or never-tagged cell, and
     * nothing happens. A full male or female icon tag means the user already picked this seat, so
     * it is released. A seat_base tag means it is free, so it may be picked if the gender fits and
     * fewer than four seats are picked.
     */
    private final View.OnClickListener seatClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag(R.string.icon) == null) {
                return;
            } else if (((Integer) v.getTag(R.string.icon)) == R.drawable.seat_full_male
                    || ((Integer) v.getTag(R.string.icon)) == R.drawable.seat_full_female) {
                // Release path: finds the picked seat with the same number, restores the seat_base
                // background, icon tag and number text, and removes the seat from the list. The
                // seat-number text and total are then rebuilt from the seats that remain.
                for (int i = 0; i < BusSchemaActivity.this.selectedSeatList.size(); i++) {
                    if (((Integer) v.getTag(R.string.seatNo)) ==  BusSchemaActivity.this.selectedSeatList.get(i).getSeatNo()){
                        ((TextView) v).setBackgroundResource(R.drawable.seat_base);
                        v.setTag(R.string.icon, R.drawable.seat_base);
                        if ((Integer) v.getTag(R.string.seatNo) != null) {
                            ((TextView) v).setText(v.getTag(R.string.seatNo).toString());

                            BusSchemaActivity.this.selectedSeatList.remove(i);
                            ArrayList koltukNolar = new ArrayList();
                            double totalprice = 0.0;

                            for (Seat t : BusSchemaActivity.this.selectedSeatList) {
                                koltukNolar.add(t.getSeatNo());
                                totalprice += t.getFiyat();
                            }

                            // The numbers are sorted as Integers, so seats 12 and 3 show as
                            // "3,12". jsoup's StringUtil.join puts commas between them with no
                            // spaces.
                            Collections.sort(koltukNolar);

                            BusSchemaActivity.this.tv_secilenKoltuklar.setText(StringUtil.join(koltukNolar, ","));
                            BusSchemaActivity.this.tv_ucret.setText(String.valueOf(totalprice));
                        }
                    }
                }
                // Returning here stops a released seat from also falling into the pick branch
                // below, because its icon tag is now seat_base.
                return;

            } else if (((Integer) v.getTag(R.string.icon)) == R.drawable.seat_base) {

                // Seçilen cinsiyet koltuğun cinsiyet bilgisiyle uyuşmuyorsa hata verilir.
                // örneğin kullanıcı kadın seçmiş ama koltuk erkek yolcuya ayrılmışsa hata verecek.
                if (((Integer) v.getTag(R.string.sex)) == 1 && BusSchemaActivity.this.cinsiyet == R.drawable.seat_full_female) {
                    // A seat with gender 1 cannot be picked by a female user, and one with gender
                    // 2 cannot be picked by a male user. Any other gender value passes both
                    // checks.
                    Crouton.makeText(BusSchemaActivity.this, BusSchemaActivity.this.getResources().getString(R.string.male_error), Style.ALERT).show();
                } else {
                    if (((Integer) v.getTag(R.string.sex)) == 2 && BusSchemaActivity.this.cinsiyet == R.drawable.seat_full_male) {
                        Crouton.makeText(BusSchemaActivity.this, BusSchemaActivity.this.getResources().getString(R.string.female_error), Style.ALERT).show();
                    } else {
                        // Four is the most seats allowed. The check runs before a seat is added,
                        // so a fifth tap is refused.
                        if (BusSchemaActivity.this.selectedSeatList.size() >= 4) {
                            Crouton.makeText(BusSchemaActivity.this, BusSchemaActivity.this.getResources().getString(R.string.four_seat_error), Style.ALERT).show();
                        } else {
                            // Builds the Seat from the cell's price and number tags. Its gender is
                            // 1 for male and 2 for female, based on cinsiyet.
                            double price = (Double) v.getTag(R.string.koltukFiyat);
                            BusSchemaActivity.this.seat = new Seat(price, (Integer) v.getTag(R.string.seatNo),
                                    BusSchemaActivity.this.cinsiyet == R.drawable.seat_full_male ? 1 : 2);

                            BusSchemaActivity.this.selectedSeatList.add(BusSchemaActivity.this.seat);

                            // Rebuilds the sorted seat list and total from scratch. For example,
                            // two seats at 50.0 show the total "100.0".
                            ArrayList koltukNolar = new ArrayList();
                            double totalprice = 0.0;

                            for (Seat t : BusSchemaActivity.this.selectedSeatList) {
                                koltukNolar.add(t.getSeatNo());
                                totalprice += t.getFiyat();
                            }

                            Collections.sort(koltukNolar);

                            BusSchemaActivity.this.tv_secilenKoltuklar.setText(StringUtil.join(koltukNolar, ","));
                            ((TextView) v).setText("");
                            Log.v("test ", " " + price);
                            BusSchemaActivity.this.tv_ucret.setText(String.valueOf(totalprice));

                            // The cell's number text is cleared and it shows selected_seat. Its
                            // icon tag becomes the cinsiyet drawable id, which marks the seat as
                            // picked so that the next tap releases it.
                            v.setBackgroundResource(R.drawable.selected_seat);
                            v.setTag(R.string.icon, BusSchemaActivity.this.cinsiyet);
                        }
                    }
                }
            }
        }
    };


}
