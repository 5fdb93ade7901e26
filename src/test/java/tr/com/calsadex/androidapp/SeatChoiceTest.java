package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import host.Phone;
import standin.StandIn;
import standin.Tickets;
import tr.com.calsadex.androidapp.dto.Seat;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.response.Journey;

import static tr.com.calsadex.androidapp.Booking.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeatChoiceTest {

    @Test
    public void seatsPickedOnAJourneysPlanGoOnToThePassengerScreen() {
        StandIn.start();
        JourneyListActivity list = Phone.start(search("ISTANBUL", "ANKARA", day(30), null));
        ListView rows = loaded(list);
        rows.performItemClick(null, 2, 2);
        BusSchemaActivity plan = Phone.follow();
        Phone.waitFor(() -> seat(plan, 3) != null);

        plan.findViewById(R.id.iv_bayan).performClick();
        seat(plan, 3).performClick();
        seat(plan, 4).performClick();
        assertEquals("3,4", text(plan, R.id.tv_secilenKoltuklar));
        assertEquals("1000.0", text(plan, R.id.tv_ucret));

        plan.findViewById(R.id.iv_devamEt).performClick();
        PassengerInfoActivity passengers = Phone.follow();
        assertEquals(Arrays.asList("İSTANBUL", day(30) + ", 12:00", "3,4", "1000.0"), Arrays.asList(text(passengers, R.id.tv_binisYeri),
                text(passengers, R.id.tv_tarihSaatKalkis), text(passengers, R.id.tv_secilenKoltuklar), text(passengers, R.id.tv_ucret)));
        SelectedSeatList param = passengers.getIntent().getParcelableExtra("param");
        for (Seat seat : param.getSelectedSeatList()) {
            assertEquals(2, seat.getGender());
        }
    }

    /**
     * Seats reserved on a stretch that overlaps the journey's show sold, in their passenger's
     * colour (a seat only held, with no passenger yet, shows neither number nor colour); the
     * same seat is free on a stretch that does not overlap. Single seats cost more.
     */
    @Test
    public void planMarksSeatsReservedOnAnOverlappingStretchAsSoldWithTheirGender() {
        StandIn.start();
        String run = day(31);
        reserve("1001", run, 1, 2, 2, 2);
        reserve("1001", run, 2, 3, 5, 1);
        Tickets.hold("1001", run, 1, 3, Collections.singletonList(10));

        BusSchemaActivity plan = plan("ISTANBUL", "ANKARA", run, "08:00");
        assertEquals(R.drawable.seat_full_female, background(cell(plan, 0, 3)));
        assertEquals(R.drawable.seat_full_male, background(cell(plan, 1, 3)));
        assertEquals(R.drawable.seat_base, background(cell(plan, 3, 0)));
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(text(cell(plan, 0, 3)), text(cell(plan, 1, 3)), text(cell(plan, 3, 0))));
        assertEquals(Arrays.asList(575.0, 550.0), Arrays.asList(seat(plan, 1).getTag(R.string.koltukFiyat), seat(plan, 3).getTag(R.string.koltukFiyat)));

        BusSchemaActivity later = plan("BOLU", "ANKARA", run, "11:15");
        assertEquals("2", text(cell(later, 0, 3)));
        assertEquals(R.drawable.seat_full_male, background(cell(later, 1, 3)));
        assertEquals(250.0, seat(later, 2).getTag(R.string.koltukFiyat));
    }

    /**
     * The seat checks: a seat beside a passenger is for that passenger's gender only, at most
     * four seats, a picked seat is given back by a second tap, and going on needs a seat.
     */
    @Test
    public void seatChecksKeepGenderAndCountAndNeedASeat() {
        StandIn.start();
        // Messages queued on screens of earlier tests would hold these back.
        Crouton.cancelAllCroutons();
        String run = day(32);
        reserve("1003", run, 1, 2, 1, 2);
        reserve("1003", run, 1, 2, 7, 1);
        BusSchemaActivity plan = plan("ISTANBUL", "ANKARA", run, "12:00");

        plan.findViewById(R.id.iv_devamEt).performClick();
        assertShown(plan, R.string.select_seat_info);
        seat(plan, 2).performClick();
        assertShown(plan, R.string.female_error);
        plan.findViewById(R.id.iv_bayan).performClick();
        seat(plan, 8).performClick();
        assertShown(plan, R.string.male_error);

        for (int seat : new int[] {2, 3, 4, 5}) {
            seat(plan, seat).performClick();
        }
        seat(plan, 6).performClick();
        assertShown(plan, R.string.four_seat_error);
        assertEquals("2,3,4,5", text(plan, R.id.tv_secilenKoltuklar));

        seat(plan, 3).performClick();
        assertEquals("2,4,5", text(plan, R.id.tv_secilenKoltuklar));
        assertEquals("1500.0", text(plan, R.id.tv_ucret));
        assertEquals("3", text(seat(plan, 3)));
    }

    /** The plan shows the journey's notice, or the error for a journey the system does not know. */
    @Test
    public void planShowsTheJourneysNoticeOrAnErrorForAnUnknownJourney() {
        StandIn.start();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        plan("ANKARA", "ISTANBUL", day(34), "18:00");
        Phone.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Bu sefer ara durak vermeden gider; molada yemek ikramı yoktur.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Crouton.cancelAllCroutons();
        Journey unknown = new Gson().fromJson("{\"SEFERNO\":\"9999\",\"BUSDESCRIPTIONID\":\"1\",\"SIRANO1\":\"1\",\"SIRANO2\":\"2\","
                + "\"STOPHOUR\":\"10:00\",\"ENDHOUR\":\"12:00\",\"STARTLOCATION\":\"BOLU\",\"ENDLOCATION\":\"ANKARA\"}", Journey.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusSchemaActivity.class);
        intent.putExtra("journey", unknown);
        intent.putExtra("date", day(34));
        BusSchemaActivity plan = Phone.start(intent);
        Phone.waitFor(() -> Phone.texts(plan).contains(plan.getString(R.string.error)));
        assertNull(seat(plan, 1));
    }

    /** Reserves a seat as the sale does: held for a code, then given its passenger's gender. */
    private static void reserve(String journeyNo, String date, int siraNo1, int siraNo2, int seat, int gender) {
        String code = Tickets.hold(journeyNo, date, siraNo1, siraNo2, Collections.singletonList(seat)).get(0);
        Tickets.find(code).gender = gender;
    }

    /** The seat plan of the journey that leaves at that hour, opened from the journey list. */
    private static BusSchemaActivity plan(String begin, String end, String date, String hour) {
        BusSchemaActivity plan = seatPlan(Phone.start(search(begin, end, date, null)), hour);
        Phone.waitFor(() -> ((TableLayout) plan.findViewById(R.id.parentTable)).getChildCount() > 0);
        return plan;
    }

    /** Checks that the message shows, then clears it so that the next one can show. */
    private static void assertShown(BusSchemaActivity plan, int message) {
        Phone.idle();
        assertTrue(Phone.texts(plan).contains(plan.getString(message)));
        Crouton.cancelAllCroutons();
        Phone.idle();
    }

    private static TextView cell(BusSchemaActivity plan, int row, int col) {
        TableLayout table = (TableLayout) plan.findViewById(R.id.parentTable);
        return (TextView) ((TableRow) table.getChildAt(row)).getChildAt(col);
    }

    private static int background(TextView cell) {
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }
}
