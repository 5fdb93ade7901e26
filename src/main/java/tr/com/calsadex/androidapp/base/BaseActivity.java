/*
 * Supplies a common parent for the app's activities. onCreate sets the opening animation, the
 * default font, shared preferences, the service URLs, the stored token and a full-width custom
 * action bar whose height becomes a tenth of the screen. onResume reloads the saved card from
 * preferences as JSON, and createIntent passes that card to the next screen. The height helpers
 * build on one another: getHeaderHeight feeds getActualScreenHeight, which feeds getLayoutHeights,
 * so changing the header share shifts every layout height. It also offers helpers for progress and
 * alert dialogs, hiding the keyboard, restarting the activity and checking an email format.
 */
package tr.com.calsadex.androidapp.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.google.gson.Gson;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.response.PassengerCardResult;
import tr.com.calsadex.androidapp.utils.ReplaceFont;

/**
 * Aktivitelerin ortak metotlarını içeren temel sınıf.
 */
public class BaseActivity extends ActionBarActivity {
	protected static final String URL = "https://ticketservice.example/busTicketServicejson.svc/";

    /**
     * Static, so one token is shared by every activity in the process; onCreate reloads it from
     * preferences with the current value as the default, so a missing key keeps whatever an
     * earlier activity held.
     */
    protected static String tokenCode;
    /**
     * Refreshed on every onResume from the "cardInfo" preference and null when nothing is stored
     * there.
     */
    protected PassengerCardResult cardInfo;
    protected String url, bkmUrl, versionCheckUrl;
    /**
     * Created lazily by showProgressDialog and reused afterwards; it stays null until the first
     * call.
     */
    private ProgressDialog pDialog;
    protected SharedPreferences sharedPref;
    protected SharedPreferences.Editor editor;
    /**
     * Extras of the launching intent, which Android returns as null when the intent carried none.
     */
    protected Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate so the custom enter and exit animations apply to the
        // opening of this activity.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        ReplaceFont.setDefaultFont(this, "SERIF", "fonts/Dosis-Regular.ttf");
        sharedPref = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        editor.commit();
        bundle = this.getIntent().getExtras();
        url = getResources().getString(R.string.serviceurl);
        bkmUrl = getResources().getString(R.string.bkmServiceUrl);
        versionCheckUrl = getResources().getString(R.string.versionCkeckUrl);
        tokenCode = sharedPref.getString("tokenCode", tokenCode);

        // The theme must supply a support action bar, since the result is used without a null
        // check.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Disable the default and enable the custom
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setElevation(0);
        LayoutInflater inflator = this.getLayoutInflater();
        // Inflated with no parent so it can be handed to the action bar, which takes the layout
        // params built below.
        RelativeLayout v = (RelativeLayout)inflator.inflate(R.layout.actionbar_layout, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,

                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        actionBar.setCustomView(v, params);

        // The custom view's parent is taken to be the support Toolbar; the cast throws if the
        // action bar places the view elsewhere.
        final Toolbar parent = (Toolbar) v.getParent();
        // Posted so the height change runs after the toolbar is attached and has layout params; on
        // a 1920-pixel screen the header becomes 192 pixels.
        parent.post(new Runnable() {
            public void run() {
                ViewGroup.LayoutParams toolbarParams = parent.getLayoutParams();
                toolbarParams.height = getHeaderHeight(getScreenHeight());
                parent.setLayoutParams(toolbarParams);
            }
        });
        // Removing the start and end insets lets the custom view span the toolbar's full width.
        parent.setContentInsetsAbsolute(0,0);
    }

    /**
     * Aktiviteyi yeniden başlatarak yeniler
     */
    protected void refreshActivity(){
        // Restarts with the same intent object, so the original extras reach the new instance.
        Intent i = getIntent();
        finish();
        startActivity(i);
    }

    /**
     * Herhangi bir yerde klavyeyi kapatmak isteyene hazır bir metot
     * @param view pencere token'ı alınacak view
     */
    protected void hideKeybord(View view){
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        // Passing no flags hides the keyboard even if the user opened it explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // hide virtual keyboard
    }

    @Override
    protected void onResume() {
        super.onResume();

        Gson gson2 = new Gson();
        // Gson returns null for a null string, so cardInfo is null when no card has been saved;
        // reading on each resume picks up changes another screen made to the preference.
        cardInfo = gson2.fromJson(sharedPref.getString("cardInfo", null), PassengerCardResult.class);
    }

