/*
 * Checks the home screen's date rows for a round trip: the return follows the departure, an
 * earlier return is refused, and the search carries both dates to the journey list. Switching to
 * one-way then disables the return row again. Throughout, pick on a row and day with the same
 * offset are expected to give the same text.
 */
package tr.com.calsadex.androidapp;

import android.view.View;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Phone;
import standin.StandIn;

import static tr.com.calsadex.androidapp.Booking.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TravelDateTest {

    @Test
    public void roundTripDatesArePickedAnEarlierReturnIsRefusedAndTheSearchTakesBoth() {
        StandIn.start();
        // Messages queued on screens of earlier tests would hold this one back.
        Crouton.cancelAllCroutons();
        Phone.launch();
        MainActivity home = Phone.follow();
        String departure = day(10), returnDay = day(12);

        home.findViewById(R.id.rl_gidisDonus).performClick();
        assertTrue(home.findViewById(R.id.ll_donusTarih).isClickable());
        pick(home, R.id.ll_gidisTarih, 10);
        assertEquals(departure, text(home, R.id.tv_gidisTarihi));
        // Picking the departure moves the return to one day after it.
        assertEquals(day(11), text(home, R.id.tv_donusTarih));

        // A return before the departure is refused with the donusTarihiUyari message, and the
        // return stays on day 11.
        pick(home, R.id.ll_donusTarih, 5);
        assertTrue(Phone.texts(home).contains(home.getString(R.string.donusTarihiUyari)));
        assertEquals(day(11), text(home, R.id.tv_donusTarih));
        pick(home, R.id.ll_donusTarih, 12);
        assertEquals(returnDay, text(home, R.id.tv_donusTarih));

        // The journey list gets the departure in "date" and the return in "donusDate", and it
        // shows the departure first.
        home.findViewById(R.id.iv_otobusAra).performClick();
        JourneyListActivity list = Phone.follow();
        assertEquals(departure, list.getIntent().getStringExtra("date"));
        assertEquals(returnDay, list.getIntent().getStringExtra("donusDate"));
        assertEquals(departure, text(list, R.id.tv_seferTarihi));

        // Switching to one-way makes the return row unclickable and hides v_gidisDonus.
        home.findViewById(R.id.rl_tekyon).performClick();
        assertFalse(home.findViewById(R.id.ll_donusTarih).isClickable());
        assertEquals(View.GONE, home.findViewById(R.id.v_gidisDonus).getVisibility());
    }
}
