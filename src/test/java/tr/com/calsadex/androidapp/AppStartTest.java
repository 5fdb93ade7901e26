/*
 * Checks under Robolectric that the launcher activity finishes and hands over to the home screen,
 * which opens with İSTANBUL to ANKARA as the route and with today and tomorrow, in dd.MM.yyyy
 * form, as the outbound and return dates.
 */
package tr.com.calsadex.androidapp;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import host.Phone;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsToHomeWithDefaultRouteTodayAndTomorrow() {
        StandIn.start();
        Activity splash = Phone.launch();
        MainActivity home = Phone.follow();
        assertTrue(splash.isFinishing());

        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        Calendar day = Calendar.getInstance();
        assertEquals("İSTANBUL", text(home, R.id.tv_binisTerminal));
        assertEquals("ANKARA", text(home, R.id.tv_inisTerminal));
        assertEquals(format.format(day.getTime()), text(home, R.id.tv_gidisTarihi));
        // The return date is one day after the outbound date, and Calendar.add rolls the month and
        // year over, so 31.12 becomes 01.01 of the next year.
        day.add(Calendar.DATE, 1);
        assertEquals(format.format(day.getTime()), text(home, R.id.tv_donusTarih));
    }

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
