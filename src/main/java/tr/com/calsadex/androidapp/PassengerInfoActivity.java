/*
 * Collects each selected seat's passenger details, checks them, and drives the booking on toward
 * payment. The continue button goes one of three ways. A round trip's outbound leg is stored in
 * GidisSeferBilgileri and the journey list opens again. A transfer trip opens the list for its
 * second leg. Any other case asks the server for prices and shows a payment-type picker, which
 * leads either to PaymentInfoActivity or to a Retrofit chain of reservation codes, seat saving,
 * the BKM SDK where used and the sold-seats call, ending in ReservationCodesListActivity. The
 * reservation-code fields carry state between these callbacks, and one ProgressDialog is reused
 * across the steps.
 */
package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lantefen.bexandroidsdk.core.BEXPaymentListener;
import com.lantefen.bexandroidsdk.core.BEXStarter;
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.Seat;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.post.BKMPost;
import tr.com.calsadex.androidapp.dto.post.CheckPlusCardPrice;
import tr.com.calsadex.androidapp.dto.post.ConstantInfoForSaveSeat;
import tr.com.calsadex.androidapp.dto.post.GetTicketRefCheck;
import tr.com.calsadex.androidapp.dto.post.GiftTicketPost;
import tr.com.calsadex.androidapp.dto.post.InsertUserTracking;
import tr.com.calsadex.androidapp.dto.post.MapDataLstParam;
import tr.com.calsadex.androidapp.dto.post.PassengerTicketInfo;
import tr.com.calsadex.androidapp.dto.post.ReservationCodePost;
import tr.com.calsadex.androidapp.dto.post.SaveTicketInfo;
import tr.com.calsadex.androidapp.dto.post.Segment;
import tr.com.calsadex.androidapp.dto.post.SoldSeatsAmount;
import tr.com.calsadex.androidapp.dto.post.SoldSeatsCardInfo;
import tr.com.calsadex.androidapp.dto.post.SoldSeatsPost;
import tr.com.calsadex.androidapp.dto.post.TicketInfo;
import tr.com.calsadex.androidapp.dto.post.TicketList;
import tr.com.calsadex.androidapp.dto.response.BKMResponse;
import tr.com.calsadex.androidapp.dto.response.CheckPlusCardPriceResponse;
import tr.com.calsadex.androidapp.dto.response.GetTicketRefCheckResult;
import tr.com.calsadex.androidapp.dto.response.InsertUserTrackingResponse;
import tr.com.calsadex.androidapp.dto.response.Journey;
import tr.com.calsadex.androidapp.dto.response.Journeys;
import tr.com.calsadex.androidapp.dto.response.MapDataCol;
import tr.com.calsadex.androidapp.dto.response.MapDataResponse;
import tr.com.calsadex.androidapp.dto.response.MapDataResult;
import tr.com.calsadex.androidapp.dto.response.MapDataRow;
import tr.com.calsadex.androidapp.dto.response.MapDataTable;
import tr.com.calsadex.androidapp.dto.response.PaymentType;
import tr.com.calsadex.androidapp.dto.response.PaymentTypeAmountList;
import tr.com.calsadex.androidapp.dto.response.ReservationCodeResponse;
import tr.com.calsadex.androidapp.dto.response.SaveSeatResponse;
import tr.com.calsadex.androidapp.dto.response.SoldSeatsResponse;
import tr.com.calsadex.androidapp.service.BKMService;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;
import tr.com.calsadex.androidapp.utils.MyTextChangedListener;
import tr.com.calsadex.androidapp.utils.PersonelInfoComponent;
import tr.com.calsadex.androidapp.utils.Util;

/**
 * Serves as the click listener for the continue image and the seat and time detail row, both
 * registered in onCreate.
 */
public class PassengerInfoActivity extends BaseActivity implements View.OnClickListener {

    private List<List<EditText>> list;
    /**
     * Holds one form per selected seat, built in sorted seat order in onCreate. onClick copies
     * form j into entry j of param.getSelectedSeatList(), so the forms and that list are paired by
     * index.
     */
    private List<PersonelInfoComponent> infoComponentList;
    /**
     * Booking state received from the bundle and passed on to later screens: seats with passenger
     * details and prices, contact data, totals and the first passenger's name. onClick fills it in
     * and setPaymentTypePrices prices it.
     */
    private SelectedSeatList param;
    /**
     * Non-null for a transfer trip. The header then shows the first leg's stops, and a valid form
     * opens the journey list for the second leg instead of pricing.
     */
    private Journeys aktarmaJourney;
    /**
     * The leg edited on this screen. On the second screen of a round trip this is the return leg,
     * and the outbound leg is read from GidisSeferBilgileri.
     */
    private Journey journey;
    private EditText et_email, et_numara;
    private TextView tv_header, tv_ucret, tv_tarihSaatKalkis;

    private ProgressDialog pDialog;
    /**
     * When donus is null, getSaveTicketInfoPost uses ticket op type 1 and param's contact data. A
     * non-null donusDate with gidisDonusMu false makes onClick store the outbound leg. date is
     * this leg's travel date.
     */
    private String donus, date, donusDate;
    /**
     * Set in onCreate. It is true when GidisSeferBilgileri already held an outbound date, so this
     * screen is the return leg and reservation and seat saving must cover both legs.
     */
    private boolean gidisDonusMu;
    /**
     * The chosen payment type's amounts, set in setPaymentTypePrices. It is read again when the
     * seat-save segments are built.
     */
    private List<PaymentTypeAmountList> paymentTypeAmountList;
    /**
     * giftTicket is set by the price check's gift flag or by myGiftTicketPost. priceChanged is set
     * when the first payment type reports priceChanged 0. butonEnable is copied into param before
     * PaymentInfoActivity opens. Nothing on this screen sets any of them back to false.
     */
    private boolean giftTicket = false, butonEnable = false, priceChanged = false;
    /**
     * Reservation codes for the outbound leg, or for the only leg. reservationCodeResponseCallback
     * treats a null value as the sign that the first answer of a round trip has arrived, so
     * several failure handlers set it back to null.
     */
    private ArrayList<String> gidisReservationCodes;
    /**
     * Reservation codes for the return leg. The value stays null on a one-way trip, and
     * getSoldSeatsPost and the BKM branch append these codes only when it is non-null.
     */
    private ArrayList<String> donusReservationCodes;
    private RelativeLayout rl_detail_seat_and_time;

    /**
     * True when this screen shows the contact fields. When it is false, onClick skips the e-mail
     * and phone checks and the stored outbound contact data is used instead.
     */
    private boolean iletisimBilgileri = true;
    private Dialog iletisimBilgileriDialog;
    private Tracker mTracker;
    private ScrollView sv_yolcuBilgileri;

