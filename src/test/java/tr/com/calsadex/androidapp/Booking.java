package tr.com.calsadex.androidapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import host.Phone;
import standin.StandIn;

import tr.com.calsadex.androidapp.dto.response.Journey;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;
import tr.com.calsadex.androidapp.utils.PersonelInfoComponent;

import static org.robolectric.Shadows.shadowOf;

/**
 * The steps of a booking as a user takes them, for the tests that buy tickets: the journey list,
 * the seat plan, the passenger screen and the payment type picker, and the alerts on the way;
 * and the passenger card's log-in.
 */
final class Booking {

    private Booking() {
    }

    /** Starts the stand-in server and clears what an earlier test left: the outbound leg and the queued messages. */
    static void reset() {
        StandIn.start();
        GidisSeferBilgileri.setDate(null);
        GidisSeferBilgileri.setGidisJourney(null);
        GidisSeferBilgileri.setGidisSeatList(null);
        Crouton.cancelAllCroutons();
    }

    /** The next activity that the app asks for, not started. */
    static Intent next() {
        Intent[] next = new Intent[1];
        Phone.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the date picker of a date field and taps the day that many days from today, then "done". */
    static void pick(MainActivity home, int field, int daysFromToday) {
        home.findViewById(field).performClick();
        Phone.idle();
        DatePickerDialog picker = (DatePickerDialog) home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.select_date));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getView().findViewById(R.id.done).performClick();
        Phone.idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        Phone.idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Phone.idle();
    }

    /** Logs a card in from the home screen; gives the home screen that the login starts. */
    static MainActivity logIn(String cardNo, String surname) {
        MainActivity home = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(home, R.id.tv_girisYap);
        PassengerCardLoginActivity login = Phone.follow();
        type(login, R.id.et_cardNo, cardNo);
        type(login, R.id.et_surname, surname);
        click(login, R.id.iv_girisyap);
        return Phone.follow();
    }

    static Intent search(String begin, String end, String date, String donusDate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JourneyListActivity.class);
        intent.putExtra("beginTerminal", begin);
        intent.putExtra("endTerminal", end);
        intent.putExtra("date", date);
        intent.putExtra("donusDate", donusDate);
        return intent;
    }

    /** From the journey list, the journey that leaves at that hour, its seats picked (male), on to the passenger screen. */
    static PassengerInfoActivity passengers(Intent search, String hour, int... seats) {
        JourneyListActivity list = Phone.start(search);
        return passengers(list, hour, seats);
    }

    static PassengerInfoActivity passengers(JourneyListActivity list, String hour, int... seats) {
        BusSchemaActivity plan = seatPlan(list, hour);
        Phone.waitFor(() -> seat(plan, seats[0]) != null);
        for (int seat : seats) {
            seat(plan, seat).performClick();
        }
        plan.findViewById(R.id.iv_devamEt).performClick();
        return Phone.follow();
    }

    /** The seat plan of the direct journey that leaves at that hour, opened from the journey list. */
    static BusSchemaActivity seatPlan(JourneyListActivity list, String hour) {
        ListView rows = loaded(list);
        int row = 0;
        while (!((Journey) rows.getAdapter().getItem(row)).getStopHour().equals(hour)) {
            row++;
        }
        rows.performItemClick(null, row, row);
        return Phone.follow();
    }

    /** The direct journeys' list, once it has rows. */
    static ListView loaded(JourneyListActivity list) {
        ListView rows = (ListView) list.findViewById(R.id.lv_seferler);
        Phone.waitFor(() -> rows.getAdapter().getCount() > 0);
        return rows;
    }

    /** The free seat with that number on the plan, or null. */
    static TextView seat(BusSchemaActivity plan, int seatNo) {
        TableLayout table = (TableLayout) plan.findViewById(R.id.parentTable);
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (Integer.valueOf(seatNo).equals(row.getChildAt(c).getTag(R.string.seatNo))) {
                    return (TextView) row.getChildAt(c);
                }
            }
        }
        return null;
    }

    static PersonelInfoComponent row(PassengerInfoActivity passengers, int index) {
        return (PersonelInfoComponent) ((android.view.ViewGroup) passengers.findViewById(R.id.ll_passenger)).getChildAt(index);
    }

    static void fill(PassengerInfoActivity passengers, int index, String name, String surname, String tcNo, String hes) {
        PersonelInfoComponent row = row(passengers, index);
        row.getEt_name().setText(name);
        row.getEt_surname().setText(surname);
        row.getEt_tcNo().setText(tcNo);
        row.getEt_hes().setText(hes);
    }

    static void contact(PassengerInfoActivity passengers, String email, String phone) {
        ((EditText) passengers.findViewById(R.id.et_email)).setText(email);
        ((EditText) passengers.findViewById(R.id.et_numara)).setText(phone);
    }

    /** Goes on from the passenger screen and waits for the payment type picker. */
    static Dialog picker(PassengerInfoActivity passengers) {
        passengers.findViewById(R.id.iv_devamEt).performClick();
        return picker();
    }

    static Dialog picker() {
        Phone.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.np) != null);
        return ShadowDialog.getLatestDialog();
    }

    static void choose(Dialog picker, int index) {
        ((NumberPicker) picker.findViewById(R.id.np)).setValue(index);
        picker.findViewById(R.id.btn_sec).performClick();
        Phone.idle();
    }

    /** Waits for the alert with that message and confirms it. */
    static void confirm(String message) {
        Phone.waitFor(() -> alert() != null && message.equals(shadowOf(alert()).getMessage().toString()));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.idle();
    }

    /** The alert in front (not a progress dialog), or null. */
    static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The error that a field of a screen shows, or null. */
    static String error(Activity activity, int id) {
        return error(activity.getWindow().getDecorView(), id);
    }

    static String error(View screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    static String day(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        return new SimpleDateFormat("dd.MM.yyyy").format(day.getTime());
    }

    static String text(TextView view) {
        return view.getText().toString();
    }
}
