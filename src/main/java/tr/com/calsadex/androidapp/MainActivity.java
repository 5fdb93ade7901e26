/*
 * Main search screen: the user picks a departure and an arrival terminal and a departure date, and
 * optionally a return date, then starts a journey search that first asks a version service whether
 * sales are open. Terminal names and codes are kept in shared preferences and restored on
 * creation. New choices come back from the terminal list screen through onActivityResult, told
 * apart by the request codes. One date picker serves both date rows, and the gidisTarihDonusTarih
 * field tells onDateSet which date to update. On each resume the push token is stored, a session
 * key is formed and a session-start tracking call is sent, and stored card info switches the
 * header to the logged-in passenger state; campaign notices are fetched once per creation and
 * shown as a pop-up.
 */
package tr.com.calsadex.androidapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import tr.com.calsadex.androidapp.base.BaseActivity;
import tr.com.calsadex.androidapp.base.MetroApp;
import tr.com.calsadex.androidapp.dto.post.InsertUserTracking;
import tr.com.calsadex.androidapp.dto.post.VersionCheckPost;
import tr.com.calsadex.androidapp.dto.response.GetCampaignNoticesResponse;
import tr.com.calsadex.androidapp.dto.response.InsertUserTrackingResponse;
import tr.com.calsadex.androidapp.dto.response.ResultSet;
import tr.com.calsadex.androidapp.dto.response.TerminalResponse;
import tr.com.calsadex.androidapp.dto.response.VersionCheckResponse;
import tr.com.calsadex.androidapp.dto.response.VersionCol;
import tr.com.calsadex.androidapp.dto.response.VersionLstParam;
import tr.com.calsadex.androidapp.dto.response.VersionRow;
import tr.com.calsadex.androidapp.dto.response.VersionTable;
import tr.com.calsadex.androidapp.service.MetroService;
import tr.com.calsadex.androidapp.service.VersionService;
import tr.com.calsadex.androidapp.utils.Constant;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;
import tr.com.calsadex.androidapp.utils.Util;