    /**
     * Bir intent oluşturmak için, yaygın kullanılıyor
     * @param current Şu an ki activity
     * @param goal Gidilecek Activty
     * @return Intent Gönderiliyor
     */
    protected Intent createIntent(Context current, Class<?> goal){
        Intent i = new Intent(current, goal);
        // Carries the card loaded in onResume, which may be null, under the key "cardInfo".
        i.putExtra("cardInfo", cardInfo);
        return i;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears queued and visible Crouton messages so they don't carry over onto the next
        // screen.
        Crouton.cancelAllCroutons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning false keeps the inflated menu from being shown.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, settings included, returns false, so the framework goes on with its normal
        // handling of the selection.
        int id = item.getItemId();

        if (id == R.id.action_settings) {

            return false;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed, which finishes the activity, so the back-specific
        // animations replace the default closing transition.
        overridePendingTransition(R.anim.enter_backpress, R.anim.exit_backpress);
    }

    /**
     * Girilen string ifadenin, Email olamsını teyit eder.
     * @param email E-mailin geldiği String
     * @return true : Email girileni emaili uygunsa, false : Girileni email uygunsuz isse
     */
    protected boolean checkEmailCorrect(String email) {
        final Pattern EMAIL_PATTERN = Pattern.compile("^.+@.+\\.[a-zA-Z]+");
        Matcher matcher = EMAIL_PATTERN.matcher(email);
        return matcher.matches();
    }

    /**
     * Ekran yüksekliğini verir; Api versiyonunu Logcat'e yazar.
     *@return  null if can't obtain Screen height,Screen height
     */
    protected Double getScreenHeight()
    {
        final int sdkVersion = Build.VERSION.SDK_INT;
        Log.v("Api version"," "+sdkVersion);

        // From API 17 the default display's height is read directly; older levels call the hidden
        // getRawHeight method through reflection.
        if(sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1)                         // JellyBean 4.2 version(API 17) and after
        {
            Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point p=new Point();
            display.getRealSize(p);

            if(Double.valueOf(display.getHeight())!=null)
            {
                return Double.valueOf(display.getHeight());
            }
            else
            {
                return null;
            }
        }
        else                                                         // Before Jellybean version(below API 17)
        {
            Display display = getWindowManager().getDefaultDisplay();

            try
            {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                // The reflected method returns an Integer, unboxed and widened to a double; any
                // reflection failure is printed and falls through to the null return.
                return (double)(Integer)mGetRawH.invoke(display);
            }
            catch (NoSuchMethodException e) {e.printStackTrace();}
            catch (InvocationTargetException e) {e.printStackTrace();}
            catch (IllegalAccessException e) {e.printStackTrace();}
        }
        return null;
    }

    /**function will return Status Bar Height*/
    protected double getStatusBarHeight(Context context)
    {
        Resources myResources = context.getResources();
        // Looks up the platform's own status_bar_height dimension; an id of 0 means it wasn't
        // found.
        int idStatusBarHeight = myResources.getIdentifier("status_bar_height", "dimen", "android");

        if (idStatusBarHeight > 0)                                  // if valid resource ID is found
        {
            return(myResources.getDimensionPixelSize(idStatusBarHeight));
        }
        else    // if resource ID is not found, then return from density calculations
        {
            double density = myResources.getDisplayMetrics().density;
            // Fallback of 24 dp from API 23 and 25 dp before, scaled by density and rounded up:
            // density 2.75 gives 66 on API 23 and 69 (from 68.75) on API 22.
            double statusBarHeight = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25) * density;
            return (Math.ceil(statusBarHeight));
        }
    }

    /**function will obtain Actual available Screen Height*/
    protected double getActualScreenHeight(double screenHeight, double statusBarHeight)
    {
        // Removes the status bar and the 10% header: a 1920 screen with a 63 status bar gives 1920
        // - 63 - 192 = 1665.
        return (screenHeight - statusBarHeight - getHeaderHeight(screenHeight));
    }

    /**function to obtain height of layout L1 (92%) and layout L2 (the rest)*/
    protected Map<String, Integer> getLayoutHeights(double screenHeight, double statusBarHeight)
    {
        double actualScreenHeight = getActualScreenHeight(screenHeight, statusBarHeight); // actual screen height, except the Status bar & header
        // L1 is rounded down and L2 takes the rest of the truncated height, so the two sum to
        // whole pixels: 1665 gives L1 1531 (from 1531.8) and L2 134.
        int L1height = (int) Math.floor(actualScreenHeight*92/100);
        int L2height = (int) actualScreenHeight - L1height;
        // Callers read the results under the keys "L1" and "L2".
        Map<String, Integer> mp = new HashMap<>();
        mp.put("L1", L1height);
        mp.put("L2", L2height);
        return mp;
    }

    /**function will return 10% of screen height as Header height*/
    protected int getHeaderHeight(double screenHeight)
    {
        // Rounds down: 1920 gives 192 and 854 gives 85.
        return(int) Math.floor((screenHeight*10)/100);
    }

    protected void showProgressDialog(String pDialogMesssage) {
        // Created once per activity; each call shows its own message.
        if (pDialog == null) {
            // Not cancelable, so back can't dismiss it; within this class only hideDialog closes
            // it.
            pDialog = new ProgressDialog(this,R.style.MyDialogTheme);
            pDialog.setCancelable(false);
        }
        // A dialog that is already open just takes the new message, so repeated calls reuse one
        // dialog.
        pDialog.setMessage(pDialogMesssage);
        pDialog.show();
    }

    /**
     * Hide the progress dialog.
     */
    protected void hideDialog() {
        // Call only after showProgressDialog has created the dialog; a finishing activity skips
        // the dismiss.
        if (!isFinishing()) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
    }


    protected void myAlertDialog(String tittle, String message, final Intent intent){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(tittle);
        // Not cancelable, so the single button is the only way out; it closes the dialog and opens
        // the intent when one was given, while null just closes.
        builder1.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if(intent != null)
                            startActivity(intent);
                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
