/*
 * Collects cardholder name, card number, CVV and expiry for the selected seats, lets the user
 * apply a coupon, and then runs a chain of asynchronous calls that ends by opening
 * ThreeDSecureActivity. After consent, pressing pay requests reservation codes, checks each
 * passenger's HES code one response at a time and, once every passenger passes, saves the seats
 * and opens the payment page with a query string built from the form. When GidisSeferBilgileri
 * holds a date the booking has two legs: the stored leg is reserved and checked first, then this
 * screen's journey, and both go into one save request. The chain's progress lives in shared fields
 * (the two code lists, index, yolcuAdet, moreOne, isDonus), which the network-failure handlers
 * reset. Coupon checks start from a tap on the coupon field's right icon and rewrite seat prices
 * in place.
 */
package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dialog.MetroClubKayit;
import tr.com.calsadex.androidapp.dialog.MetroClubKayit.SaveResultListener;
import tr.com.calsadex.androidapp.dto.Seat;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.post.CheckCouponPost;
import tr.com.calsadex.androidapp.dto.post.CheckHesCodePost;
import tr.com.calsadex.androidapp.dto.post.ConstantInfoForSaveSeat;
import tr.com.calsadex.androidapp.dto.post.PassengerTicketInfo;
import tr.com.calsadex.androidapp.dto.post.ReservationCodePost;
import tr.com.calsadex.androidapp.dto.post.SaveTicketInfo;
import tr.com.calsadex.androidapp.dto.post.Segment;
import tr.com.calsadex.androidapp.dto.post.TicketInfo;
import tr.com.calsadex.androidapp.dto.post.TicketList;
import tr.com.calsadex.androidapp.dto.response.AmountList;
import tr.com.calsadex.androidapp.dto.response.CheckCouponResponse;
import tr.com.calsadex.androidapp.dto.response.CheckCouponResult;
import tr.com.calsadex.androidapp.dto.response.CheckHesCodeResponse;
import tr.com.calsadex.androidapp.dto.response.Journey;
import tr.com.calsadex.androidapp.dto.response.Journeys;
import tr.com.calsadex.androidapp.dto.response.PaymentType;
import tr.com.calsadex.androidapp.dto.response.ReservationCodeResponse;
import tr.com.calsadex.androidapp.dto.response.SaveSeatResponse;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;
import tr.com.calsadex.androidapp.utils.MyTextChangedListener;
import tr.com.calsadex.androidapp.utils.Util;

public class PaymentInfoActivity extends BaseActivity implements OnClickListener, SaveResultListener {

    private EditText et_isim, et_kartNo, et_cvv2, et_kampanyaKodu;
    private TextView tv_ucret;
    private ScrollView sv;
    private CheckBox iv_kvkkOnay, iv_kampanyaOnay;
    private Journey journey,donusjourney;
    private Journeys aktarmaJourney;
    private SelectedSeatList param,donusparam;
    private PaymentType paymentInfo;
    private String date;
    /**
     * Reservation codes for the first leg (or for the only leg on a one-way booking). On a two-leg
     * booking, null here is what tells the reservation callback that an incoming response belongs
     * to the first leg, so it has to be cleared before every new attempt.
     */
    private ArrayList<String> gidisReservationCodes;
    /**
     * Reservation codes for the second leg of a two-leg booking; stays null on one-way bookings,
     * and getParametterString then adds nothing for it.
     */
    private ArrayList<String> donusReservationCodes;
    private ArrayList<String> allReservationCodes;
    /**
     * Amounts kept from a coupon response with result code -1000, applied later by result() once
     * the follow-up dialog reports success.
     */
    private List<AmountList> amountLists;