    /**
     * Handles the price check sent from onClick. A non-null payment type list leads to the payment
     * picker, with a gift-ticket notice first when the flag asks for it. A null list shows the
     * result message, and result code -99 also sends the user to MainActivity with the task
     * cleared.
     */
    private retrofit2.Callback<CheckPlusCardPriceResponse> myCheckPlusCardPriceRsponseCallback = new retrofit2.Callback<CheckPlusCardPriceResponse>() {
        @Override
        public void onResponse(Call<CheckPlusCardPriceResponse> call, Response<CheckPlusCardPriceResponse> response) {
            // hideDialog runs before any check, so the wait indicator closes on every response,
            // including one without a body.
            hideDialog();
            if (response != null) {
                if (response.body() != null) {
                    final CheckPlusCardPriceResponse cardPriceResponse = response.body();
                    final List<PaymentType> paymentTypes = cardPriceResponse.getCheckPlusCardPriceResult().getPaymentTypes();
                    if (paymentTypes != null) {
                        // Only a flag of exactly 1 sets giftTicket. The notice below also appears
                        // for any positive flag, or when giftTicket was already true from an
                        // earlier answer.
                        if (cardPriceResponse.getCheckPlusCardPriceResult().getGiftTicketFlag() == 1) {
                            giftTicket = true;
                        }
                        // Only the first payment type's priceChanged value is read. A value of 0
                        // sets the field, and the field later decides butonEnable.
                        if (cardPriceResponse.getCheckPlusCardPriceResult().getPaymentTypes().get(0).getPriceChanged() == 0) {
                            priceChanged = true;
                        }
                        param.setGiftTicket(giftTicket);
                        if (giftTicket || cardPriceResponse.getCheckPlusCardPriceResult().getGiftTicketFlag() > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(PassengerInfoActivity.this);
                            builder.setTitle("Bilgi");
                            builder.setMessage(cardPriceResponse.getCheckPlusCardPriceResult().getGiftTicketDsc());

                            // The picker opens only after the notice is confirmed, so the gift
                            // message is seen before a payment type is chosen.
                            builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    checkPlusCardPaymentTypeProcess(paymentTypes);
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            checkPlusCardPaymentTypeProcess(paymentTypes);
                        }
                    } else if (cardPriceResponse.getCheckPlusCardPriceResult().getResultCode() == -99) {
                        // The clear-task flags drop every activity in the back stack, so the
                        // alert's intent restarts the flow at MainActivity.
                        Intent intent = new Intent(PassengerInfoActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        myAlertDialog(PassengerInfoActivity.this.getString(R.string.uyari), cardPriceResponse.getCheckPlusCardPriceResult().getResultMessage(),intent);
                    } else {
                        myAlertDialog(PassengerInfoActivity.this.getString(R.string.uyari), cardPriceResponse.getCheckPlusCardPriceResult().getResultMessage(),null);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<CheckPlusCardPriceResponse> call, Throwable t) {
            hideDialog();
            Crouton.makeText(PassengerInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };

    /**
     * Builds a stored-procedure request: a procedure name, a list of name/value entries that each
     * carry "0" as a third field, and two cursor names. The first date and both stops come from
     * GidisSeferBilgileri and the second date from this leg, so the outbound leg must already be
     * stored.
     */
    private GiftTicketPost getTicketPost() {
        GiftTicketPost ticketPost = new GiftTicketPost();
        ticketPost.setProcName("NBW_INS_GIFTTICKET_v1");
        List<MapDataLstParam> lstParamList = new ArrayList<>();
        MapDataLstParam gtarih = new MapDataLstParam("GTARIH", GidisSeferBilgileri.getDate(), "0");
        MapDataLstParam dtarih = new MapDataLstParam("DTARIH", date, "0");
        MapDataLstParam transactionCode = new MapDataLstParam("TRANSACTIONCODE", "", "0");
        MapDataLstParam binis = new MapDataLstParam("BINIS", GidisSeferBilgileri.getGidisJourney().getStartLocation(), "0");
        MapDataLstParam inis = new MapDataLstParam("INIS", GidisSeferBilgileri.getGidisJourney().getEndLocation(), "0");
        MapDataLstParam branchCode = new MapDataLstParam("SOLDBRANCHCODE", "ANDROIDM", "0");
        MapDataLstParam justControl = new MapDataLstParam("JUSTCONTROL", "1", "0");

        lstParamList.add(gtarih);
        lstParamList.add(dtarih);
        lstParamList.add(transactionCode);
        lstParamList.add(binis);
        lstParamList.add(inis);
        lstParamList.add(branchCode);
        lstParamList.add(justControl);

        ticketPost.setLstParams(lstParamList);

        List<String> lstCursors = new ArrayList<>();
        lstCursors.add("RC1");
        lstCursors.add("RC2");
        ticketPost.setLstCursors(lstCursors);

        return ticketPost;
    }

    /**
     * Scans every row of the first returned table for a column named ONAY whose value is "1". A
     * match shows an information alert and sets giftTicket. A missing level of the response is
     * skipped without any message.
     */
    private retrofit2.Callback<MapDataResponse> myGiftTicketPost = new retrofit2.Callback<MapDataResponse>() {
        @Override
        public void onResponse(Call<MapDataResponse> call, Response<MapDataResponse> response) {
            if (pDialog != null) {
                pDialog.dismiss();
            }
            if (response != null) {
                Log.v("response code", " " + response.code());

                if (response.body() != null) {
                    if (response.body().getGetDataJSONByCurResult() != null) {
                        MapDataResult mapDataResult = response.body().getGetDataJSONByCurResult();
                        if (mapDataResult != null) {
                            if (mapDataResult.getTables() != null && mapDataResult.getTables().size() > 0) {
                                MapDataTable table = mapDataResult.getTables().get(0);
                                if (table.getRows() != null && table.getRows().size() > 0) {
                                    List<MapDataRow> rows = table.getRows();
                                    if (rows != null && rows.size() > 0) {
                                        for (MapDataRow row : rows) {
                                            List<MapDataCol> cols = row.getCols();
                                            if (cols != null && cols.size() > 0) {
                                                for (MapDataCol col : cols) {
                                                    // Each matching ONAY column shows its own alert, so
                                                    // two matching rows show two alerts.
                                                    if (col.getColName().equals("ONAY")) {
                                                        if (col.getColValue().equals("1")) {
                                                            showAlert("Bilgi", "14.04.2017-16.04.2017 Tarihlerinde gidiş-dönüş bilet alımında iki adet bilet hediye.", null);
                                                            giftTicket = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<MapDataResponse> call, Throwable t) {
            if (pDialog != null) {
                pDialog.dismiss();
            }
        }
    };

    /**
     * Builds one passenger form per selected seat, fills the trip header, and on a return leg
     * pre-fills the forms from the outbound passengers. Values come from the bundle keys param,
     * dateKalkis, dateVaris, date, donusDate, donus, journey, secilenKoltuklar and aktarmaJourney.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_info);

        ImageView devam = (ImageView) findViewById(R.id.iv_devamEt);
        LinearLayout ll_passenger = (LinearLayout) findViewById(R.id.ll_passenger);

        TextView tv_binisYeri = (TextView) findViewById(R.id.tv_binisYeri);
        tv_tarihSaatKalkis = (TextView) findViewById(R.id.tv_tarihSaatKalkis);
        TextView tv_inisYeri = (TextView) findViewById(R.id.tv_inisYeri);
        TextView tv_tarihSaatInis = (TextView) findViewById(R.id.tv_tarihSaatInis);
        tv_ucret = (TextView) findViewById(R.id.tv_ucret);
        TextView tv_secilenKoltuklar = (TextView) findViewById(R.id.tv_secilenKoltuklar);
        rl_detail_seat_and_time = (RelativeLayout) findViewById(R.id.rl_detail_seat_and_time);
        sv_yolcuBilgileri = (ScrollView) findViewById(R.id.sv_yolcuBilgileri);

        et_email = (EditText) findViewById(R.id.et_email);
        et_numara = (EditText) findViewById(R.id.et_numara);
        et_numara.addTextChangedListener(new MyTextChangedListener(et_numara,"telNo"));

        tv_header = (TextView) findViewById(R.id.tv_header);

        param = bundle.getParcelable("param");
        String tarihSaatKalkis = bundle.getString("dateKalkis"),
                tarihSaatInis = bundle.getString("dateVaris");
        date = bundle.getString("date");
        donusDate = bundle.getString("donusDate");
        donus = bundle.getString("donus");
        journey = bundle.getParcelable("journey");
        String sb = bundle.getString("secilenKoltuklar");
        aktarmaJourney = bundle.getParcelable("aktarmaJourney");

        // A transfer trip shows its first leg's start and end stops. Otherwise journey must be
        // present, because its stops are read directly.
        if (aktarmaJourney == null) {
            tv_binisYeri.setText(journey.getStartLocation());
            tv_inisYeri.setText(journey.getEndLocation());
        } else if (aktarmaJourney != null) {
            tv_binisYeri.setText(aktarmaJourney.getFirstJourney().getsTARTLOCATION());
            tv_inisYeri.setText(aktarmaJourney.getFirstJourney().geteNDLOCATION());
        }

        // A null outbound date means a one-way trip or the outbound leg of a round trip, so the
        // contact fields are shown and checked. On a return leg they are hidden and the outbound
        // contact data is reused.
        if (GidisSeferBilgileri.getDate() == null) {
            tv_header.setVisibility(View.VISIBLE);
            et_numara.setVisibility(View.VISIBLE);
            et_email.setVisibility(View.VISIBLE);
            iletisimBilgileri = true;
        } else {
            tv_header.setVisibility(View.GONE);
            et_numara.setVisibility(View.GONE);
            et_email.setVisibility(View.GONE);
            iletisimBilgileri = false;
        }

        tv_tarihSaatKalkis.setText(tarihSaatKalkis);
        tv_tarihSaatInis.setText(tarihSaatInis);
        tv_ucret.setText(param.getTotalPrice());
        tv_secilenKoltuklar.setText(sb);

        list = new ArrayList<>();
        infoComponentList = new ArrayList<>();

        ArrayList<Seat> seatArrayList = param.getSelectedSeatList();

        // Sorting before the forms are built makes form order follow seat numbers. For example,
        // seats 12, 3 and 7 give forms 1, 2 and 3 for seats 3, 7 and 12.
        sortList(seatArrayList);

        int counter = 0;
        for (int i = 0; i < seatArrayList.size(); i++) {
            Seat seat = seatArrayList.get(i);

            // counter is pre-incremented, so the forms are numbered from 1.
            PersonelInfoComponent rl = new PersonelInfoComponent(this, seat, ++counter);
            infoComponentList.add(rl);
            ll_passenger.addView(rl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // Tapping the body of a form calls hideKeybord with the tapped view.
        for(int i = 0; i<infoComponentList.size();i++){
            infoComponentList.get(i).getRl_ana().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeybord(v);
                }
            });
        }

        devam.setOnClickListener(this);
        rl_detail_seat_and_time.setOnClickListener(this);

        mTracker = ((MetroApp) getApplication()).getDefaultTracker();

        // On a return leg, copies each outbound passenger into the form with the same index,
        // including the foreign and child boxes and the stored tcNo and hesCode.
        if (GidisSeferBilgileri.getDate() != null) {
            for (int i = 0; i < GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().size(); i++) {
                infoComponentList.get(i).getEt_name().setText(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(i).getName());
                infoComponentList.get(i).getEt_surname().setText(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(i).getSurname());

                if(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(i).isForeign()){
                    infoComponentList.get(i).setForeign(true);
                    infoComponentList.get(i).getChk_tc().setChecked(true);
                }else {
                    infoComponentList.get(i).setForeign(false);
                    infoComponentList.get(i).getChk_tc().setChecked(false);
                }
                // Filled after the foreign box, whose change clears these two fields.
                infoComponentList.get(i).getEt_tcNo().setText(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(i).getTcNo());
                infoComponentList.get(i).getEt_hes().setText(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(i).getHesCode());

                if(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(i).isChild()){
                    infoComponentList.get(i).setChild(true);
                    infoComponentList.get(i).getChk_cocuk().setChecked(true);
                }else {
                    infoComponentList.get(i).setChild(false);
                    infoComponentList.get(i).getChk_cocuk().setChecked(false);
                }

                // Stops at the last form when the outbound list is longer, so index i never runs
                // past infoComponentList. For example, 3 outbound seats and 2 forms fill forms 0
                // and 1. A shorter outbound list leaves the remaining forms empty.
                if (i == infoComponentList.size() - 1) {
                    break;
                }
            }
            gidisDonusMu = true;
        } else {
            gidisDonusMu = false;
        }
    }

    /**
     * Sorts the list in place by ascending seat number. Comparing boxed Integers orders any pair
     * of int values correctly, where subtracting them could overflow.
     */
    private void sortList(ArrayList<Seat> seatArrayList) { // koltuk numarasına göre listeyi sıralar
        Collections.sort(seatArrayList, new Comparator<Seat>() {
            @Override
            public int compare(Seat lhs, Seat rhs) {
                return Integer.valueOf(lhs.getSeatNo()).compareTo(rhs.getSeatNo());
            }
        });
    }

    /**
     * Sends a screen-view hit every time the activity returns to the foreground, not only when it
     * is first created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Screen~YolcuBilgileriSayfası");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Handles the continue button and the detail row. Continue checks every form and copies its
     * values into param even when some are invalid, and it goes on only when no error was found.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_devamEt:
                boolean errorOccured = false;
                // Every form is checked before a decision is made, so each invalid field gets its
                // own error mark in a single pass.
                for (int j = 0; j < infoComponentList.size(); j++) {

                    String name = infoComponentList.get(j).getEt_name().getText().toString().trim(),
                            surname = infoComponentList.get(j).getEt_surname().getText().toString().trim(),
                            tcNo = infoComponentList.get(j).getEt_tcNo().getText().toString().trim(),
                            hesCode = infoComponentList.get(j).getEt_hes().getText().toString().trim();

                    boolean foreigner = infoComponentList.get(j).isForeign();

                    boolean child = infoComponentList.get(j).isChild();

                    // Sets the passenger type: 1 when neither box is checked, 2 for a child and 3
                    // for a foreign passenger. A foreign child also gets 3.
                    if (foreigner == false && child == false){
                        param.getSelectedSeatList().get(j).setYolcuType(1);
                    }else if(foreigner == false && child == true){
                        param.getSelectedSeatList().get(j).setYolcuType(2);
                    }else if(foreigner == true && child == false){
                        param.getSelectedSeatList().get(j).setYolcuType(3);
                    }else if(foreigner == true && child == true){
                        param.getSelectedSeatList().get(j).setYolcuType(3); // şimdilik yabancı yolcu olarak tespit ediliyor.
                    }

                    if (foreigner)
                        param.getSelectedSeatList().get(j).setForeign(true);
                    else
                        param.getSelectedSeatList().get(j).setForeign(false);

                    if (child)
                        param.getSelectedSeatList().get(j).setChild(true);
                    else
                        param.getSelectedSeatList().get(j).setChild(false);

                    // Name and surname were trimmed above, so a field holding only spaces counts
                    // as empty.
                    if (TextUtils.isEmpty(name)) {
                        infoComponentList.get(j).getEt_name().setError(getString(R.string.name_validation));
                        errorOccured = true;
                    }
                    if (TextUtils.isEmpty(surname)) {
                        infoComponentList.get(j).getEt_surname().setError(getString(R.string.surname_validation));
                        errorOccured = true;
                    }

                    if (!foreigner) {
                        // Non-foreign passengers need a tcNo that passes isValidTckn. Long.valueOf
                        // drops leading zeros, so an input starting with 0 becomes shorter than 11
                        // digits and is rejected.
                        if (TextUtils.isEmpty(tcNo) || tcNo.equals("") || !isValidTckn(Long.valueOf(tcNo))) {
                            infoComponentList.get(j).getEt_tcNo().setError(getString(R.string.validate_tc));
                            errorOccured = true;
                        }
                    } else { // yabancı uyruklu ise
                        // Foreign passengers only need a non-empty number, and no checksum is
                        // applied.
                        if (TextUtils.isEmpty(tcNo) || tcNo.equals("")) {
                            infoComponentList.get(j).getEt_tcNo().setError(getString(R.string.validate));
                            errorOccured = true;
                        }
                    }

                    // hesCode is required only when the passenger is not marked foreign.
                    if (!foreigner && TextUtils.isEmpty(hesCode)) {
                        infoComponentList.get(j).getEt_hes().setError(getString(R.string.validate_hes));
                        errorOccured = true;
                    }
                    // This check sits inside the per-passenger loop, so it and the copy into param
                    // run once for each form. The phone must be exactly 14 characters as typed,
                    // separators included. When iletisimBilgileri is false both checks are skipped
                    // and the else branch copies the hidden fields.
                    if (checkEmailCorrect(et_email.getText().toString().trim()) == false && iletisimBilgileri) {
                        et_email.setError(getString(R.string.mail_validation));
                        errorOccured = true;
                    } else if (et_numara.getText().toString().trim().length() != 14 && iletisimBilgileri) {
                        et_numara.setError(getString(R.string.tel_validation));
                        errorOccured = true;
                    } else { // Uygun tipte mail ve telefon no var ise
                        // Removing punctuation and whitespace keeps only the digits. For example,
                        // the 14-character "(555) 123-4567" is stored as "5551234567".
                        param.setPhone(et_numara.getText().toString().replaceAll("\\p{P}", "").replaceAll("\\s+", "")); // telefon numarası tireleri ve boşlukları atıyor.
                        param.setEmail(et_email.getText().toString());

                        param.setDateHour(tv_tarihSaatKalkis.getText().toString());
                        if (journey != null) param.setYon(journey.getStartLocation() + " - " + journey.getEndLocation());
                    }
                    // Passenger fields are written even when validation failed, so param always
                    // holds the latest form content.
                    param.getSelectedSeatList().get(j).setName(name);
                    param.getSelectedSeatList().get(j).setSurname(surname);
                    param.getSelectedSeatList().get(j).setTcNo(tcNo);
                    param.getSelectedSeatList().get(j).setHesCode(hesCode);

                    // The first passenger's name and surname become the booking's name, which is
                    // later used in the tracking text.
                    if (j == 0){
                        param.setName(name);
                        param.setSurname(surname);
                    }

                }

                if (!errorOccured) {

                    // On a round trip the outbound leg is stored in GidisSeferBilgileri before
                    // moving on. The return leg's screen takes the pricing branch instead.
                    if (donusDate != null && !gidisDonusMu) { // Eğer gidiş-dönüş seçilmiş ise ve gidiş için bilgilier girilmiş ise
                        // The same stored values make the next PassengerInfoActivity hide its
                        // contact fields, pre-fill its forms and treat itself as the return leg.
                        GidisSeferBilgileri.setDate(date);
                        GidisSeferBilgileri.setGidisJourney(journey);
                        param.setYon(journey.getStartLocation() + " - " + journey.getEndLocation());
                        param.setDateHour(tv_tarihSaatKalkis.getText().toString());
                        GidisSeferBilgileri.setGidisSeatList(param);

                        Intent intent = createIntent(getApplicationContext(),JourneyListActivity.class);
                        intent.putExtra("beginTerminal", journey.getStartLocation());
                        intent.putExtra("endTerminal", journey.getEndLocation());
                        intent.putExtra("date", date);
                        intent.putExtra("donusDate", donusDate);
                        startActivity(intent);

                    } else if (aktarmaJourney != null) {
                        Intent intent = createIntent(getApplicationContext(), JourneyListActivity.class);
                        intent.putExtra("beginTerminal", aktarmaJourney.getSecondJourney().getsTARTLOCATION());
                        intent.putExtra("endTerminal", aktarmaJourney.getSecondJourney().geteNDLOCATION());
                        intent.putExtra("date", date);
                        startActivity(intent);
                    } else {
                        // For a one-way trip or a return leg, logs the entered user data and then
                        // asks the server for prices. The price check is sent only from the
                        // tracking call's success handler. If that call fails, the dialog closes
                        // and nothing more happens.
                        showDialog(getString(R.string.wait));
                        String customDimension = "";

                        // On a return leg the phone and e-mail come from the stored outbound list,
                        // because this screen's contact fields are hidden.
                        if (GidisSeferBilgileri.getDate() != null) {
                            customDimension = "Adi:" + param.getName() + " " + param.getSurname() + "|Tel:" + GidisSeferBilgileri.getGidisSeatList().getPhone() + "|Email:" + GidisSeferBilgileri.getGidisSeatList().getEmail();
                        } else {
                            customDimension = "Adi:" + param.getName() + " " + param.getSurname() + "|Tel:" + param.getPhone() + "|Email:" + param.getEmail();
                        }

                        if (Util.checkConnection(this))
                            MetroService.getMetroInstance(this).insertUserTrackingResponseCall(new InsertUserTracking("UserInfo_Entered", customDimension)).enqueue(new retrofit2.Callback<InsertUserTrackingResponse>() {
                                @Override
                                public void onResponse(Call<InsertUserTrackingResponse> call, Response<InsertUserTrackingResponse> response) {

                                    if (pDialog.isShowing())
                                        pDialog.dismiss();

                                    showProgressDialog(getString(R.string.wait));

                                    // getCheckPlusCardPricePost reads the seat prices currently
                                    // held in param and in the outbound list, and the answer goes
                                    // to myCheckPlusCardPriceRsponseCallback.
                                    MetroService.getMetroInstance(PassengerInfoActivity.this).checkPlusCardPrice(getCheckPlusCardPricePost()).enqueue(myCheckPlusCardPriceRsponseCallback);

                                }

                                @Override
                                public void onFailure(Call<InsertUserTrackingResponse> call, Throwable t) {
                                    if (pDialog.isShowing())
                                        pDialog.dismiss();
                                }
                            });
                        else {
                            // Without a connection nothing is sent. The dialog opened above is
                            // closed and a notice is shown.
                            pDialog.dismiss();
                            Crouton.makeText(this, getString(R.string.internetYok), Style.ALERT).show();
                        }
                    }
                }
                break;
            // A tap on the detail row only calls hideKeybord.
            case R.id.rl_detail_seat_and_time:
                hideKeybord(rl_detail_seat_and_time);
                break;
        }
    }

    /**
     * Checks an 11-digit ID with two check digits. evenTotal sums the digits at indexes 0, 2, 4, 6
     * and 8, and oddTotal those at 1, 3, 5 and 7. The digit at index 9 must equal (7*evenTotal -
     * oddTotal) mod 10, and the digit at index 10 must equal the sum of the first ten digits mod
     * 10. For example, 23456789138 gives 21 and 24, then (147-24) mod 10 = 3 and (21+24+3) mod 10
     * = 8, so it passes.
     */
    private static boolean isValidTckn(final Long tckn) {
        try {
            String tcknStr = tckn.toString();
            // Any other length fails at once.
            if (tcknStr.length() == 11) {
                int oddTotal = 0;
                int evenTotal = 0;

                for (int i = 0; i < 9; ++i) {
                    if (i % 2 == 0) {
                        evenTotal += Integer.valueOf(tcknStr.substring(i, i + 1));
                    } else {
                        oddTotal += Integer.valueOf(tcknStr.substring(i, i + 1));
                    }
                }

                // This is the sum of the first ten digits mod 10, compared below with the digit at
                // index 10.
                int tenDigit = ((evenTotal + oddTotal + Integer.valueOf(tcknStr.substring(9, 10))) % 10);
                String tenDigitStr = String.valueOf(tenDigit);

                if (tcknStr.substring(10).equals(tenDigitStr)) {
                    // the difference may be negative, so the remainder is brought into 0..9
                    int eleventhDigit = ((evenTotal * 7 - oddTotal) % 10 + 10) % 10;
                    // For example, evenTotal 1 and oddTotal 20 give 7-20 = -13. Java's -13 % 10 is
                    // -3, and (-3+10) % 10 = 7.
                    String eleventhDigitStr = String.valueOf(eleventhDigit);
                    return (tcknStr.substring(9, 10).equals(eleventhDigitStr));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only forwards to the picker. Both the gift-notice confirmation and the direct path in the
     * price-check callback call it.
     */
    private void checkPlusCardPaymentTypeProcess(List<PaymentType> paymentTypes){
        showPickerForPaymentType(paymentTypes);
    }

    /**
     * Prices the seats with the chosen payment type's amounts. setSaveSeatParameter reads the same
     * list.
     */
    private void setPaymentTypePrices(PaymentType paymentInfo){
        paymentTypeAmountList = paymentInfo.getAmountList();

        // When an outbound seat list is stored, amounts are matched first to outbound seats by
        // seat number and the outbound seferNo, then to this leg's seats by seat number and this
        // journey's seferNo. param's total is the sum of both. For example, outbound seat 5 at 100
        // and return seat 7 at 90 give a total of "190.0".
        if(GidisSeferBilgileri.getGidisSeatList() != null){
            double totalPrice = 0;
            SelectedSeatList gidisParam = GidisSeferBilgileri.getGidisSeatList();
            for (int i = 0; i < paymentTypeAmountList.size(); i++) {
                for (int k = 0; k < GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().size(); k++) {
                    // The seferNo check keeps an amount for seat 5 on the return leg from pricing
                    // seat 5 on the outbound leg.
                    if (GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(k).getSeatNo() == paymentTypeAmountList.get(i).getSeatNo() && GidisSeferBilgileri.getGidisJourney().getSeferNo().equals(paymentTypeAmountList.get(i).getSeferNo())) {
                        totalPrice += paymentTypeAmountList.get(i).getAmount();
                        gidisParam.getSelectedSeatList().get(k).setFiyat(paymentTypeAmountList.get(i).getAmount());
                        gidisParam.getSelectedSeatList().get(k).setCouponCode(paymentTypeAmountList.get(i).getKuponCode());
                        // setPrice is overwritten on each match, so it ends as the last matched
                        // amount, not a sum.
                        gidisParam.setPrice(String.valueOf(paymentTypeAmountList.get(i).getAmount()));
                    }
                }
            }

            for (int i = 0; i < paymentTypeAmountList.size(); i++) {
                for (int k = 0; k < param.getSelectedSeatList().size(); k++) {
                    if (param.getSelectedSeatList().get(k).getSeatNo() == paymentTypeAmountList.get(i).getSeatNo() && journey.getSeferNo().equals(paymentTypeAmountList.get(i).getSeferNo())) {
                        totalPrice += paymentTypeAmountList.get(i).getAmount();
                        param.getSelectedSeatList().get(k).setFiyat(paymentTypeAmountList.get(i).getAmount());
                        param.getSelectedSeatList().get(k).setCouponCode(paymentTypeAmountList.get(i).getKuponCode());
                        param.setPrice(String.valueOf(paymentTypeAmountList.get(i).getAmount()));
                    }
                }
            }
            // Only param gets the combined total. gidisParam gets per-seat prices and coupon
            // codes, but its total keeps its earlier value.
            param.setTotalPrice(String.valueOf(totalPrice));

        }else{
            double totalPrice = 0;
            // On a one-way trip, amounts are matched by seat number alone because only one journey
            // is involved. A seat with no matching amount keeps its earlier price and adds nothing
            // to the total.
            for (int i = 0; i < paymentTypeAmountList.size(); i++) {
                for (int k = 0; k < param.getSelectedSeatList().size(); k++) {
                    if (param.getSelectedSeatList().get(k).getSeatNo() == paymentTypeAmountList.get(i).getSeatNo()) {
                        totalPrice += paymentTypeAmountList.get(i).getAmount();
                        param.getSelectedSeatList().get(k).setFiyat(paymentTypeAmountList.get(i).getAmount());
                        param.getSelectedSeatList().get(k).setCouponCode(paymentTypeAmountList.get(i).getKuponCode());
                        param.setPrice(String.valueOf(paymentTypeAmountList.get(i).getAmount()));
                    }
                }
            }
            param.setTotalPrice(String.valueOf(totalPrice));
        }
    }

    /**
     * Builds the price-check request: one TicketInfo per seat, holding seat number, seferNo,
     * boarding date string, current seat price, stops and stop hour. A round trip lists the
     * outbound seats first and then this leg's seats.
     */
    private CheckPlusCardPrice getCheckPlusCardPricePost() {
        CheckPlusCardPrice checkPlusCardPrice = new CheckPlusCardPrice();

        List<TicketInfo> ticketInfoList = new ArrayList<>();
        TicketInfo ti = null;

        TicketList ticketInfo;

        if(GidisSeferBilgileri.getGidisSeatList() != null) {
            for (int i = 0, size = GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().size(); i < size; i++) {
                // This local journey shadows the field only inside the first loop. Outbound seats
                // therefore use the stored outbound journey, and the next loop uses this leg's
                // journey.
                Journey journey = GidisSeferBilgileri.getGidisJourney();
                Seat seat = GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(i);
                ti = new TicketInfo(seat.getSeatNo(), journey.getSeferNo(), journey.getBinisArayolDateStr(), seat.getFiyat(), journey.getStartLocation(), journey.getEndLocation(), "", journey.getStopHour());
                ticketInfoList.add(ti);
            }
            for (int i = 0, size = param.getSelectedSeatList().size(); i < size; i++) {
                Seat seat = param.getSelectedSeatList().get(i);
                ti = new TicketInfo(seat.getSeatNo(), journey.getSeferNo(), journey.getBinisArayolDateStr(), seat.getFiyat(), journey.getStartLocation(), journey.getEndLocation(), "", journey.getStopHour());
                ticketInfoList.add(ti);
            }

            ticketInfo = new TicketList(ticketInfoList);
        }else {
            for (int i = 0, size = param.getSelectedSeatList().size(); i < size; i++) {
                Seat seat = param.getSelectedSeatList().get(i);
                ti = new TicketInfo(seat.getSeatNo(), journey.getSeferNo(), journey.getBinisArayolDateStr(), seat.getFiyat(), journey.getStartLocation(), journey.getEndLocation(), "", journey.getStopHour());
                ticketInfoList.add(ti);
            }

            ticketInfo = new TicketList(ticketInfoList);
        }

        // Without cardInfo the card number is sent as an empty string.
        if(cardInfo == null){
            checkPlusCardPrice.setPlusCardNo("");
        }else{
            checkPlusCardPrice.setPlusCardNo(cardInfo.getCardNo());
        }

        checkPlusCardPrice.setQueryType("1");
        checkPlusCardPrice.setTicketInfo(ticketInfo);

        Gson gson = new Gson();
        String json = gson.toJson(checkPlusCardPrice);

        return checkPlusCardPrice;
    }

    /**
     * Creates the single ProgressDialog on first use and afterwards reuses it, changing only its
     * message. It cannot be cancelled by the user, so each path that opens it has to close it.
     */
    private void showDialog(final String message) {
        if (pDialog == null) {
            pDialog = new ProgressDialog(this);
            pDialog.setCancelable(false);
        }

        pDialog.setMessage(message);
        pDialog.show();
    }

    /**
     * Shows a wheel of payment descriptions in a dialog with no title and a transparent
     * background. Choosing an entry prices the seats with it and starts the path for payment id 3,
     * 2 or 7. Any other id only closes the dialog.
     */
    private void showPickerForPaymentType(final List<PaymentType> paymentTypes) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.setContentView(R.layout.select_payment_type);

        // values[i] holds the description of paymentTypes[i], so the wheel index is also the list
        // index used when an entry is chosen.
        final int length = paymentTypes.size();
        String[] values = new String[length];
        for(int i = 0 ; i<length ; i++)
            values[i] = paymentTypes.get(i).getPaymentDsc();

        // A minimum of 0 and a maximum of length-1 match the array indexes. Blocking focus on
        // descendants keeps the wheel's inner text field from taking focus.
        final NumberPicker np = (NumberPicker) dialog.findViewById(R.id.np);
        np.setMinValue(0);//from array first value
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np.setDisplayedValues(values); // değerleri atar
        np.setWrapSelectorWheel(true);
        np.setMaxValue(length - 1);
        // Preselects the second entry.
        np.setValue(1); // default value

        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btn_sec  = (Button) dialog.findViewById(R.id.btn_sec);
        btn_sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final PaymentType paymentInfo = paymentTypes.get(np.getValue());
                int paymentId = paymentInfo.getPaymentId();
                // Pricing runs before the id check, so param's seat prices and total follow the
                // chosen type even when its id starts no path.
                setPaymentTypePrices(paymentInfo);
                // Id 3 takes the BKM path, 2 the krediKarti path and 7 the ucretsizBilet path.
                // Each needs a connection and passes its string resource on to
                // userTrackingPaymentType, which compares that string to choose the next step.
                if(paymentId == 3){

                    if (dialog.isShowing())
                        dialog.dismiss();

                    if (Util.checkConnection(PassengerInfoActivity.this)) {
                        userTrackingPaymentType(getString(R.string.BKM), paymentInfo);
                    } else {
                        Crouton.makeText(PassengerInfoActivity.this, getString(R.string.internetYok), Style.ALERT).show();
                    }

                }else if(paymentId == 2){
                    if (Util.checkConnection(PassengerInfoActivity.this)) {
                        userTrackingPaymentType(getString(R.string.krediKarti), paymentInfo);
                    } else {
                        Crouton.makeText(PassengerInfoActivity.this, getString(R.string.internetYok), Style.ALERT).show();
                    }
                }else if(paymentId == 7) {
                    if (Util.checkConnection(PassengerInfoActivity.this)) {
                        userTrackingPaymentType(getString(R.string.ucretsizBilet), paymentInfo);
                    } else {
                        Crouton.makeText(PassengerInfoActivity.this, getString(R.string.internetYok), Style.ALERT).show();
                    }
                }

                // Closes the picker on every path. On id 3 it was already closed above.
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Logs the payment choice and then continues whether or not the log call succeeds. BKM asks
     * for reservation codes for the outbound or only leg and sends an analytics event. A
     * getCekimFlag() of 0 asks for codes without that event. Any other type opens
     * PaymentInfoActivity with param, journey, date, the payment type and the transfer trip.
     */
    private void userTrackingPaymentType(final String paymentType, final PaymentType paymentInfo){

        showDialog(getString(R.string.wait));
        MetroService.getMetroInstance(PassengerInfoActivity.this).insertUserTrackingResponseCall(new InsertUserTracking("SatinAl_Clicked", paymentType)).enqueue(new retrofit2.Callback<InsertUserTrackingResponse>() {
            @Override
            public void onResponse(Call<InsertUserTrackingResponse> call, Response<InsertUserTrackingResponse> response) {
                if (pDialog.isShowing())
                    pDialog.dismiss();

                if(paymentType.equals(getString(R.string.BKM))){
                    showDialog(getString(R.string.reservation_code));
                    ReservationCodePost reservationCodePost;
                    // On a round trip the first reservation request always covers the outbound
                    // list. reservationCodeResponseCallback then chains the request for this leg.
                    if (GidisSeferBilgileri.getDate() == null) {
                        reservationCodePost = reservationCodeParameter(param, journey);
                    } else {
                        reservationCodePost = reservationCodeParameter(GidisSeferBilgileri.getGidisSeatList(), GidisSeferBilgileri.getGidisJourney());
                    }

                    MetroService.getMetroInstance(PassengerInfoActivity.this).getReservationCodeReponseCall(reservationCodePost).enqueue(reservationCodeResponseCallback(paymentType));
                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setLabel("Payment").setAction("BKM Express").build());

                }else if (paymentInfo.getCekimFlag() == 0) { // gerçek satış işlemi yapılacak (ücretsiz bilet verildi)
                    showDialog(getString(R.string.sale));
                    ReservationCodePost reservationCodePost;
                    if (GidisSeferBilgileri.getDate() == null) {
                        reservationCodePost = reservationCodeParameter(param, journey);
                    } else {
                        reservationCodePost = reservationCodeParameter(GidisSeferBilgileri.getGidisSeatList(), GidisSeferBilgileri.getGidisJourney());
                    }

                    MetroService.getMetroInstance(PassengerInfoActivity.this).getReservationCodeReponseCall(reservationCodePost).enqueue(reservationCodeResponseCallback(paymentType));

                }else{
                    // butonEnable only moves from false to true here, so once priceChanged has
                    // been seen it stays set for later selections.
                    if(priceChanged){
                        butonEnable = true;
                    }

                    param.setButonEnable(butonEnable);

                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setLabel("Payment").setAction("Credit Card").build());

                    Intent intent = createIntent(getApplicationContext(), PaymentInfoActivity.class);
                    intent.putExtra("param", param);
                    intent.putExtra("journey", journey);
                    intent.putExtra("date", date);
                    intent.putExtra("paymentInfo", paymentInfo);
                    intent.putExtra("aktarmaJourney", aktarmaJourney);

                    startActivity(intent);
                }
            }

            // The outcome is the same as in onResponse, except that param's butonEnable is set
            // directly from priceChanged.
            @Override
            public void onFailure(Call<InsertUserTrackingResponse> call, Throwable t) {
                if (pDialog.isShowing())
                    pDialog.dismiss();

                if(paymentType.equals(getString(R.string.BKM))){
                    showDialog(getString(R.string.reservation_code));
                    ReservationCodePost reservationCodePost;
                    if (GidisSeferBilgileri.getDate() == null) {
                        reservationCodePost = reservationCodeParameter(param, journey);
                    } else {
                        reservationCodePost = reservationCodeParameter(GidisSeferBilgileri.getGidisSeatList(), GidisSeferBilgileri.getGidisJourney());
                    }

                    MetroService.getMetroInstance(PassengerInfoActivity.this).getReservationCodeReponseCall(reservationCodePost).enqueue(reservationCodeResponseCallback(paymentType));
                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setLabel("Payment").setAction("BKM Express").build());
                }else if (paymentInfo.getCekimFlag() == 0) { // gerçek satış işlemi yapılacak (ücretsiz bilet verildi)
                    showDialog(getString(R.string.sale));
                    ReservationCodePost reservationCodePost;
                    if (GidisSeferBilgileri.getDate() == null) {
                        reservationCodePost = reservationCodeParameter(param, journey);
                    } else {
                        reservationCodePost = reservationCodeParameter(GidisSeferBilgileri.getGidisSeatList(), GidisSeferBilgileri.getGidisJourney());
                    }
                    MetroService.getMetroInstance(PassengerInfoActivity.this).getReservationCodeReponseCall(reservationCodePost).enqueue(reservationCodeResponseCallback(paymentType));

                }else{
                    param.setButonEnable(priceChanged);
                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setLabel("Payment").setAction("Credit Card").build());
                    Intent intent = createIntent(getApplicationContext(), PaymentInfoActivity.class);

                    intent.putExtra("param", param);
                    intent.putExtra("journey", journey);
                    intent.putExtra("date", date);
                    intent.putExtra("paymentInfo", paymentInfo);
                    intent.putExtra("aktarmaJourney", aktarmaJourney);

                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Receives reservation codes. On a round trip the first answer, which arrives while the
     * outbound codes are still null, is stored, and a second request is sent for this leg's seats
     * with a new callback for the same payment type. The second answer fills the return codes and
     * starts seat saving. A one-way trip stores its codes and saves at once.
     */
    private retrofit2.Callback<ReservationCodeResponse> reservationCodeResponseCallback(final String paymentType) {
        return new retrofit2.Callback<ReservationCodeResponse>() {
            @Override
            public void onResponse(Call<ReservationCodeResponse> call, Response<ReservationCodeResponse> response) {
                if (pDialog.isShowing())
                    pDialog.dismiss();

                boolean errorOccured = false;
                if (response != null) {
                    Log.v("response code", " " + response.code());

                    if (response.body() != null) {
                        if (response.body().getGetReservationCodesResult() != null) {

                            if (gidisDonusMu) {
                                // This branch depends on the outbound codes being null at the
                                // start of an attempt, which is why failure handlers reset them.
                                if (gidisReservationCodes == null) {
                                    gidisReservationCodes = new ArrayList<String>();
                                    gidisReservationCodes = response.body().getGetReservationCodesResult();

                                    ReservationCodePost reservationCodePost1  = reservationCodeParameter(param, journey);

                                    MetroService.getMetroInstance(PassengerInfoActivity.this).getReservationCodeReponseCall(reservationCodePost1).enqueue(reservationCodeResponseCallback(paymentType));

                                } else {
                                    donusReservationCodes = new ArrayList<String>();
                                    donusReservationCodes = response.body().getGetReservationCodesResult();

                                    MetroService.getMetroInstance(PassengerInfoActivity.this).getSaveSeatResponseCall(getSaveTicketInfoPost()).enqueue(saveSeatResponseCallback(paymentType));
                                }
                            } else {
                                gidisReservationCodes = new ArrayList<String>();
                                gidisReservationCodes = response.body().getGetReservationCodesResult(); // random yolcu seferi için

                                MetroService.getMetroInstance(PassengerInfoActivity.this).getSaveSeatResponseCall(getSaveTicketInfoPost()).enqueue(saveSeatResponseCallback(paymentType));
                            }

                        } else {
                            errorOccured = true;
                        }
                    } else {
                        errorOccured = true;
                    }
                } else {
                    errorOccured = true;
                }
                // A missing body or result shows a generic error, and the stored codes are left
                // unchanged.
                if (errorOccured) {
                    Crouton.makeText(PassengerInfoActivity.this, getString(R.string.error), Style.ALERT).show();
                }
            }

            @Override
            public void onFailure(Call<ReservationCodeResponse> call, Throwable t) {
                Log.e("onFailure", "ReservationCode response error");

                // Clearing both lists makes the next attempt start again with the outbound
                // request.
                gidisReservationCodes = null;
                donusReservationCodes = null;

                if (pDialog.isShowing())
                    pDialog.dismiss();
                Crouton.makeText(PassengerInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
            }
        };
    }

    /**
     * Handles the seat-save answer. A false result shows the server's error detail. A true result
     * continues with the BKM payment or, for ucretsizBilet, with the sold-seats call. Any other
     * payment type stops here.
     */
    private retrofit2.Callback<SaveSeatResponse> saveSeatResponseCallback(final String paymentType) {
        return new retrofit2.Callback<SaveSeatResponse>() {
            @Override
            public void onResponse(Call<SaveSeatResponse> call, Response<SaveSeatResponse> response) {
                if (pDialog.isShowing())
                    pDialog.dismiss();

                if (response != null) {
                    Log.v("response code", " " + response.code());

                    if (response.body() != null) {

                        final boolean result = response.body().isResult();
                        String errorDetail = response.body().getErrorDetail();
                        final int errorCode = response.body().getErrorCode();

                        if (!result) {
                            AlertDialog.Builder aDialog = new AlertDialog.Builder(PassengerInfoActivity.this);
                            aDialog.setTitle("HATA");
                            aDialog.setMessage(errorDetail)
                                    .setCancelable(false)
                                    .setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            // Error code 4 returns to BusSchemaActivity, clearing
                                            // the activities above it. It passes the stops, date,
                                            // journey and round-trip values so seats can be chosen
                                            // again.
                                            if (errorCode == 4) {
                                                Intent intent = createIntent(PassengerInfoActivity.this, BusSchemaActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("begin", param.getBegin());
                                                intent.putExtra("end", param.getEnd());
                                                intent.putExtra("date", date);
                                                intent.putExtra("journey", journey);
                                                intent.putExtra("donusDate", donusDate);
                                                intent.putExtra("donus", donus);
                                                startActivity(intent);
                                            }

                                            // The codes are cleared only after the alert is
                                            // confirmed.
                                            gidisReservationCodes = null;
                                            donusReservationCodes = null;
                                        }
                                    });

                            AlertDialog alert = aDialog.create();
                            alert.show();
                        } else {
                            Log.v("BKM Express ", "payment will be started.");

                            if (paymentType.equals(getString(R.string.BKM))) {
                                String osVersion = Build.VERSION.RELEASE;
                                Log.v("osVersion ", osVersion);

                                String formattedPrice  = "";
                                // On a return leg the total goes through Double.parseDouble and
                                // back to a string before bkmPriceFormatter, so "190" becomes
                                // "190.0". A one-way total is passed on as it is.
                                if (GidisSeferBilgileri.getDate() != null) {
                                    double price = Double.parseDouble(param.getTotalPrice());
                                    formattedPrice = Util.bkmPriceFormatter(String.valueOf(price));
                                }else {
                                    formattedPrice = Util.bkmPriceFormatter(param.getTotalPrice());
                                }

                                Log.v("totalPrice ", formattedPrice);
                                // A null or empty outbound list skips the payment without any
                                // message.
                                if (gidisReservationCodes != null) {
                                    if (gidisReservationCodes.size() >= 1) {
                                        showDialog(getString(R.string.bkm_opening));

                                        BKMPost bkmPost = new BKMPost();
                                        bkmPost.setDeviceType("3");
                                        bkmPost.setRequestSource();
                                        bkmPost.setUserAgent(osVersion);
                                        bkmPost.setAmount(formattedPrice);
                                        bkmPost.setMobilCancelURL();
                                        bkmPost.setMobilSuccessURL();
                                        bkmPost.setOsSource(osVersion);

                                        Gson gson = new Gson();
                                        String json = gson.toJson(bkmPost);

                                        // Codes are joined with "|", outbound first. Outbound R1
                                        // and R2 with return R3 give "R1|R2|R3". A one-way trip
                                        // keeps only the outbound join.
                                        String joinedGidisCodes = TextUtils.join("|", gidisReservationCodes);
                                        String joinedDonusCodes = joinedGidisCodes;

                                        if (donusReservationCodes != null) {
                                            joinedDonusCodes = TextUtils.join("|", donusReservationCodes);
                                            joinedDonusCodes = joinedGidisCodes + "|" + joinedDonusCodes;
                                        }
                                        bkmPost.setTransactionCode(joinedDonusCodes);

                                        BKMService.getInstance(PassengerInfoActivity.this).requestBKMResponseCall(bkmPost).enqueue(bkmResponseCallback);
                                    }

                                }
                            }else if(paymentType.equals(getString(R.string.ucretsizBilet))){
                                // ucretsizBilet needs no payment step, so the sale is confirmed
                                // straight away.
                                showDialog(getString(R.string.sale));
                                MetroService.getMetroInstance(PassengerInfoActivity.this).getSoldSeatsResponseCall(getSoldSeatsPost()).enqueue(soldSeatsResponseCallback);
                            }

                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<SaveSeatResponse> call, Throwable t) {
                gidisReservationCodes = null;
                donusReservationCodes = null;
                Log.e("onFailure", "SaveSeatResponse error");
                if (pDialog.isShowing())
                    pDialog.dismiss();
                Crouton.makeText(PassengerInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
            }
        };
    }

    /**
     * Receives the BKM token. A token starts the SDK payment screen with the token and the bkm_a_k
     * string resource. Success there confirms the sale through the sold-seats call. Cancel and
     * failure show a notice half a second later and clear the stored codes.
     */
    private final retrofit2.Callback<BKMResponse> bkmResponseCallback = new retrofit2.Callback<BKMResponse>() {
        @Override
        public void onResponse(Call<BKMResponse> call, Response<BKMResponse> response) {

            if (response != null) {
                Log.v("response code", " " + response.code());

                if (response.body() != null && response.body().getToken() != null) {
                    Log.v("result ", response.body().getResult() + " " + response.body().getResultMsg() + " " + response.body().getToken());

                    String key = getResources().getString(R.string.bkm_a_k);
                    BEXStarter.startSDKForPayment(PassengerInfoActivity.this, response.body().getToken(), key, new BEXPaymentListener() {
                        @Override
                        public void onSuccess(final PosResult posResult) {
                            // If there is no connection after payment, only a log line is written:
                            // no sale call is sent and no message is shown.
                            if (Util.checkConnection(PassengerInfoActivity.this)) {
                                showDialog(getString(R.string.sale));
                                MetroService.getMetroInstance(PassengerInfoActivity.this).getSoldSeatsResponseCall(getSoldSeatsPost()).enqueue(soldSeatsResponseCallback);
                            } else {
                                Log.e("Error", "No network is found , when BKM return");
                            }
                        }

                        @Override
                        public void onCancelled() {
                            Log.v("BKM onCancelled", "is cancelled.");
                            // The notice is shown from a Timer task after 500 ms rather than right
                            // away.
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    Crouton.makeText(PassengerInfoActivity.this, getString(R.string.bkm_cancelled), Style.INFO).show();
                                }
                            }, 500);

                            gidisReservationCodes = null;
                            donusReservationCodes = null;
                        }

                        @Override
                        public void onFailure(final int i, final String s) {
                            Log.v("test ", "burada");
                            Log.v("onFailure", i + " " + s);
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    Crouton.makeText(PassengerInfoActivity.this, getString(R.string.bkm_error), Style.ALERT).show();
                                }
                            }, 500);

                            gidisReservationCodes = null;
                            donusReservationCodes = null;
                        }
                    });

                } else {
                    // A body without a token also clears the codes. A null response, below, keeps
                    // them.
                    Log.e("Error", "Bkm null response body or null token");
                    gidisReservationCodes = null;
                    donusReservationCodes = null;
                    Crouton.makeText(PassengerInfoActivity.this, getString(R.string.bkm_error), Style.ALERT).show();
                }

            } else {
                Log.e("Error", "Bkm null response");
                Crouton.makeText(PassengerInfoActivity.this, getString(R.string.bkm_error), Style.ALERT).show();
            }
        }

        @Override
        public void onFailure(Call<BKMResponse> call, Throwable t) {
            Log.e("onFailure", "BKMResponse error");
            gidisReservationCodes = null;
            donusReservationCodes = null;
            Crouton.makeText(PassengerInfoActivity.this, getString(R.string.bkm_error), Style.ALERT).show();
        }
    };

    /**
     * Confirms the sale. A true result ends in success. Any other answer checks the status of the
     * first outbound code with getTicketRefCheck instead of failing outright, so
     * gidisReservationCodes must hold at least one code at this point.
     */
    private final retrofit2.Callback<SoldSeatsResponse> soldSeatsResponseCallback = new retrofit2.Callback<SoldSeatsResponse>() {
        @Override
        public void onResponse(Call<SoldSeatsResponse> call, Response<SoldSeatsResponse> response) {
            boolean errorOccured = false;
            if (pDialog.isShowing())
                pDialog.dismiss();

            if (response != null) {
                Log.v("response code", " " + response.code());

                if (response.body() != null && response.body().getSoldSeatsResult() != null && response.body().getSoldSeatsResult()) {
                    ticketResult(true, "");
                } else {
                    errorOccured = true;
                }
            } else {
                errorOccured = true;
            }

            if (errorOccured) {
                showDialog(PassengerInfoActivity.this.getString(R.string.wait));
                MetroService.getMetroInstance(PassengerInfoActivity.this).getTicketRefCheck(new GetTicketRefCheck(gidisReservationCodes.get(0))).enqueue(myGetTicketRefCheck);
            }
        }

        // A failed call only shows a connection error, and the codes are kept.
        @Override
        public void onFailure(Call<SoldSeatsResponse> call, Throwable t) {
            Log.e("onFailure", "BKMResponse error");

            if (pDialog.isShowing())
                pDialog.dismiss();

            Crouton.makeText(PassengerInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };

    /**
     * Status 2 on the first returned entry counts as a completed sale. Any other status, or an
     * empty array, ends as a failure. A null body shows a connection error without calling
     * ticketResult.
     */
    private retrofit2.Callback<GetTicketRefCheckResult[]> myGetTicketRefCheck = new retrofit2.Callback<GetTicketRefCheckResult[]>() {
        @Override
        public void onResponse(Call<GetTicketRefCheckResult[]> call, Response<GetTicketRefCheckResult[]> response) {
            if (pDialog.isShowing())
                pDialog.dismiss();

            if (response.body() != null) {
                if (response.body().length > 0) {
                    int status = response.body()[0].getStatus();

                    if(status == 2){
                        ticketResult(true, "");
                    }else{
                       ticketResult(false, PassengerInfoActivity.this.getString(R.string.bkmPaymentSaveSeatFailed));
                    }

                } else {
                    ticketResult(false, PassengerInfoActivity.this.getString(R.string.bkmPaymentSaveSeatFailed));
                }
            } else {
                Crouton.makeText(PassengerInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
            }
        }

        @Override
        public void onFailure(Call<GetTicketRefCheckResult[]> call, Throwable t) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            Crouton.makeText(PassengerInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };

    /**
     * Logs the outcome and then shows the result alert whether or not logging worked. Success logs
     * SatinAl_Result with "TRUE" in place of msg, and failure logs Banka_Result with the given
     * message.
     */
    private void ticketResult(final boolean result, String msg) {

        String type = "";

        if (result) {
            msg = "TRUE";
            type = "SatinAl_Result";
        } else {
            type = "Banka_Result";
        }
        showDialog(getString(R.string.wait));
        MetroService.getMetroInstance(PassengerInfoActivity.this).insertUserTrackingResponseCall(new InsertUserTracking(type, msg)).enqueue(new retrofit2.Callback<InsertUserTrackingResponse>() {
            @Override
            public void onResponse(Call<InsertUserTrackingResponse> call, Response<InsertUserTrackingResponse> response) {
                if(pDialog.isShowing())
                    pDialog.dismiss();

                // On success, the alert's OK button opens ReservationCodesListActivity with both
                // code lists, param and date. The return list may be null. A failure alert only
                // closes.
                if(result){
                    Intent intent = createIntent(PassengerInfoActivity.this, ReservationCodesListActivity.class);
                    intent.putExtra("reservationCodes", gidisReservationCodes);
                    intent.putExtra("donusReservationCodes", donusReservationCodes);
                    intent.putExtra("param", param);
                    intent.putExtra("date", date);
                    showAlert("Bilgi", getString(R.string.sale_succes), intent);
                } else {
                    showAlert("Hata", getString(R.string.bkmPaymentSaveSeatFailed), null);
                }
            }

            @Override
            public void onFailure(Call<InsertUserTrackingResponse> call, Throwable t) {
                if(pDialog.isShowing())
                    pDialog.dismiss();

                if(result){
                    Intent intent = createIntent(PassengerInfoActivity.this, ReservationCodesListActivity.class);
                    intent.putExtra("reservationCodes", gidisReservationCodes);
                    intent.putExtra("donusReservationCodes", donusReservationCodes);
                    intent.putExtra("param", param);
                    intent.putExtra("date", date);
                    showAlert("Bilgi", getString(R.string.sale_succes), intent);
                }else {
                    showAlert("Hata", getString(R.string.bkmPaymentSaveSeatFailed), null);
                }
            }
        });
    }

    /**
     * Shows a title and message with a single OK button. When intent is non-null, OK starts it
     * before closing the dialog.
     */
    private void showAlert(String title, String message, final Intent intent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (intent != null) {
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds the seat-save request. A round trip gets two segments: the outbound one first, with
     * the outbound date and codes, then this leg. Otherwise there is a single segment using
     * gidisReservationCodes.
     */
    private SaveTicketInfo getSaveTicketInfoPost() {
        SaveTicketInfo saveTicketInfo = new SaveTicketInfo();

        List<Segment> segments = new ArrayList<>();
        if (gidisDonusMu) { // Gidiş-dönüş ise
            segments.add(setSaveSeatParameter(GidisSeferBilgileri.getGidisJourney(), GidisSeferBilgileri.getGidisSeatList(), gidisReservationCodes, GidisSeferBilgileri.getDate()));
            segments.add(setSaveSeatParameter(journey, param, donusReservationCodes, date));
        } else { // random yolcu listesi için
            segments.add(setSaveSeatParameter(journey, param, gidisReservationCodes, date));
        }
        // donus, not gidisDonusMu, chooses both the op type and the source of the contact data. A
        // null donus gives op type 1 with param's contact data, and any other value gives 2 with
        // the stored outbound contact data.
        if (donus == null){ // Random seçildiğinde yapılacak işlemler
            saveTicketInfo.setTicketOpType(1);
        }else {
            saveTicketInfo.setTicketOpType(2);  //Gidiş-dönüş seçildiğinde yapılacak işlemler
        }

        saveTicketInfo.setSegments(segments);

        ConstantInfoForSaveSeat constantInfo;
        String cardNo = "";
        if (donus == null) {
            // When cardInfo is null, the e-mail also fills the card-number slot.
            if (cardInfo == null) {
                cardNo=param.getEmail();
            } else {
                cardNo=cardInfo.getCardNo();
            }
            constantInfo = new ConstantInfoForSaveSeat(cardNo, param.getEmail(), param.getPhone());
            saveTicketInfo.setContactInfo(constantInfo);
        } else {
            if (cardInfo == null)
                constantInfo = new ConstantInfoForSaveSeat(GidisSeferBilgileri.getGidisSeatList().getEmail(), GidisSeferBilgileri.getGidisSeatList().getEmail(), GidisSeferBilgileri.getGidisSeatList().getPhone());
            else {
                constantInfo = new ConstantInfoForSaveSeat(cardInfo.getCardNo(), GidisSeferBilgileri.getGidisSeatList().getEmail(), GidisSeferBilgileri.getGidisSeatList().getPhone());
            }
            saveTicketInfo.setContactInfo(constantInfo);
        }

        Gson gson = new Gson();
        String json = gson.toJson(saveTicketInfo);

        return saveTicketInfo;
    }

    /**
     * Builds one segment. Discount, amount and payment fields come only from the first entry of
     * paymentTypeAmountList, which setPaymentTypePrices sets, and they stay unset when that list
     * is null or empty. Journey fields are copied, the sefer hour is blank, and one passenger
     * entry is made per reservation code.
     */
    private Segment setSaveSeatParameter(Journey journey, SelectedSeatList seatList, ArrayList<String> reservationCode, String tarih) {
        Segment segment = new Segment();
        if (paymentTypeAmountList != null) {
            if (paymentTypeAmountList.size()>0){
                segment.setDiscountDefId(paymentTypeAmountList.get(0).getDiscountDefId());
                segment.setFirstAmount(paymentTypeAmountList.get(0).getFirstAmount());
                segment.setAmount(String.valueOf(paymentTypeAmountList.get(0).getAmount()));
                segment.setAmount(String.valueOf(paymentTypeAmountList.get(0).getAmount()));
                segment.setPaymentId(paymentTypeAmountList.get(0).getPaymentId());
                segment.setPlusCardOpr(paymentTypeAmountList.get(0).getPlusCardOpr());
                segment.setSeasonTicketId(paymentTypeAmountList.get(0).getSeasonTicketId());
                segment.setUsedCardAmount(paymentTypeAmountList.get(0).getUsedCardAmount());
                segment.setUsedDiscountAmount(paymentTypeAmountList.get(0).getUsedDiscountAmount());
                segment.setUsedPointTl(paymentTypeAmountList.get(0).getUsedPointTl());
            }
        }

        segment.setSeferNo(journey.getSeferNo());
        segment.setSeferName(journey.getGuzergah());
        segment.setSiraNo1(journey.getSiraNo1());
        segment.setSiraNo2(journey.getSiraNo2());
        segment.setTarih(tarih);
        segment.setSeferHour("");
        segment.setBinisTerminalHour(journey.getStopHour());
        segment.setInisTerminalHour(journey.getEndHour());
        segment.setFkTerminalBeginId(journey.getBeginId());
        segment.setFkTerminalEndId(journey.getEndId());
        segment.setFkSeferArayolBeginId(journey.getBeginArrayOlId());
        segment.setFkSeferArayolEndId(journey.getEndArrayOlId());
        segment.setBinisTerminal(journey.getStartLocation());
        segment.setInisTerminal(journey.getEndLocation());

        List<PassengerTicketInfo> passengers = new ArrayList<>();
        // Pairs code i with seat i of seatList, so the seat list must be at least as long as the
        // code list.
        for (int i = 0; i < reservationCode.size(); i++) {
            Seat seat = seatList.getSelectedSeatList().get(i);
            PassengerTicketInfo pti = new PassengerTicketInfo(reservationCode.get(i), seat.getSeatNo(), seat.getName(), seat.getSurname(),
                    seat.getGender(), seat.getTcNo(), "", "", seat.getFiyat(), seat.getCouponCode(), seat.isForeign());
            passengers.add(pti);
        }

        segment.setPassengers(passengers);

        return segment;
    }

    /**
     * Collects the seat numbers in list order, together with the seferNo, the converted sefer date
     * and both sira numbers. setSaveSeatParameter later pairs the returned codes with seats by
     * this same index order.
     */
    private ReservationCodePost reservationCodeParameter(SelectedSeatList selectedSeatList, Journey journey) {
        ArrayList<Integer> seatNo = new ArrayList<Integer>();
        for (int i = 0; i < selectedSeatList.getSelectedSeatList().size(); i++) {
            seatNo.add(selectedSeatList.getSelectedSeatList().get(i).getSeatNo());
        }

        ReservationCodePost parameter = new ReservationCodePost();
        parameter.setJourneyNo(journey.getSeferNo());
        parameter.setJourneyDate(Util.JsonDateToDate(journey.getSeferTarihi()));
        parameter.setSeatNo(seatNo);
        parameter.setJourneySiraNo1(journey.getSiraNo1());
        parameter.setJourneySiraNo2(journey.getSiraNo2());
        return parameter;
    }

    /**
     * Builds the sale confirmation: every outbound code followed by any return codes, one
     * zero-amount entry per code, and a card block of empty strings.
     */
    private SoldSeatsPost getSoldSeatsPost() {
        SoldSeatsPost soldSeatsPost = new SoldSeatsPost();

        ArrayList<String> refNoList = new ArrayList<String>(gidisReservationCodes);

        if (donusReservationCodes != null) {
            for (int i = 0; i < donusReservationCodes.size(); i++) {
                refNoList.add(donusReservationCodes.get(i));
            }
            soldSeatsPost.setRefNo(refNoList);
        } else {
            soldSeatsPost.setRefNo(refNoList);
        }

        List<SoldSeatsAmount> soldSeatsAmountList = new ArrayList<SoldSeatsAmount>();
        // One SoldSeatsAmount object is added once per code, so the list holds the same instance
        // several times. For example, two outbound and two return codes give four entries that all
        // point to it.
        SoldSeatsAmount amount = new SoldSeatsAmount();
        amount.setAmount("0");
        amount.setUsedPoint("0");
        amount.setUsedSeason("0");
        amount.setSeasonTicketId("0");
        amount.setDiscountDefId("0");
        for (int i = 0, size = refNoList.size(); i < size; i++) {
            soldSeatsAmountList.add(amount);
        }
        soldSeatsPost.setAMOUNT(soldSeatsAmountList) ;

        SoldSeatsCardInfo soldSeatsCardInfo = new SoldSeatsCardInfo();
        soldSeatsCardInfo.setHolder("");
        soldSeatsCardInfo.setNumber("");
        soldSeatsCardInfo.setExpMonth("");
        soldSeatsCardInfo.setExpYear("");
        soldSeatsCardInfo.setCvv("");
        soldSeatsCardInfo.setVkn("");
        soldSeatsCardInfo.setTitle("");
        soldSeatsPost.setCardInfo(soldSeatsCardInfo);

        soldSeatsPost.setErrorMessage("");


        Gson gson = new Gson();
        String json = gson.toJson(soldSeatsPost);

        return soldSeatsPost;
    }

    /**
     * Closes the progress dialog when the screen leaves the foreground. Callbacks that arrive
     * later dismiss it only if it is showing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.v("onPause", "Activity is paused.");
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v("onStopped", "Activity is stopped.");
    }
}