/**
 * Representation of the Main page of an application.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
                                            DatePickerDialog.OnDateSetListener{

    /**
     * ll_main and rl_bottom are resized in onCreate from the measured screen height; ll_donusTarih
     * is clickable only while round trip is selected.
     */
    private LinearLayout ll_gidisTarih,ll_donusTarih,ll_main,ll_menu,ll_binis,ll_inis;
    /**
     * iv_checkbox carries a string tag under R.string.isChecked with three states, "true", "false"
     * and "", which checkBoxControl switches on.
     */
    private ImageView iv_terminalDegistir,iv_checkbox,iv_iliskiler,iv_metroSubeleri
            ,iv_metroKurumsal,iv_destekHatti,iv_otobusAra,iv_enterPassengerCard;
    /**
     * A single picker instance is shared by the departure and return rows, so the rows check
     * isAdded before showing it.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * gidisDate is the lower bound a picked return date is checked against in onDateSet.
     */
    private Date gidisDate,donusDate;
    /**
     * The texts of tv_girisYap and tv_passengerKart double as state: onClick compares them with
     * string resources and card info to decide what a tap does.
     */
    private TextView tv_gidisTarihi,tv_donusTarih,tv_girisYap,tv_passengerKart
            ,gidisDonus_tv,tekyon_tv,tv_binisTerminal,tv_inisTerminal
            ,tv_gidisKisaltma,tv_donussKisaltma,tv_donusTarihBaslik;
    private RelativeLayout rl_bottom,rl_tekyon,rl_gidisDonus;
    /**
     * Request codes passed to the terminal list screen; onActivityResult uses them to know which
     * end of the route was chosen.
     */
    private static final int BINISCODE = 1;
    private static final int INISCODE  = 2;
    /**
     * 0 when the departure row opened the picker, 1 when the return row did.
     */
    private int gidisTarihDonusTarih;
    /**
     * binisTerminal and inisTerminal hold terminal codes, not display names; the codes are what go
     * to the journey list. sessionDate is the creation time used in the session key.
     */
    private String binisTerminal,inisTerminal,sessionDate;
    private Dialog biletSorgulama;
    private Context context;
    private View v_gidisDonus,v_tekyon;
    /**
     * Pattern "dd.MM.yyyy" for the shown dates; the same strings are later passed as search
     * extras.
     */
    private SimpleDateFormat sdf;
    private Tracker mTracker;

    /**
     * This is a method of starting the main activity.
     * @param savedInstanceState is used to pass a collection of state values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before nesneleriTanimla, because findViewById can only find
        // views of the layout once it is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_2);
        nesneleriTanimla();

        // A null height leaves both areas at the heights given in the layout file.
        Double height = getScreenHeight();
        if(height != null){
            double statusBarHeight = getStatusBarHeight(this);
            // The map holds pixel heights under the keys "L1" for the upper area and "L2" for the
            // bottom area.
            Map<String, Integer> map = getLayoutHeights(height, statusBarHeight);
            int layout1Height = map.get("L1");
            int layout2Height = map.get("L2");

            float oneDp = this.getResources().getDimension(R.dimen.oneDp);
            // 110dp converted to pixels is taken off the upper area; if oneDp resolves to 3 px,
            // contain is 330, and an L1 of 1500 gives ll_main a height of 1170.
            int contain = (int)(110 * oneDp);
            ll_main.getLayoutParams().height = layout1Height - contain;
            rl_bottom.getLayoutParams().height = layout2Height;
        }

        // The defaults apply on first launch before any terminal was saved; name and code sit
        // under separate keys and are rewritten together in the swap and in onActivityResult.
        tv_binisTerminal.setText( sharedPref.getString("beginTerminalName","\u0130STANBUL"));
        binisTerminal = sharedPref.getString("beginTerminalCode","ISTANBUL");
        // The short label is the first three characters of the code, so the default "ISTANBUL"
        // shows "IST"; codes of three characters or fewer are shown whole.
        if(binisTerminal.length()>3){
            tv_gidisKisaltma.setText(binisTerminal.substring(0,3));
        }else {
            tv_gidisKisaltma.setText(binisTerminal);
        }

        tv_inisTerminal.setText( sharedPref.getString("endTerminalName","ANKARA" ));
        inisTerminal = sharedPref.getString("endTerminalCode","ANKARA" );
        if(inisTerminal.length()>3){
            tv_donussKisaltma.setText(inisTerminal.substring(0,3));
        }else {
            tv_donussKisaltma.setText(inisTerminal);
        }

        Calendar calendar =  Calendar.getInstance();
        // The picker opens on today's date and is limited to the current and the next year.
        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
        datePickerDialog.setYearRange( calendar.get(Calendar.YEAR) ,calendar.get(Calendar.YEAR)+1);

        // OR keeps the existing paint flags and only adds underlining to the login link.
        tv_girisYap.setPaintFlags(tv_girisYap.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG );
        tv_binisTerminal.setOnClickListener(this);
        tv_inisTerminal.setOnClickListener(this);
        tv_girisYap.setOnClickListener(this);
        iv_terminalDegistir.setOnClickListener(this);
        ll_gidisTarih.setOnClickListener(this);
        iv_checkbox.setOnClickListener(this);
        iv_iliskiler.setOnClickListener(this);
        iv_metroSubeleri.setOnClickListener(this);
        iv_metroKurumsal.setOnClickListener(this);
        iv_destekHatti.setOnClickListener(this);
        iv_otobusAra.setOnClickListener(this);
        ll_binis.setOnClickListener(this);
        ll_inis.setOnClickListener(this);
        tv_passengerKart.setOnClickListener(this);
        rl_tekyon.setOnClickListener(this);
        rl_gidisDonus.setOnClickListener(this);
        // The listener is set, but the return row stays unclickable until round trip is chosen in
        // onClick.
        ll_donusTarih.setOnClickListener(this);
        ll_donusTarih.setClickable(false);

        // "true" is the logged-out login mode, in which the link reads the login text.
        iv_checkbox.setTag(R.string.isChecked,"true");
        iv_checkbox.setBackgroundResource(R.drawable.selected_);

        sdf = new SimpleDateFormat("dd.MM.yyyy");
        // Departure defaults to now and return to one day later; calendar.add changes the same
        // calendar, so gidisDate must be read first. The last day of a month rolls over to the
        // first of the next month.
        gidisDate = calendar.getTime();
        SimpleDateFormat sdfSession = new SimpleDateFormat(
                "dd.MM.yyyy hh:mm:ss");
        // Taken once per creation, so every resume of this instance reuses this timestamp in the
        // session key.
        sessionDate = sdfSession.format(gidisDate);
        String gidisDateStr = sdf.format(gidisDate);
        calendar.add(Calendar.DATE, 1);
        donusDate =  calendar.getTime();
        String donusDateStr = sdf.format(donusDate);
        tv_gidisTarihi.setText(gidisDateStr);
        tv_donusTarih.setText(donusDateStr);
        // The passenger card icon stays hidden until onResume finds card info.
        iv_enterPassengerCard.setVisibility(View.GONE);

        iv_checkbox.setTag(R.string.isChecked,"true");
        iv_checkbox.setBackgroundResource(R.drawable.selected_);
        tv_girisYap.setText(getString(R.string.girisYap));
        tv_passengerKart.setText(getString(R.string.passengerCard));

        // The font is loaded from assets and used only for the two trip-type labels.
        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/Dosis-ExtraBold.ttf");
        gidisDonus_tv.setTypeface(tf);
        tekyon_tv.setTypeface(tf);
        // The tracker is taken from the application object and used in onResume to send a screen
        // view.
        mTracker = ( (MetroApp) getApplication() ).getDefaultTracker();

        // Sent once per creation, not per resume; the callback shows the campaign pop-up when the
        // service answers with result code 0.
        MetroService.getMetroInstance(this).getCampaignNoticesResponseCall()
                .enqueue(myGetCampaignNoticesResponseCallback);

        // The runtime permissions of the map (location), the support line (phone call) and, from
        // Android 13, the push notifications are asked for here at once, those not yet granted.
        List<String> permissions = new ArrayList<>();
        // The condition drops POST_NOTIFICATIONS below Android 13 and keeps the other permissions
        // only when they are not yet granted.
        for (String permission : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.POST_NOTIFICATIONS}) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                    && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !permission.equals(Manifest.permission.POST_NOTIFICATIONS))) {
                permissions.add(permission);
            }
        }
        // With all permissions granted the list is empty and no prompt appears; the support-line
        // tap checks CALL_PHONE again at the moment of the call.
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
        }
    }

    /**
     * Method is used for checking If the device uses automatic time
     * @return variable for flag
     */
    private boolean isAutoTimeEnabled() {
        boolean isAutoTime;
        // From API 17 the auto-time setting is read from the global table, before that from the
        // system table; a missing setting counts as 0 and gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isAutoTime = Settings.Global.getInt(getContentResolver(),
                    Settings.Global.AUTO_TIME, 0) > 0;
        } else {
            isAutoTime = Settings.System.getInt(getContentResolver(),
                    Settings.System.AUTO_TIME, 0) > 0;
        }
        return isAutoTime;
    }

    /**
     * Stores the push token, starts the tracking session and
     * shows the passenger card info if the user is logged in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The token is fetched and saved on every resume, so the stored "tokenCode" follows the
        // current token.
        String token =  FirebaseInstanceId.getInstance().getToken();
        editor.putString("tokenCode",token);
        editor.commit();
        // The key joins token and creation time with "|", for a token "abc" giving "abc|" followed
        // by sessionDate; it is set before the session-start tracking call is enqueued.
        Constant.setSessionKey(token + "|" + sessionDate);
        MetroService.getMetroInstance(this).insertUserTrackingResponseCall(
                new InsertUserTracking("SessionStarted",""))
                    .enqueue(myCallbackSessionStarted);
        // Card info present means a logged-in passenger; the header is switched to the balance and
        // name view.
        if(cardInfo != null ){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    tv_girisYap.getLayoutParams();
            // Passing 0 clears the right-alignment rule so the link can sit beside the card icon.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            iv_enterPassengerCard.setVisibility(View.VISIBLE);
            tv_girisYap.setLayoutParams(layoutParams);
            // This exact text is compared in onClick to open the card info screen, so the format
            // must stay the same in both places.
            tv_girisYap.setText(cardInfo.getPuan()+" tl");
            iv_checkbox.setBackgroundResource(R.drawable.icon_exit_passenger);
            // An empty tag makes checkBoxControl show the logout dialog instead of toggling.
            iv_checkbox.setTag(R.string.isChecked, "");
            tv_passengerKart.setText(cardInfo.getCustName()+" "+cardInfo.getCustSurname());
        }
        // A screen view is sent on every resume, not just on first display.
        mTracker.setScreenName("Screen~AnaSayfa");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Method is used to define variables.
     */
    private void nesneleriTanimla()  {
        // Binds every view field used by the class; nothing here sets listeners or text.
        ll_gidisTarih = (LinearLayout) findViewById(R.id.ll_gidisTarih);
        ll_donusTarih  =(LinearLayout) findViewById(R.id.ll_donusTarih);
        gidisDonus_tv = (TextView) findViewById(R.id.gidisDonus_tv);
        tekyon_tv = (TextView) findViewById(R.id.tekyon_tv);
        v_tekyon = findViewById(R.id.v_tekyon);
        v_gidisDonus = findViewById(R.id.v_gidisDonus);
        rl_tekyon = (RelativeLayout) findViewById(R.id.rl_tekyon);
        rl_gidisDonus = (RelativeLayout) findViewById(R.id.rl_gidisDonus);
        tv_binisTerminal = (TextView) findViewById(R.id.tv_binisTerminal);
        tv_gidisKisaltma = (TextView) findViewById(R.id.tv_gidisKisaltma);
        tv_donusTarihBaslik = (TextView) findViewById(R.id.tv_donusTarihBaslik);
        tv_donussKisaltma  = (TextView) findViewById(R.id.tv_donussKisaltma);
        tv_inisTerminal  = (TextView) findViewById(R.id.tv_inisTerminal);
        tv_girisYap  = (TextView) findViewById(R.id.tv_girisYap);
        iv_terminalDegistir = (ImageView) findViewById(R.id.iv_terminalDegistir);
        tv_gidisTarihi      = (TextView) findViewById(R.id.tv_gidisTarihi);
        iv_checkbox         = (ImageView) findViewById(R.id.iv_checkbox);
        iv_iliskiler        = (ImageView) findViewById(R.id.iv_iliskiler);
        iv_metroSubeleri    = (ImageView) findViewById(R.id.iv_metroSubeleri);
        iv_metroKurumsal    = (ImageView) findViewById(R.id.iv_metroKurumsal);
        iv_destekHatti      = (ImageView) findViewById(R.id.iv_destekHatti);
        iv_otobusAra        = (ImageView) findViewById(R.id.iv_otobusAra);
        tv_passengerKart    = (TextView) findViewById(R.id.tv_passengerKart);
        ll_menu             = (LinearLayout) findViewById(R.id.ll_menu);
        ll_main             = (LinearLayout) findViewById(R.id.mainLayout);
        rl_bottom           = (RelativeLayout) findViewById(R.id.bottomLayout);
        tv_donusTarih       = (TextView) findViewById(R.id.tv_donusTarih);
        iv_enterPassengerCard = (ImageView) findViewById(R.id.iv_enterPassengerCard);
        ll_inis             = (LinearLayout) findViewById(R.id.ll_inis);
        ll_binis            = (LinearLayout) findViewById(R.id.ll_binis);
    }

    /**
     * Click event management method for tab tags in the Main layout
     * @param v object of tags in the main layout
     */
    @Override
    public void onClick(View v) {
        // Each tappable view of the screen is dispatched by its id.
        switch (v.getId()) {
            case R.id.iv_destekHatti:
                // ACTION_CALL places the call directly and needs CALL_PHONE; without that
                // permission the tap returns and does nothing.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:08500000000"));

                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
                break;
            case R.id.iv_iliskiler:
                startActivity(new Intent(this,BiletSorgulamaActivity.class));
                break;
            case R.id.iv_metroKurumsal:
                startActivity(createIntent(this,KurumsalActivity.class));
                break;
            case R.id.iv_metroSubeleri:
                startActivity(createIntent(this,MapActivity.class));
                break;
            case R.id.iv_otobusAra:
                // Without a connection no request is made and an alert crouton is shown.
                if ( Util.checkConnection(MainActivity.this) ) {
                    // A null request means the package info could not be read; then neither the
                    // progress dialog nor the request is started.
                    VersionCheckPost versionCheckPost = getVersionCheckPost();
                    if(versionCheckPost != null){
                        showProgressDialog(getString(R.string.wait));
                        VersionService.getInstance(MainActivity.this).versionCheckResponseCall(versionCheckPost)
                                .enqueue(checkResponseCallback);
                    }

                } else {
                    Crouton.makeText(this,getString(R.string.internetYok), Style.ALERT).show();
                }

                break;
            case R.id.iv_terminalDegistir:
                // Swaps display names and codes together; the temporary variable is needed because
                // the first assignment overwrites inisTerminal.
                String binisTextEski = tv_binisTerminal.getText().toString();
                String inisTextEski = tv_inisTerminal.getText().toString();
                tv_binisTerminal.setText(inisTextEski);
                tv_inisTerminal.setText(binisTextEski);

                String inisGeciciTerminal = this.inisTerminal;
                this.inisTerminal = binisTerminal;
                this.binisTerminal = inisGeciciTerminal;

                // The short labels are rebuilt from the swapped codes with the same
                // three-character rule as in onCreate.
                if(this.binisTerminal.length()>3){
                    tv_gidisKisaltma.setText(this.binisTerminal.substring(0,3));
                }else {
                    tv_gidisKisaltma.setText(this.binisTerminal);
                }
                if(this.inisTerminal.length()>3){
                    tv_donussKisaltma.setText(this.inisTerminal.substring(0, 3));
                }else {
                    tv_donussKisaltma.setText(this.inisTerminal);
                }
                // The swapped route is written back so the next launch restores it in the new
                // direction.
                editor.putString("beginTerminalName", inisTextEski);
                editor.putString("beginTerminalCode", this.binisTerminal);
                editor.putString("endTerminalName", binisTextEski);
                editor.putString("endTerminalCode", this.inisTerminal);
                editor.commit();
                break;
            case R.id.ll_gidisTarih:
                // The shared picker is shown only when not already added, and the target flag is
                // set before showing so onDateSet updates the departure date.
                if (!datePickerDialog.isAdded()) {
                    gidisTarihDonusTarih = 0;
                    datePickerDialog.setCloseOnSingleTapDay(false);
                    datePickerDialog.show(getSupportFragmentManager(), getString(R.string.select_date));
                }
                break;
            case R.id.ll_donusTarih:
                // Same as the departure row, but flag 1 makes onDateSet treat the pick as the
                // return date.
                if (!datePickerDialog.isAdded()) {
                    gidisTarihDonusTarih = 1;
                    datePickerDialog.setCloseOnSingleTapDay(false);
                    datePickerDialog.show(getSupportFragmentManager(), getString(R.string.select_date));
                }
                break;
            case R.id.iv_checkbox:
               checkBoxControl();
                break;
            case R.id.tv_girisYap:
                // The link text selects the target: the login text opens card login, the register
                // text opens the application form, and the balance text opens card info.
                if (tv_girisYap.getText().toString().equals(getString(R.string.girisYap))){
                    Intent passangerIntent = new Intent(this,PassengerCardLoginActivity.class);
                    startActivity(passangerIntent);
                }else if (tv_girisYap.getText().toString().equals(getString(R.string.kayitOl))){
                    Intent passangerIntent = new Intent(this,BasvuruActivity.class);
                    startActivity(passangerIntent);
                }else if (tv_girisYap.getText().toString().equals(cardInfo.getPuan()+" tl")){
                    startActivity(new Intent(this,PassengerCardInfoActivity.class));
                }
                break;
            case R.id.ll_binis:
                binisTerminalSelect();
                break;
            case R.id.ll_inis:
                inisTerminalSelect();
                break;
            case R.id.tv_passengerKart:
                // The default label toggles the checkbox like tapping it; the passenger's full
                // name opens the logout dialog.
                if (tv_passengerKart.getText().toString().equals(getString(R.string.passengerCard))){
                    checkBoxControl();
                }else if ((tv_passengerKart.getText().toString()).equals(cardInfo.getCustName()+" "+cardInfo.getCustSurname())){
                    showDialogExit();
                }
                break;
            // One way: the return row is disabled and greyed out and the one-way indicator is
            // shown; the return date stays on screen but is not sent, since controlEntrance adds
            // it only while v_gidisDonus is visible.
            case R.id.rl_tekyon:
                ll_donusTarih.setClickable(false);
                v_tekyon.setVisibility(View.VISIBLE);
                v_gidisDonus.setVisibility(View.GONE);
                // Context.getColor exists only from API 23, so older releases use ContextCompat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_donusTarihBaslik.setTextColor(getColor(R.color.disableColor));
                    tv_donusTarih.setTextColor(getColor(R.color.disableColor));
                } else {
                    tv_donusTarih.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.disableColor));
                    tv_donusTarihBaslik.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.disableColor));
                }
                break;
            // Round trip: the return row becomes clickable, gets black text, and the round-trip
            // indicator makes controlEntrance send the return date.
            case R.id.rl_gidisDonus:
                ll_donusTarih.setClickable(true);
                v_tekyon.setVisibility(View.GONE);
                v_gidisDonus.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv_donusTarihBaslik.setTextColor(getColor(R.color.siyah));
                    tv_donusTarih.setTextColor(getColor(R.color.siyah));
                } else {
                    tv_donusTarih.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.siyah));
                    tv_donusTarihBaslik.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.siyah));
                }
                break;
        }
    }

    /**
     * Opens the terminal list to select the inis terminal.
     */
    private void inisTerminalSelect() {
        // Both ends use the same list screen; only the request code tells the result apart.
        startActivityForResult(new Intent(this,TerminalListActivity.class),INISCODE);
    }

    /**
     * Opens the terminal list to select the binis terminal.
     */
    private void binisTerminalSelect() {
        startActivityForResult(new Intent(this,TerminalListActivity.class),BINISCODE);
    }

    /**
     * Controls the passenger card login status and displays the exit pop-up
     * if that is the case
     */
    private void checkBoxControl() {
        // "true" moves to "false" and switches the link to the register text, "false" moves back
        // to "true" with the login text, "" (set when logged in) asks to log out; any other tag
        // does nothing.
        if (iv_checkbox.getTag(R.string.isChecked).equals("true")){
            iv_checkbox.setBackgroundResource(R.drawable.unselected);
            iv_checkbox.setTag(R.string.isChecked, "false");
            tv_girisYap.setText(getString(R.string.kayitOl));
        }else if (iv_checkbox.getTag(R.string.isChecked).equals("false")){
            iv_checkbox.setBackgroundResource(R.drawable.selected_);
            iv_checkbox.setTag(R.string.isChecked, "true");
            tv_girisYap.setText(getString(R.string.girisYap));
        }else if (iv_checkbox.getTag(R.string.isChecked).equals("")){
            this.showDialogExit();
        }
    }

    /**
     * The method gets the Terminal object selected by the user from the inis / binis terminal list
     *
     * @param requestCode shows whether the binis or the inis terminal was selected
     * @param resultCode  result of the terminal list activity
     * @param data        Selected Terminal object got from activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("onActivityResult", " " + requestCode + " " + resultCode + " " + data);
        // A cancelled list screen gives no RESULT_OK and leaves both terminals unchanged.
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The chosen terminal arrives as a parcelable under "selectedTerminal"; without it
                // nothing changes.
                TerminalResponse res = extras.getParcelable("selectedTerminal");
                if (res != null) {
                    Log.v("MainActivity",""+res.toString());
                    // The branch name is shown, the branch code is kept for the search, and both
                    // are saved under the departure keys.
                    if (requestCode == BINISCODE) {
                        tv_binisTerminal.setText(res.getBranchName());
                        binisTerminal = res.getBranchCode();
                        if(binisTerminal.length()>3){
                            tv_gidisKisaltma.setText(binisTerminal.substring(0,3));
                        }else {
                            tv_gidisKisaltma.setText(binisTerminal);
                        }
                        editor.putString("beginTerminalName", res.getBranchName());
                        editor.putString("beginTerminalCode", res.getBranchCode());
                        editor.commit();

                    }
                    // Same steps for the arrival end, saved under the end keys.
                    if (requestCode == INISCODE) {
                        tv_inisTerminal.setText(res.getBranchName());
                        inisTerminal = res.getBranchCode();
                        if(inisTerminal.length()>3){
                            tv_donussKisaltma.setText(inisTerminal.substring(0,3));
                        }else {
                            tv_donussKisaltma.setText(inisTerminal);
                        }
                        editor.putString("endTerminalName", res.getBranchName());
                        editor.putString("endTerminalCode", res.getBranchCode());
                        editor.commit();
                    }
                }
            }
        }
    }

    /**
     * Sets the departure date and return date for the Main page.
     *
     * @param view the date picker dialog
     * @param year date set for the journey
     * @param month the month set for the journey
     * @param day set day for the journey
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // getInstance gives the current time of day; set replaces only year, month and day, with
        // the month zero-based as the picker delivers it.
        Calendar gCalendar = Calendar.getInstance();
        gCalendar.set(year, month, day);
        // A new departure also resets the return to the following day, even if a later return had
        // been picked.
        if (gidisTarihDonusTarih == 0) {
            gidisDate = gCalendar.getTime();
            String gidisDateStr = sdf.format(gidisDate) ;
            gCalendar.add(Calendar.DATE, 1);
            donusDate =  gCalendar.getTime();
            String donusDateStr = sdf.format(donusDate);
            tv_gidisTarihi.setText(gidisDateStr);
            tv_donusTarih.setText(donusDateStr);
        } else {
            donusDate =  gCalendar.getTime();
            String donusDateStr = sdf.format(donusDate);
            // A return before the departure keeps the old label and shows a warning; with
            // departure on day 10, picking day 9 is refused.
            if ((donusDate.before(gidisDate))) {
                Crouton.makeText(this,
                        getString(R.string.donusTarihiUyari), Style.ALERT).show();
            } else {
                tv_donusTarih.setText(donusDateStr);
            }
        }
    }

    /**
     * When the user has entered into the user information,
     * an information box is displayed to quit.
     */
    private void showDialogExit() {
        // Not cancelable, so the user must pick OK or cancel. OK removes the "no" and "cardInfo"
        // entries, clears cardInfo and commits before refreshActivity rebuilds the screen logged
        // out.
        AlertDialog.Builder alert = new AlertDialog.Builder(
                tv_passengerKart.getContext());
        alert.setTitle("");
        alert.setMessage(getString(R.string.are_you_sure))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        editor.remove("no");
                        editor.remove("cardInfo");
                        cardInfo = null;
                        editor.commit();
                        dialog.cancel();
                        refreshActivity();
                    }
                }).setNegativeButton(getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            dialog.cancel();
                        }
                    });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Builds the version check request with the platform and the application version.
     * @return request object, or null if the package info could not be read
     */
    private VersionCheckPost getVersionCheckPost() {
        // Builds a stored procedure request with two string parameters, PLATFORM and VERSION, and
        // one result cursor "RC1".
        List<VersionLstParam> lstParams = new ArrayList<>();
        VersionLstParam platformParam = new VersionLstParam();
        VersionLstParam versionParam = new VersionLstParam();
        List<String> lstCursors = new ArrayList<>();
        VersionCheckPost versionCheckPost = null;
        try {
            platformParam.setParamName("PLATFORM");
            platformParam.setParamVal("Android");
            platformParam.setParamType("0");
            Log.v("vName", " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            String versionName;
            // A null version name is sent as "0".
            if (getPackageManager().getPackageInfo(getPackageName(), 0).versionName != null) {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } else {
                versionName = "0";
            }
            // only the part before a "-" suffix is sent
            int index = versionName.indexOf("-");
            // For example "2.3.1-beta" becomes "2.3.1"; a name without "-" is kept as is.
            if (index != -1) {
                versionName = versionName.substring(0, index);
            }
            Log.v("Vesiyon Test", "" + versionName);
            versionParam.setParamName("VERSION");
            versionParam.setParamVal(versionName);
            versionParam.setParamType("0");
            lstParams.add(platformParam);
            lstParams.add(versionParam);
            lstCursors.add("RC1");
            versionCheckPost = new VersionCheckPost();
            versionCheckPost.setLstCursors(lstCursors);
            versionCheckPost.setLstParams(lstParams);
            versionCheckPost.setProcName("WEB_CHECKWEBSERVICE2_SP");
        } catch (PackageManager.NameNotFoundException e) {
            // On this exception the method returns null and the caller skips the check.
            e.printStackTrace();
        }
        return versionCheckPost;
    }

    /**
     * Handles the web service version check result before the journey search.
     */
    private final retrofit2.Callback<VersionCheckResponse> checkResponseCallback = new retrofit2.Callback<VersionCheckResponse>() {
        @Override
        public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {
            // The progress dialog shown before the request is hidden here and in onFailure.
            if (response != null){
                hideDialog();
                Log.v("response code"," "+response.code());
                // The body and its result must both be present; otherwise the error is only logged
                // and no screen opens.
                if(response.body() != null && response.body().getGetDataJSONByCurResult() != null){
                    VersionCheckResponse  versionCheckResponse =  response.body();
                    // The stored departure date, journey and seat list are cleared so a new search
                    // starts without an earlier selection.
                    GidisSeferBilgileri.setDate(null);
                    GidisSeferBilgileri.setGidisJourney(null);
                    GidisSeferBilgileri.setGidisSeatList(null);
                    List<VersionTable> versionTable = versionCheckResponse.
                            getGetDataJSONByCurResult().getTables();
                    // One map is shared by all rows; each row's columns overwrite earlier values,
                    // and controlEntrance runs once for each row that has columns.
                    Map<String,String> versionMap = new HashMap<>();
                    if(versionTable != null)
                        for(VersionTable table: versionTable){
                            List<VersionRow> versionRow = table.getRows();
                            if(versionRow != null)
                                for(VersionRow row: versionRow){
                                    List<VersionCol> versionColList  = row.getCols();
                                    if(versionColList != null && versionColList.size()>0){
                                        for(VersionCol col: versionColList){
                                            versionMap.put(col.getColName(),col.getColValue());
                                        }
                                        Log.v("test json map salesOpn "
                                                ,versionMap.get("ISSALESOPEN"));
                                        Log.v("test json map showMsg "
                                                ,versionMap.get("ISSHOWMSG"));
                                        Log.v("test json map message "
                                                ,versionMap.get("MESSAGE"));
                                        // Any value other than "0" counts as true for both flags.
                                        boolean isOpen = !(versionMap.get("ISSALESOPEN").
                                                equals("0"));
                                        boolean isShowMsg =
                                                !(versionMap.get("ISSHOWMSG")
                                                        .equals("0"));
                                        String message_ = versionMap.get("MESSAGE");
                                        controlEntrance(isOpen,isShowMsg,message_);

                                    }
                                }
                        }
                }else {
                    Log.e("Error", "VersionCheckResponse response body or object null");
                }
            }else {
                Log.e("Error", "VersionCheckResponse null response");
            }
        }
        @Override
        public void onFailure(Call<VersionCheckResponse> call, Throwable t) {
            // The progress dialog is hidden and a server connection error is shown; no screen
            // opens.
            hideDialog();
            Crouton.makeText(MainActivity.this,
                    MainActivity.this.getString(R.string.sunucuBaglantiHatasi), Style.ALERT).show();
            Log.e("onFailure", "VersionCheckResponse response error");
        }
    };

    /**
     * According to the isSalesOpen and isShowMsg values of the web service
     * the behavior of the application is rearranged
     * @param isOpen whether sales are open
     * @param isShowMsg whether the message should be shown
     * @param message message edited at the web service
     */
    private void controlEntrance(boolean isOpen, boolean isShowMsg,
                                 String message) {
        // Sales closed with no message: a dialog shows the service text, and its OK opens this
        // app's store page through the store app's scheme, or the web store page when no app
        // handles that scheme.
        if (isOpen == false && isShowMsg == false) {
            // isFinishing keeps a dialog from being shown on an activity that is already closing.
            if(!isFinishing()){
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        final String appPackageName = getPackageName();
                                        try {
                                            startActivity(new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id="
                                                            + appPackageName)));
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse("https://play.google.com/store/apps/details?id="
                                                                    + appPackageName)
                                                    ));
                                        }

                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        } else if (isOpen == true && isShowMsg == false) {
            // Sales open without a message: the journey list opens at once with both terminal
            // codes, the departure date and, for round trips, the return date.
            Intent intent = createIntent(this,JourneyListActivity.class);
            intent.putExtra("beginTerminal",binisTerminal);
            intent.putExtra("endTerminal",inisTerminal);
            intent.putExtra("date",tv_gidisTarihi.getText().toString());
            if(v_gidisDonus.getVisibility() == View.VISIBLE){
                intent.putExtra("donusDate",tv_donusTarih.getText().toString());
            }
            startActivity(intent);
        } else if (isOpen == true && isShowMsg == true) {
            if(!isFinishing()){
                Intent intent = createIntent(this,JourneyListActivity.class);
                intent.putExtra("beginTerminal",binisTerminal);
                intent.putExtra("endTerminal",inisTerminal);
                intent.putExtra("date",tv_gidisTarihi.getText().toString());
                if(v_gidisDonus.getVisibility() == View.VISIBLE){
                    intent.putExtra("donusDate",tv_donusTarih.getText().toString());
                }
                myAlertDialog(getString(R.string.newMessage), message, intent);
            }
        } else {
            if(!isFinishing()){
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myAlertDialog(getString(R.string.newMessage), message, intent);
            }
        }
    }

    /**
     * Send user tracking when session started
     */
    private retrofit2.Callback<InsertUserTrackingResponse> myCallbackSessionStarted
            = new retrofit2.Callback<InsertUserTrackingResponse>() {
        // Both results are ignored; the call only records the session start on the server.
        @Override
        public void onResponse(Call<InsertUserTrackingResponse> call,
                               Response<InsertUserTrackingResponse> response) {

        }

        @Override
        public void onFailure(Call<InsertUserTrackingResponse> call, Throwable t) { }
    };

    /**
     * Shows the campaign notice pop-up loaded from the service on the main page
     */
    private retrofit2.Callback<GetCampaignNoticesResponse>
            myGetCampaignNoticesResponseCallback = new  retrofit2.Callback<GetCampaignNoticesResponse>() {
        @Override
        public void onResponse(Call<GetCampaignNoticesResponse> call,
                               final Response<GetCampaignNoticesResponse> response) {
            // The pop-up is built only when the body exists, the result code is 0 and the activity
            // is not finishing.
            if(response.body() != null){
                if(response.body().getGetCampaignNoticesResult().getResultCode() == 0 && !isFinishing()) {
                    final Dialog dialog = new Dialog(MainActivity.this);
                    dialog.setContentView(R.layout.duyuru_popup);
                    // A transparent window background lets only the pop-up layout's own shape
                    // show.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    ImageView popupImageView = (ImageView)(dialog.findViewById(R.id.imageKampanya));
                    Button button = (Button)dialog.findViewById(R.id.info_icon);
                    // The image URL of the first result set is kept in the url field, and Picasso
                    // loads it into the image asynchronously.
                    url = ((ResultSet) response.body().getGetCampaignNoticesResult().getResultSets().get(0)).getImageUrl();
                    Picasso.with(getApplicationContext()).load(url).into(popupImageView);
                    // The info button closes the image pop-up and opens a detail dialog that
                    // renders the HTML body of the same first result set in white text.
                    button.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Dialog dialog1 = new Dialog(MainActivity.this);
                            dialog1.setContentView(R.layout.duyuru_detay);
                            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            TextView textView = (TextView) dialog1.findViewById(R.id.duyuruHeader);
                            textView.setText(Html.fromHtml(((ResultSet) response.body().getGetCampaignNoticesResult().getResultSets().get(0)).getHtmlBody()));
                            textView.setTextColor(getResources().getColor(R.color.white));
                            dialog1.show();
                        }

                    });

                      dialog.show();
                }
                response.body().getGetCampaignNoticesResult().getResultCode();
            }
        }

        @Override
        public void onFailure(Call<GetCampaignNoticesResponse> call, Throwable t) { }
    };

}