    private Tracker mTracker;
    private Button et_ay;
    private Button et_yil;
    String months[] = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Filled in onCreate with fourteen consecutive years starting at the current one, and shown by
     * the expiry-year picker.
     */
    String years[] = new String[14];
    private boolean kvkkOnay = false;
    private LinearLayout kvkk_ll;
    private TextView txt_kvkk;
    /**
     * Write position used only while filling years; it counts from 0 to 14 in onCreate.
     */
    Integer x = 0;
    /**
     * True when the leg being checked has more than one reservation code; with a single code the
     * HES callback moves to the next step without touching index.
     */
    boolean moreOne = false;
    /**
     * Number of reservation codes, and so of HES checks, for the leg currently being checked.
     */
    private int yolcuAdet;
    /**
     * Position of the passenger whose HES check is in flight; it indexes both the reservation-code
     * list and the selected-seat list, so the two must stay in the same order.
     */
    private int index = 0;
    /**
     * Tells chechHesCode and the HES callback which leg the in-flight check belongs to on a
     * two-leg booking: false for the stored first leg, true for this screen's journey.
     */
    private boolean isDonus = false;
    /**
     * Set once in onCreate from whether GidisSeferBilgileri has a date; it selects two-leg or
     * one-way handling in every later step.
     */
    private boolean gidisDonusMu;
    private boolean butonEnable;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_payment_info );


        // bundle is not declared in this class, so it comes from BaseActivity; param and
        // paymentInfo are dereferenced below without a null check, so the starting intent has to
        // carry both.
        journey = (Journey) bundle.getParcelable( "journey" );
        param = (SelectedSeatList) bundle.getParcelable( "param" );
        date = bundle.getString( "date" );
        paymentInfo = (PaymentType) bundle.getParcelable("paymentInfo");
        aktarmaJourney = (Journeys) bundle.getParcelable("aktarmaJourney");

        et_isim = (EditText) findViewById( R.id.et_isim );
        et_kartNo = (EditText) findViewById( R.id.et_kartNo );
        et_ay = (Button) findViewById( R.id.et_ay );
        et_yil = (Button) findViewById( R.id.et_yil );
        et_cvv2 = (EditText) findViewById( R.id.et_cvv2 );
        et_kampanyaKodu = (EditText) findViewById( R.id.et_kampanyaKodu );
        kvkk_ll = (LinearLayout) findViewById( R.id.kvkk_ll );
        txt_kvkk = (TextView) this.findViewById( R.id.txt_kvkk );
        txt_kvkk.setOnClickListener(this);

        // The coupon field is disabled by default and enabled only when the seat list allows it,
        // so the touch listener on its icon acts only in that case.
        et_kampanyaKodu.setEnabled( false );

        if (param.isButonEnable()) {
            et_kampanyaKodu.setEnabled( true );
        }

        tv_ucret = (TextView) findViewById( R.id.tv_ucret );

        TextView tvOdenecek = (TextView) findViewById( R.id.tlIcon_odenecek );
        iv_kampanyaOnay = (CheckBox) findViewById( R.id.iv_kampanyaOnay );
        iv_kvkkOnay = (CheckBox) findViewById( R.id.iv_kvkkOnay );
        Button iv_odemeyap = (Button) findViewById( R.id.iv_odemeyap );
        View v_ayrac = findViewById( R.id.v_ayrac );
        sv = (ScrollView) findViewById( R.id.sv );
        RelativeLayout rl_payment = (RelativeLayout) findViewById( R.id.rl_payment );


        // The asset font is applied only to the amount-due label, not to the amount itself.
        Typeface tLira = Typeface.createFromAsset( getAssets(), "fonts/verdana.ttf" );
        tvOdenecek.setTypeface( tLira );

        iv_odemeyap.setOnClickListener(this);
        et_ay.setOnClickListener(this);
        et_yil.setOnClickListener(this);

        // For a current year Y the loop writes Y through Y+13 into years[0..13], exactly filling
        // the 14-slot array.
        Calendar cal = Calendar.getInstance();
        int thisYear = cal.get(Calendar.YEAR);
        for (int i = thisYear; i < thisYear + 14; i++) {
            years[x] = String.valueOf(i);
            x++;
        }
        // totalPrice must be a numeric string or parseDouble throws and the screen fails to start;
        // re-printing through Double normalises it, e.g. "45" shows as "45.0" and "45.5" stays
        // "45.5".
        Double odenecekTutar = Double.parseDouble(param.getTotalPrice());
        tv_ucret.setText(String.valueOf(odenecekTutar));
        iv_kampanyaOnay.setOnClickListener(this);
        iv_kvkkOnay.setOnClickListener(this);
        iv_odemeyap.setOnClickListener(this);

        // The listener is given the card field and a type key; getParametterString later strips
        // spaces from whatever text ends up here.
        et_kartNo.addTextChangedListener(new MyTextChangedListener(et_kartNo, "krediKarti"));
        sv.setOnClickListener(this);

        rl_payment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick( View v ) {
                hideKeybord( v );
            }
        });

        MetroApp application = (MetroApp) getApplication();
        mTracker = application.getDefaultTracker();

        // A date in GidisSeferBilgileri marks a two-leg booking. Only on one-way bookings does
        // getPriceChanged() returning 1 hide the coupon field and its separator.
        if (GidisSeferBilgileri.getDate() == null) {
            gidisDonusMu = false;
            if (paymentInfo.getPriceChanged() == 1) {
                v_ayrac.setVisibility(View.GONE);
                et_kampanyaKodu.setVisibility(View.GONE);
            }
        } else {
            gidisDonusMu = true;
        }
        // The touch listener, not a click listener, is what detects taps on the field's right-hand
        // icon to run the coupon check.
        et_kampanyaKodu.setOnTouchListener(myTouchlistener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a screen view on every resume, including returns from the payment screen, not just
        // on first creation.
        mTracker.setScreenName( "Screen~ÖdemeBilgileriSayfası" );
        mTracker.send( new HitBuilders.ScreenViewBuilder().build() );
    }

    @Override
    public void onClick( View v ) {
        // Validation stops at the first empty or malformed field and shows its error there, so
        // only one error is flagged per press.
        if (v.getId() == R.id.iv_odemeyap) {
            if (et_isim.getText().toString().trim().length() == 0) {
                et_isim.setError( getString( R.string.name__surname_validation ) );
                return;
            }
            if (et_kartNo.getText().toString().trim().length() == 0) {
                et_kartNo.setError( getString( R.string.cardno_validation ) );
                return;
            }
            if (et_cvv2.getText().toString().trim().length() == 0) {
                et_cvv2.setError( getString( R.string.validate_cvv ) );
                return;
            }
            // The month must be exactly two characters and the year four; the values offered by
            // the month and year pickers below always satisfy this.
            if (et_ay.getText().toString().trim().length() != 2) {
                et_ay.setError( getString( R.string.validate_son_kul_ay ) );
                return;
            }
            if (et_yil.getText().toString().trim().length() != 4) {
                et_yil.setError( getString( R.string.validate_son_kul_yil ) );
                return;
            }

            // Nothing is sent unless the consent checkbox is ticked; the contract dialog then has
            // to be confirmed before any network call starts.
            if (iv_kvkkOnay.isChecked()) {
                final Dialog dialog = new Dialog( PaymentInfoActivity.this );
                dialog.setContentView( R.layout.dialog );
                dialog.setTitle( getString( R.string.sale_contract ));
                final Button btn_onay = (Button) dialog.findViewById( R.id.btnOnay );
                Button btn_vazgec = (Button) dialog.findViewById( R.id.btnVazgec );
                btn_vazgec.setOnClickListener( new OnClickListener() {

                    @Override
                    public void onClick( View v ) {
                        dialog.dismiss();
                    }
                } );
                btn_onay.setOnClickListener( new OnClickListener() {

                    @Override
                    public void onClick( View v ) {
                        // With a connection, the first reservation request always goes for the
                        // first leg: the stored GidisSeferBilgileri seats and journey on a two-leg
                        // booking, otherwise this screen's param and journey.
                        if (Util.checkConnection(PaymentInfoActivity.this)) {
                            showProgressDialog(getString(R.string.reservation_code));
                            ReservationCodePost reservationCodePost = null;
                            if (GidisSeferBilgileri.getDate() == null) {
                                reservationCodePost = reservationCodeParameter(param, journey);
                            } else {
                                reservationCodePost = reservationCodeParameter(GidisSeferBilgileri.getGidisSeatList(), GidisSeferBilgileri.getGidisJourney());
                            }
                            Call<ReservationCodeResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getReservationCodeReponseCall(reservationCodePost);
                            // This starts the chain: reservationCodeResponseCallback issues the
                            // HES checks, and the HES callback issues the next reservation request
                            // or the save.
                            myRev.enqueue(reservationCodeResponseCallback);
                        } else
                            Crouton.makeText(PaymentInfoActivity.this, getString(R.string.internetYok), Style.ALERT).show();
                        // The contract dialog closes whether or not the request was sent.
                        dialog.dismiss();
                    }
                } );
                dialog.show();
            } else
                Crouton.makeText(PaymentInfoActivity.this, getString(R.string.kvkk_error), Style.ALERT).show();

        } else if (v.getId() == R.id.iv_kampanyaOnay) {
        } else if (v.getId() == R.id.txt_kvkk) {
            // Reading the consent popup and pressing its button ticks the consent checkbox; the
            // user can also tick the box directly.
            final Dialog dialog = new Dialog( PaymentInfoActivity.this );
            dialog.setContentView( R.layout.kvkk_popup );
            Button btn_onay = (Button) dialog.findViewById( R.id.btn_onay );
            btn_onay.setOnClickListener( new OnClickListener() {

                @Override
                public void onClick( View arg0 ) {
                    dialog.dismiss();
                    iv_kvkkOnay.setChecked(true);
                }
            } );
            dialog.show();
        } else if (v.getId() == R.id.sv) {
            hideKeybord(sv);
        } else if (v.getId() == R.id.et_ay) {
            // The month picker lists months; the chosen row's text goes into the month button,
            // giving the two-character value the pay check expects.
            final Dialog dialog = new Dialog( PaymentInfoActivity.this );
            dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
            dialog.setContentView( R.layout.custom_month );
            final ListView list = (ListView) dialog.findViewById( R.id.lst_month );
            ArrayAdapter<String> adapter = new ArrayAdapter<String>( PaymentInfoActivity.this, R.layout.spinner_item_example, months );
            list.setAdapter( adapter );
            dialog.show();
            list.setOnItemClickListener( new OnItemClickListener() {
                @Override
                public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                    et_ay.setText( months[position] );
                    dialog.dismiss();
                }
            } );
        } else if (v.getId() == R.id.et_yil) {
            // Same picker layout as the month dialog, filled with the fourteen years built in
            // onCreate.
            final Dialog dialog = new Dialog( PaymentInfoActivity.this );
            getLayoutInflater();
            dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
            dialog.setContentView( R.layout.custom_month );
            final ListView list = (ListView) dialog.findViewById( R.id.lst_month );
            ArrayAdapter<String> adapter = new ArrayAdapter<String>( PaymentInfoActivity.this, R.layout.spinner_item_example, years );
            list.setAdapter( adapter );
            dialog.show();
            list.setOnItemClickListener( new OnItemClickListener() {
                @Override
                public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
                    et_yil.setText( years[position] );
                    dialog.dismiss();
                }
            } );
        }
    }

    /**
     * Builds the reservation request for one leg: every selected seat number in list order, plus
     * the journey's number, converted date and both sequence values. The order of seat numbers
     * matters because the returned codes are later paired with seats by position.
     */
    private ReservationCodePost reservationCodeParameter(SelectedSeatList param, Journey journey) {
        ReservationCodePost reservationCodePost;
        ArrayList<Integer> seatNo = new ArrayList<Integer>();
        for (int j = 0; j < param.getSelectedSeatList().size(); j++) {
            seatNo.add(param.getSelectedSeatList().get(j).getSeatNo());
        }
        reservationCodePost = new ReservationCodePost();
        reservationCodePost.setJourneyNo(journey.getSeferNo());
        // The journey date arrives in a JSON date form and is converted by Util.JsonDateToDate
        // before sending.
        reservationCodePost.setJourneyDate(Util.JsonDateToDate(journey.getSeferTarihi()));
        reservationCodePost.setSeatNo(seatNo);
        reservationCodePost.setJourneySiraNo1(journey.getSiraNo1());
        reservationCodePost.setJourneySiraNo2(journey.getSiraNo2());
        return reservationCodePost;
    }

    /**
     * Sends one HES check for the passenger at position sira, tagged with that passenger's
     * reservation code. The result goes to checkHesCodeResponseCallback, which calls back here
     * with the next position, so only one check is in flight at a time.
     */
    private void chechHesCode(String sRefNo, int sira) {
        // Only the first leg of a two-leg booking reads passenger data from GidisSeferBilgileri;
        // the second leg and one-way bookings use this screen's journey and param.
        if (gidisDonusMu) {
            if (!isDonus) {
                CheckHesCodePost checkHesCodePost = new CheckHesCodePost();
                checkHesCodePost.setsRefNo(sRefNo);
                checkHesCodePost.setSeferNo(GidisSeferBilgileri.getGidisJourney().getSeferNo());
                checkHesCodePost.setSeferDate(GidisSeferBilgileri.getGidisJourney().getSeferTarihi());
                // sira has to be a valid position in the selected-seat list; it comes from index,
                // which is bounded by the number of reservation codes returned for the same seats.
                checkHesCodePost.settCNo(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(sira).getTcNo());
                checkHesCodePost.setHesCode(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(sira).getHesCode());
                checkHesCodePost.setSoldBranchCode("ANDROIDM");
                checkHesCodePost.setYolcuType(GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(sira).getYolcuType());
                Gson gson = new Gson();
                String json = gson.toJson(checkHesCodePost);
                Call<CheckHesCodeResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getCheckHesCodeResponseCall(checkHesCodePost);
                myRev.enqueue(checkHesCodeResponseCallback);
            } else {
                CheckHesCodePost checkHesCodePost = new CheckHesCodePost();
                checkHesCodePost.setsRefNo(sRefNo);
                checkHesCodePost.setSeferNo(journey.getSeferNo());
                checkHesCodePost.setSeferDate(journey.getSeferTarihi());
                checkHesCodePost.settCNo(param.getSelectedSeatList().get(sira).getTcNo());
                checkHesCodePost.setHesCode(param.getSelectedSeatList().get(sira).getHesCode());
                checkHesCodePost.setSoldBranchCode("ANDROIDM");
                checkHesCodePost.setYolcuType(param.getSelectedSeatList().get(sira).getYolcuType());
                Gson gson = new Gson();
                String json = gson.toJson(checkHesCodePost);
                Call<CheckHesCodeResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getCheckHesCodeResponseCall(checkHesCodePost);
                myRev.enqueue(checkHesCodeResponseCallback);
            }
        } else {
            CheckHesCodePost checkHesCodePost = new CheckHesCodePost();
            checkHesCodePost.setsRefNo(sRefNo);
            checkHesCodePost.setSeferNo(journey.getSeferNo());
            checkHesCodePost.setSeferDate(journey.getSeferTarihi());
            checkHesCodePost.settCNo(param.getSelectedSeatList().get(sira).getTcNo());
            checkHesCodePost.setHesCode(param.getSelectedSeatList().get(sira).getHesCode());
            checkHesCodePost.setSoldBranchCode("ANDROIDM");
            checkHesCodePost.setYolcuType(param.getSelectedSeatList().get(sira).getYolcuType());
            Gson gson = new Gson();
            String json = gson.toJson(checkHesCodePost);
            Call<CheckHesCodeResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getCheckHesCodeResponseCall(checkHesCodePost);
            myRev.enqueue(checkHesCodeResponseCallback);
        }
    }

    /**
     * Receives the reservation codes for one leg and starts the HES checks for its passengers. On
     * a two-leg booking this callback runs twice: the first response fills gidisReservationCodes,
     * the second (requested by the HES callback) fills donusReservationCodes.
     */
    private final Callback<ReservationCodeResponse> reservationCodeResponseCallback = new Callback<ReservationCodeResponse>() {

        @Override
        public void onResponse( Call<ReservationCodeResponse> call, Response<ReservationCodeResponse> response ) {
            // The earlier progress dialog is hidden here and a new one with a different message is
            // shown below when the codes arrived.
            hideDialog();
            boolean check = false;
            if (response != null) {
                Log.v("response code", " " + response.code());
                // A response counts only if it has a body with a code list and the activity is not
                // finishing; anything else falls through to the generic error message below.
                if (response.body() != null && response.body().getGetReservationCodesResult() != null && !isFinishing()) {
                    check = true;
                    showProgressDialog(getString(R.string.seat_info));
                    if (gidisDonusMu) {
                        // A null first-leg list means this is the first response of the booking,
                        // so the codes belong to the stored first leg and isDonus is set false.
                        if (gidisReservationCodes == null) {
                            gidisReservationCodes = new ArrayList<String>();
                            gidisReservationCodes = response.body().getGetReservationCodesResult();
                            isDonus = false;
                            index = 0;
                            // Example: three seats give three codes, so yolcuAdet is 3, moreOne is
                            // true and checks run for positions 0, 1 and 2.
                            yolcuAdet = gidisReservationCodes.size();
                            if (gidisReservationCodes.size() > 1) {
                                moreOne = true;
                            } else {
                                moreOne = false;
                            }
                            chechHesCode(gidisReservationCodes.get(index), index);
                        } else {
                            // The first-leg list is already filled, so this response is for the
                            // second leg; isDonus switches chechHesCode over to this screen's
                            // journey and seats.
                            donusReservationCodes = new ArrayList<String>();
                            donusReservationCodes = response.body().getGetReservationCodesResult();
                            isDonus = true;
                            index = 0;
                            yolcuAdet = donusReservationCodes.size();
                            if (donusReservationCodes.size() > 1) {
                                moreOne = true;
                            } else {
                                moreOne = false;
                            }
                            chechHesCode(donusReservationCodes.get(index), index);
                        }
                    } else {
                        // On one-way bookings the list is simply overwritten, so stale codes from
                        // an earlier attempt never leak into this one.
                        gidisReservationCodes = new ArrayList<String>();
                        gidisReservationCodes = response.body().getGetReservationCodesResult();
                        index = 0;
                        yolcuAdet = gidisReservationCodes.size();
                        if (gidisReservationCodes.size() > 1) {
                            moreOne = true;
                        } else {
                            moreOne = false;
                        }
                        chechHesCode(gidisReservationCodes.get(index), index);
                    }
                }
            }
            // Reached when the response was missing, had no body or code list, or the activity was
            // finishing.
            if (!check)
                Crouton.makeText(PaymentInfoActivity.this, getString(R.string.error), Style.ALERT).show();
        }

        @Override
        public void onFailure( Call<ReservationCodeResponse> call, Throwable t ) {
            Log.e("onFailure", "ReservationCode response error");
            // Clearing both lists makes the next pay press start again from the first leg.
            gidisReservationCodes = null;
            donusReservationCodes = null;
            hideDialog();
            Crouton.makeText(PaymentInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };

    /**
     * Advances the HES loop: on success it checks the next passenger, then requests the second
     * leg's codes or saves the seats; on a rejected code it shows the server's explanation and
     * stops.
     */
    private final Callback<CheckHesCodeResponse> checkHesCodeResponseCallback = new Callback<CheckHesCodeResponse>() {

        @Override
        public void onResponse( Call<CheckHesCodeResponse> call, Response<CheckHesCodeResponse> response ) {
            // The progress dialog stays up only when the result is 1, because another request
            // follows immediately; any other outcome ends the chain here.
            if (response == null || response.body() == null || response.body().getCheckHesCodeResult().getSONUC() != 1)
                hideDialog();

            if (response != null) {
                Log.v("response code", " " + response.code());
                if (response.body() != null) {
                    String aciklama = response.body().getCheckHesCodeResult().getSONUCACIKLAMA().toString();
                    String hesdsc = response.body().getCheckHesCodeResult().getHESDSC().toString();
                    int sonuc = response.body().getCheckHesCodeResult().getSONUC();
                    // A result of 1 is the only value treated as a pass.
                    if (gidisDonusMu) {
                        if (sonuc == 1) {
                            if (moreOne) {
                                if (!isDonus) {
                                    // Example with yolcuAdet 3: responses at positions 0 and 1
                                    // move index to 1 and 2 and check again; the third moves it to
                                    // 3, which is not below 3, so the chain moves on.
                                    index++;
                                    if (index < yolcuAdet) {
                                        chechHesCode(gidisReservationCodes.get(index), index);
                                    } else {
                                        // After the last first-leg passenger passes, this screen's
                                        // journey is reserved; since gidisReservationCodes is now
                                        // filled, the reservation callback treats the answer as
                                        // the second leg.
                                        ReservationCodePost reservationCodePost = reservationCodeParameter(param, journey);
                                        Call<ReservationCodeResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getReservationCodeReponseCall(reservationCodePost);
                                        myRev.enqueue(reservationCodeResponseCallback);
                                    }
                                } else {
                                    index++;
                                    if (index < yolcuAdet) {
                                        chechHesCode(donusReservationCodes.get(index), index);
                                    } else {
                                        // After the last second-leg passenger passes, both legs
                                        // are saved in one request.
                                        SaveTicketInfo saveTicketInfoPost = getSaveTicketInfoPost();
                                        Call<SaveSeatResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getSaveSeatResponseCall(saveTicketInfoPost);
                                        myRev.enqueue(saveSeatResponseCallback);
                                    }
                                }
                            } else {
                                // With a single code there is nothing more to check, so the same
                                // next step runs without changing index.
                                if (!isDonus) {
                                    ReservationCodePost reservationCodePost = reservationCodeParameter(param, journey);
                                    Call<ReservationCodeResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getReservationCodeReponseCall(reservationCodePost);
                                    myRev.enqueue(reservationCodeResponseCallback);
                                } else {
                                    SaveTicketInfo saveTicketInfoPost = getSaveTicketInfoPost();
                                    Call<SaveSeatResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getSaveSeatResponseCall(saveTicketInfoPost);
                                    myRev.enqueue(saveSeatResponseCallback);
                                }
                            }
                        } else {
                            // Clearing both lists after a rejected code makes a retry reserve the
                            // first leg again instead of treating its codes as already present.
                            gidisReservationCodes = null;
                            donusReservationCodes = null;

                            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentInfoActivity.this);
                            builder.setTitle("HES KODU HATASI");
                            builder.setMessage(aciklama)
                                    .setCancelable(false)
                                    .setPositiveButton("Tamam.", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    } else {
                        // On a one-way booking a pass leads straight to the next passenger or to
                        // the save; no second reservation is needed.
                        if (sonuc == 1) {
                            if (moreOne) {
                                index++;
                                if (index < yolcuAdet) {
                                    chechHesCode(gidisReservationCodes.get(index), index);
                                } else {
                                    SaveTicketInfo saveTicketInfoPost = getSaveTicketInfoPost();
                                    Call<SaveSeatResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getSaveSeatResponseCall(saveTicketInfoPost);
                                    myRev.enqueue(saveSeatResponseCallback);
                                }
                            } else {
                                SaveTicketInfo saveTicketInfoPost = getSaveTicketInfoPost();
                                Call<SaveSeatResponse> myRev = MetroService.getMetroInstance(PaymentInfoActivity.this).getSaveSeatResponseCall(saveTicketInfoPost);
                                myRev.enqueue(saveSeatResponseCallback);
                            }
                        } else {

                            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentInfoActivity.this);
                            builder.setTitle("HES KODU HATASI");
                            builder.setMessage(aciklama)
                                    .setCancelable(false)
                                    .setPositiveButton("Tamam.", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                }

            }
        }

        @Override
        public void onFailure( Call<CheckHesCodeResponse> call, Throwable t ) {
            Log.e("onFailure", "check hes error");
            gidisReservationCodes = null;
            donusReservationCodes = null;
            hideDialog();
            Crouton.makeText(PaymentInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };

    /**
     * Handles the seat save: a false result shows the server's error detail, a true result opens
     * the 3-D Secure page. Either way the code lists are cleared so the next booking starts fresh.
     */
    private final retrofit2.Callback<SaveSeatResponse> saveSeatResponseCallback = new Callback<SaveSeatResponse>() {

        @Override
        public void onResponse( Call<SaveSeatResponse> call, Response<SaveSeatResponse> response ) {
            hideDialog();
            if (response != null) {
                Log.v("response code", " " + response.code());
                if (response.body() != null) {
                    boolean result = response.body().isResult();
                    String message = response.body().getErrorDetail();
                    final int errorCode = response.body().getErrorCode();
                    // The dialog cannot be cancelled, so the reset of the code lists below happens
                    // only when its button is pressed.
                    if (!result) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentInfoActivity.this);
                        builder.setTitle("HATA");
                        builder.setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // For error code 4 the user is sent back to
                                        // BusSchemaActivity with the route ends, date and journey;
                                        // FLAG_ACTIVITY_CLEAR_TOP lets an instance already in the
                                        // back stack be reused, with the activities above it
                                        // removed.
                                        if (errorCode == 4) {
                                            Intent intent = createIntent(PaymentInfoActivity.this, BusSchemaActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("begin", param.getBegin());
                                            intent.putExtra("end", param.getEnd());
                                            intent.putExtra("date", date);
                                            intent.putExtra("journey", journey);
                                            startActivity(intent);
                                        }
                                        gidisReservationCodes = null;
                                        donusReservationCodes = null;
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();

                    } else {
                        // The payment page is passed the URL from resources, the form parameters,
                        // both code lists, the seat list and the date.
                        Intent intent = new Intent(PaymentInfoActivity.this, ThreeDSecureActivity.class);
                        intent.putExtra("url", getString(R.string.odemeUrl));
                        // getParametterString reads the code lists, so the intent has to be built
                        // before they are nulled below; reassigning the fields afterwards does not
                        // change the lists already handed to the intent.
                        intent.putExtra("parametters", getParametterString());
                        intent.putExtra("reservationCodes", gidisReservationCodes);
                        intent.putExtra("donusReservationCodes", donusReservationCodes);
                        intent.putExtra("param", param);
                        intent.putExtra("date", date);
                        startActivity(intent);
                        gidisReservationCodes = null;
                        donusReservationCodes = null;
                    }

                }
            }
        }

        @Override
        public void onFailure( Call<SaveSeatResponse> call, Throwable t ) {
            Log.e("onFailure", "SaveSeatResponse error");
            gidisReservationCodes = null;
            donusReservationCodes = null;
            hideDialog();
            Crouton.makeText(PaymentInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };

    /**
     * Builds the save request: one Segment per leg, an operation type of 2 for two legs or 1 for
     * one, and contact details taken from the leg whose passengers were entered first.
     */
    private SaveTicketInfo getSaveTicketInfoPost() {
        SaveTicketInfo saveTicketInfo = new SaveTicketInfo();
        List<Segment> segments = new ArrayList<Segment>();
        if (gidisDonusMu)
        {
            // The stored first leg goes first with its own date, then this screen's journey with
            // the second-leg codes; each segment pairs its codes with its own seat list.
            segments.add(setSaveSeatParameter(GidisSeferBilgileri.getGidisJourney(),GidisSeferBilgileri.getGidisSeatList(),gidisReservationCodes, GidisSeferBilgileri.getDate()));
            segments.add(setSaveSeatParameter(journey, param, donusReservationCodes, date));
        }
        else
        {
            segments.add(setSaveSeatParameter(journey, param, gidisReservationCodes, date));
        }

        if (gidisDonusMu)
            saveTicketInfo.setTicketOpType(2);
        else
            saveTicketInfo.setTicketOpType(1);

        saveTicketInfo.setSegments(segments);

        String cardNumber = "";
        // The card-number field of the contact info takes cardInfo's number when cardInfo is set
        // and otherwise falls back to that list's email; email and phone always come from the same
        // seat list.
        if (gidisDonusMu)
        {
            if (cardInfo != null)
                cardNumber = cardInfo.getCardNo();
            else
                cardNumber = GidisSeferBilgileri.getGidisSeatList().getEmail();

            ConstantInfoForSaveSeat constantInfo = new ConstantInfoForSaveSeat(cardNumber,GidisSeferBilgileri.getGidisSeatList().getEmail(),GidisSeferBilgileri.getGidisSeatList().getPhone());
            saveTicketInfo.setContactInfo(constantInfo);
        }
        else
        {
            if (cardInfo != null)
                cardNumber = cardInfo.getCardNo();
            else
                cardNumber = param.getEmail();

            ConstantInfoForSaveSeat constantInfo = new ConstantInfoForSaveSeat(cardNumber,param.getEmail(),param.getPhone());
            saveTicketInfo.setContactInfo(constantInfo);
        }
        Gson gson = new Gson();
        String json1 = gson.toJson(saveTicketInfo);
        return saveTicketInfo;
    }

    /**
     * Builds one leg of the save request: payment amounts, journey and terminal details, and one
     * PassengerTicketInfo per reservation code.
     */
    private Segment setSaveSeatParameter(Journey journey, SelectedSeatList param, ArrayList<String> reservationCodes, String date)
    {
        Segment segment = new Segment();

        // Only the first entry of paymentInfo's amount list is used, and it is applied to every
        // leg; with an empty or missing list the amount fields are left unset.
        if (paymentInfo.getAmountList() != null && paymentInfo.getAmountList().size() > 0)
        {
            segment.setDiscountDefId(paymentInfo.getAmountList().get(0).getDiscountDefId());
            segment.setFirstAmount(paymentInfo.getAmountList().get(0).getAmount());
            segment.setAmount(String.valueOf(paymentInfo.getAmountList().get(0).getAmount()));
            segment.setPaymentId(paymentInfo.getAmountList().get(0).getPaymentId());
            segment.setPlusCardOpr(paymentInfo.getAmountList().get(0).getPlusCardOpr());
            segment.setSeasonTicketId(paymentInfo.getAmountList().get(0).getSeasonTicketId());
            segment.setUsedCardAmount(paymentInfo.getAmountList().get(0).getUsedCardAmount());
            segment.setUsedDiscountAmount(paymentInfo.getAmountList().get(0).getUsedDiscountAmount());
            segment.setUsedPointTl(paymentInfo.getAmountList().get(0).getUsedPointTl());
        }
        segment.setSeferNo(journey.getSeferNo());
        segment.setSeferName(journey.getGuzergah());
        segment.setSiraNo1(journey.getSiraNo1());
        segment.setSiraNo2(journey.getSiraNo2());
        segment.setTarih(date);
        // The departure hour is sent empty; boarding and arrival hours come from the journey's
        // stop and end hours.
        segment.setSeferHour("");
        segment.setBinisTerminalHour(journey.getStopHour());
        segment.setInisTerminalHour(journey.getEndHour());
        segment.setFkTerminalBeginId(journey.getBeginId());
        segment.setFkTerminalEndId(journey.getEndId());
        segment.setFkSeferArayolBeginId(journey.getBeginArrayOlId());
        segment.setFkSeferArayolEndId(journey.getEndArrayOlId());
        segment.setBinisTerminal(journey.getStartLocation());
        segment.setInisTerminal(journey.getEndLocation());

        List<PassengerTicketInfo> passengerTicketInfos = new ArrayList<PassengerTicketInfo>();
        // Codes and seats are paired by position: code i goes with selected seat i, so the seat
        // list must hold at least as many seats as there are codes and keep the order used in the
        // reservation request.
        for (int i = 0; i < reservationCodes.size(); i++) {
            Seat seat = param.getSelectedSeatList().get(i);
            String couponCode = seat.getCouponCode();
            PassengerTicketInfo passengerTicketInfo = new PassengerTicketInfo(reservationCodes.get(i), seat.getSeatNo(), seat.getName(), seat.getSurname(),
                    seat.getGender(), seat.getTcNo(), "", "", seat.getFiyat(), couponCode, seat.isForeign());
            passengerTicketInfos.add(passengerTicketInfo);
        }
        Gson gson = new Gson();
        gson.toJsonTree(segment);

        // Passengers are attached last, after the segment's own fields are filled.
        segment.setPassengers(passengerTicketInfos);
        return segment;
    }

    /**
     * Applies coupon amounts: sums them for the displayed total and writes each amount onto the
     * matching seat of whichever leg has the same journey number. It then confirms the new total,
     * and dismissing that dialog scrolls the form to the bottom.
     */
    private void updateTicketPrice(List<AmountList> al) {
        double fiyat = 0;
        for (int i = 0; i < al.size(); i++) {
            // The displayed total counts every entry, including any whose journey number matches
            // neither leg.
            fiyat += al.get(i).getAmount();

            // An entry updates the stored first leg only when a stored seat list exists and its
            // journey number equals the entry's.
            if (GidisSeferBilgileri.getGidisSeatList() != null && GidisSeferBilgileri.getGidisJourney().getSeferNo().equals(al.get(i).getSeferNo()))
            {
                String priceStr = String.valueOf(al.get(i).getAmount());
                // The list's price and total are both set to this single entry's amount, so with
                // several matching entries the last one wins; example: entries 50 and 60 give a
                // price of "60.0", while the screen shows a total of 110.0.
                GidisSeferBilgileri.getGidisSeatList().setPrice(priceStr);
                GidisSeferBilgileri.getGidisSeatList().setTotalPrice(priceStr);
                List<Seat> sel = GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList();
                int sec_count = sel.size();
                for (int j = 0; j < sec_count; j++) {
                    int seatNo = sel.get(j).getSeatNo();
                    // Seats are matched by seat number; the matching seat takes the entry's
                    // amount, change flag and coupon code, which later go into the coupon and save
                    // requests.
                    if (seatNo == al.get(i).getSeatNo()) {
                        sel.get(j).setFiyat(al.get(i).getAmount());
                        sel.get(j).setChangeAmount(al.get(i).isChangeAmount());
                        sel.get(j).setCouponCode(al.get(i).getCouponCode());
                    }

                }
            }

            // The same matching is repeated for this screen's journey; an entry can update both
            // legs if their journey numbers are equal.
            if (journey.getSeferNo().equals(al.get(i).getSeferNo()))
            {
                String priceStr = String.valueOf(al.get(i).getAmount());
                param.setPrice(priceStr);
                param.setTotalPrice(priceStr);
                List<Seat> sel = param.getSelectedSeatList();
                int sec_count = sel.size();
                for (int j = 0; j < sec_count; j++) {
                    int seatNo = sel.get(j).getSeatNo();
                    if (seatNo == al.get(i).getSeatNo()) {
                        sel.get(j).setChangeAmount(al.get(i).isChangeAmount());
                        sel.get(j).setFiyat(al.get(i).getAmount());
                        sel.get(j).setCouponCode(al.get(i).getCouponCode());
                    }
                }
            }
        }
        // String.valueOf on the double shows, for example, 110.0 rather than 110.
        tv_ucret.setText(String.valueOf(fiyat));
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentInfoActivity.this);

        builder.setTitle(getString(R.string.success));
        builder.setMessage("Kupon kullanılabilir. Toplam bilet fiyatınız " + fiyat + " TL' dir.")
                .setCancelable(false)
                .setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Scrolling waits for the dialog button, so the pay section comes into
                        // view only after the user has read the new total.
                        scrollPositionBottom();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void checkPlusCardPrice() {
    }

    /**
     * Builds the form-style parameter string for the payment page from the token, the reservation
     * codes and the card fields.
     */
    private String getParametterString() {
        String refnos ="";
        // Spaces are removed from the card number, e.g. "1234 5678" becomes "12345678".
        String cardNo = et_kartNo.getText().toString().trim().replace(" ", "");

        // First-leg codes come first and second-leg codes are appended after a comma, e.g.
        // ["A1","A2"] and ["B1"] give "A1,A2,B1".
        if (gidisReservationCodes != null) {
            refnos = TextUtils.join(",", gidisReservationCodes);
        }

        if (donusReservationCodes != null) {
            refnos += "," + TextUtils.join(",", donusReservationCodes);
        }

        // This local String param hides the seat-list field of the same name inside this method.
        String param = "";
        param += "pt=android&";
        param += "token=" + tokenCode + "&";
        param += "refnos=" + refnos + "&";
        param += "payCCNumber=" + cardNo + "&";
        param += "payCCCvv=" + et_cvv2.getText().toString().trim() + "&";
        param += "payCCExpYear=" + et_yil.getText().toString().trim() + "&";
        param += "payCCExpMonth=" + et_ay.getText().toString().trim() + "&";
        // The card type is always sent as "1", whatever card number was entered.
        param += "payCCCardType=" + "1" + "&";
        param += "payCCName=" + et_isim.getText().toString().trim();

        return param;
    }

    /**
     * Treats a finger-up over the right-hand icon of the coupon field as a request to check the
     * coupon; other touches are left to the EditText.
     */
    private OnTouchListener myTouchlistener = new OnTouchListener() {
        @Override
        public boolean onTouch( View view, MotionEvent event ) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // tap on the right-hand compound drawable (index 2) of the coupon field
                if (event.getRawX() >= (et_kampanyaKodu.getRight() - et_kampanyaKodu.getCompoundDrawables()[2].getBounds().width())) {
                    if (Util.checkConnection(PaymentInfoActivity.this)) {
                        List<TicketInfo> ticketInfos = new ArrayList<TicketInfo>();
                        // The ticket list holds the stored outbound seats, on a round trip, followed
                        // by this journey's seats.
                        if (GidisSeferBilgileri.getGidisSeatList() != null)
                        {
                            int selectedSeatCount = GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().size();
                            for (int i = 0; i < selectedSeatCount; i++)
                            {
                                Journey j = GidisSeferBilgileri.getGidisJourney();
                                Seat s = GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(i);
                                TicketInfo ti = new TicketInfo(s.getSeatNo(), j.getSeferNo(), j.getSeferTarihiStr(), s.getFiyat(), j.getStartLocation(), j.getEndLocation(), "", j.getStopHour());

                                ticketInfos.add(ti);
                            }
                        }

                            // This screen's seats are added for every booking, after any stored
                            // first-leg seats, each with its current price.
                            int count = param.getSelectedSeatList().size();
                            for (int i = 0; i < count; i++)
                            {
                                Seat seat = param.getSelectedSeatList().get(i);
                                TicketInfo ti = new TicketInfo(seat.getSeatNo(), journey.getSeferNo(), journey.getSeferTarihiStr(), seat.getFiyat(), journey.getStartLocation(), journey.getEndLocation(), "", journey.getStopHour());
                                ticketInfos.add(ti);
                            }

                            TicketList ticketList = new TicketList(ticketInfos);

                            String couponCode = et_kampanyaKodu.getText().toString().trim();
                            // An empty coupon code only shows a prompt; the ticket list built
                            // above is then discarded and no request is sent.
                            if (couponCode.trim().equals(""))
                                Crouton.makeText(PaymentInfoActivity.this, getString(R.string.kuponKodGir), Style.ALERT).show();
                            else {
                                showProgressDialog(getString(R.string.kuponDogrulama));
                                // The request carries the code, every ticket in both legs and a
                                // fixed third value of 1; the answer goes to myCheckCouponResult.
                                CheckCouponPost checkCouponPost = new CheckCouponPost(couponCode, ticketList, 1);
                                Gson gson = new Gson();
                                gson.toJsonTree(checkCouponPost);
                                Call<CheckCouponResponse> response = MetroService.getMetroInstance(PaymentInfoActivity.this.getApplicationContext()).checkCouponResult(checkCouponPost);
                                response.enqueue(myCheckCouponResult);
                            }
                    } else
                        Crouton.makeText(PaymentInfoActivity.this, getString(R.string.internetYok), Style.ALERT).show();
                    // Returning true consumes the tap on the icon, so it does not also reposition
                    // the cursor or open the keyboard.
                    return true;
                }
            }
            // Touches elsewhere on the field return false, so typing and cursor placement work
            // normally.
            return false;
        }
    };

    /**
     * Interprets a coupon check: a positive code applies the returned amounts at once, -1000 opens
     * a follow-up registration dialog before amounts can be applied, other negative codes show the
     * server's message, and 0 changes nothing.
     */
    private Callback<CheckCouponResponse> myCheckCouponResult = new Callback<CheckCouponResponse>() {
        @Override
        public void onResponse( Call<CheckCouponResponse> call, Response<CheckCouponResponse> response ) {
            // A missing body is handled like a zero code: only the progress dialog is hidden.
            CheckCouponResult ccr = response.body() != null ? response.body().getCheckCouponResult() : null;
            if (ccr != null) {
                final int resultCode = ccr.getResultCode();
                if (resultCode < 0)
                {
                    // For -1000 the amounts are not applied yet; they are stored and used only if
                    // the registration dialog later succeeds through result().
                    if (resultCode == -1000)
                    {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( PaymentInfoActivity.this );
                        alertDialogBuilder.setTitle( getString( R.string.warning ) );

                        alertDialogBuilder.setMessage( ccr.getResultMessage() )
                                .setCancelable( false )
                                .setPositiveButton( "Tamam", new DialogInterface.OnClickListener() {
                                    public void onClick( DialogInterface dialog, int id ) {
                                        Bundle args = new Bundle();
                                        final FragmentManager fragmentManager = getSupportFragmentManager();
                                        final MetroClubKayit metroClubKayit = new MetroClubKayit();

                                        args.putString("kuponKod", et_kampanyaKodu.getText().toString().trim());

                                        metroClubKayit.setArguments(args);
                                        metroClubKayit.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                                        // The coupon code is passed as an argument so the
                                        // registration dialog can use it without reading this
                                        // screen's fields.
                                        metroClubKayit.show( fragmentManager, "MetroClubKayit" );
                                    }
                                } )
                                .setNegativeButton( "Vazgeç", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick( DialogInterface dialog, int which ) {
                                        dialog.dismiss();
                                    }
                                } );
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                        // Stored after the dialog is shown, but before the user can press its
                        // button, because both run on the main thread.
                        amountLists = ccr.getAmountList();
                    }
                    else
                        Crouton.makeText(PaymentInfoActivity.this, ccr.getResultMessage(), Style.ALERT).show();
                } else if (resultCode > 0) {
                    // A positive code applies the returned amounts and shows the new total
                    // immediately.
                    updateTicketPrice(ccr.getAmountList());
                }
            }
            // The progress dialog is hidden for every response with or without a result, after any
            // alert has been shown.
            hideDialog();
        }

        @Override
        public void onFailure( Call<CheckCouponResponse> call, Throwable t ) {
            hideDialog();
            Crouton.makeText(PaymentInfoActivity.this, getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
        }
    };


    /**
     * Receives the outcome of the registration dialog: on success it confirms the message and then
     * applies the amounts stored from the -1000 coupon response; otherwise it only shows a
     * warning.
     */
    @Override
    public void result( String message, boolean numara ) {
        if (numara) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentInfoActivity.this);
            builder.setTitle( getString( R.string.success ));
            builder.setMessage(message).setCancelable(false)
                    .setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Prices change only after the user dismisses the success message,
                            // using amountLists as stored by the coupon callback.
                            updateTicketPrice(amountLists);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            myAlertDialog(getString(R.string.warning), message, null);
        }
    }

    /**
     * fullScroll is posted to the ScrollView's queue rather than called directly, so it runs after
     * pending layout, such as the closing dialog, has settled.
     */
    private void scrollPositionBottom() {
        sv.post(new Runnable() {
            @Override
            public void run() {
                // FOCUS_DOWN scrolls to the end of the content, bringing the pay section into
                // view.
                sv.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
