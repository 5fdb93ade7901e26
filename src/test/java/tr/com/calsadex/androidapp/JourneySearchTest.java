package tr.com.calsadex.androidapp;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Phone;
import standin.StandIn;
import tr.com.calsadex.androidapp.dto.response.Journey;
import tr.com.calsadex.androidapp.dto.response.Journeys;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;

import static tr.com.calsadex.androidapp.Booking.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JourneySearchTest {

    @Test
    public void searchListsTheRoutesJourneysWithTheirStopsAndOpensTheChosenOnesSeatPlan() {
        StandIn.start();
        Phone.launch();
        MainActivity home = Phone.follow();

        home.findViewById(R.id.iv_otobusAra).performClick();
        JourneyListActivity list = Phone.follow();
        ListView rows = loaded(list);
        assertEquals(Arrays.asList("01:30", "08:00", "12:00", "23:30", "01:30"), column(rows, R.id.tv_kalkisSaat));
        assertEquals(Arrays.asList("650", "550", "500", "550", "650"), column(rows, R.id.tv_fiyat));
        assertEquals("SUİT (Çift Katlı 2+1)", column(rows, R.id.tv_busType).get(0));
        // A row that showed the SUİT journey, scrolled on to a 2+1 journey, no longer says SUİT.
        View recycled = rows.getAdapter().getView(1, rows.getAdapter().getView(0, null, rows), rows);
        assertEquals("", text((TextView) recycled.findViewById(R.id.tv_busType)));

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.rl_infoIcon).performClick();
        ListView stops = dialogAfter(before).getListView();
        assertEquals(Arrays.asList("İSTANBUL", "BOLU", "ANKARA"), column(stops, R.id.tv_station_place));
        assertEquals(Arrays.asList("08:00", "11:15", "13:30"), column(stops, R.id.tv_station_time));

        rows.performItemClick(null, 1, 1);
        BusSchemaActivity seats = Phone.follow();
        assertEquals("İSTANBUL", text(seats, R.id.tv_binisYeri));
        assertEquals("ANKARA", text(seats, R.id.tv_inisYeri));
        assertEquals(day(0) + ", 08:00", text(seats, R.id.tv_tarihSaat));
        assertEquals(day(0) + ", 13:30", text(seats, R.id.tv_tarihSaatInis));
    }

    /**
     * The sales gate's other three outcomes, by the app's version: open with a message goes on to
     * the journeys after it, closed with a message leaves for the home screen, and closed without
     * one (a version the gate does not know) leads to the store. Each search first forgets an
     * earlier outbound leg.
     */
    @Test
    public void salesGateShowsItsMessageAndLeadsToJourneysHomeScreenOrStore() {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        String installed = info.versionName;
        try {
            Intent next = searchWithVersion("0.9", "Uygulamanın yeni sürümü yayında. Güncellemenizi öneririz.");
            assertEquals(JourneyListActivity.class.getName(), next.getComponent().getClassName());
            assertNull(GidisSeferBilgileri.getDate());

            next = searchWithVersion("0.8", "Sistem bakımı nedeniyle satışlar geçici olarak durdurulmuştur.");
            assertEquals(Intent.ACTION_MAIN, next.getAction());
            assertTrue(next.hasCategory(Intent.CATEGORY_HOME));

            next = searchWithVersion("0.1", "Bu sürümle bilet satışı yapılamıyor. Lütfen uygulamayı güncelleyiniz.");
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("market://details?id=" + app.getPackageName(), next.getDataString());
        } finally {
            info.versionName = installed;
            GidisSeferBilgileri.setDate(null);
        }
    }

    /**
     * The outbound leg of a round trip hands the return date on; the return leg, once an outbound
     * leg is stored, searches from the landing to the boarding terminal on the return date.
     */
    @Test
    public void returnLegSearchesBackOnTheReturnDate() {
        StandIn.start();
        JourneyListActivity outbound = Phone.start(search("ISTANBUL", "ANKARA", day(3), day(5)));
        loaded(outbound).performItemClick(null, 1, 1);
        Intent seats = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Arrays.asList(day(3), day(5), null, "ISTANBUL", "ANKARA"), extras(seats));

        // As the passenger screen hands it on, with the outbound journey's locations.
        GidisSeferBilgileri.setDate(day(3));
        try {
            JourneyListActivity back = Phone.start(search("İSTANBUL", "ANKARA", day(3), day(5)));
            ListView rows = loaded(back);
            assertEquals("ANKARA - İSTANBUL", text(back, R.id.tv_seferGuzergah));
            assertEquals(day(5), text(back, R.id.tv_seferTarihi));
            assertEquals(Arrays.asList("09:00", "18:00"), column(rows, R.id.tv_kalkisSaat).subList(0, 2));
            rows.performItemClick(null, 0, 0);
            seats = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Arrays.asList(day(5), day(5), "1", "ANKARA", "İSTANBUL"), extras(seats));
            assertEquals("2001", ((Journey) seats.getParcelableExtra("journey")).getSeferNo());
            // Another journey picked back on the outbound list forgets the outbound leg.
            loaded(outbound).performItemClick(null, 0, 0);
            assertNull(GidisSeferBilgileri.getDate());
        } finally {
            GidisSeferBilgileri.setDate(null);
        }
    }

    /** Journeys of the next morning, before 06:00, are listed in orange and booked on their own day. */
    @Test
    public void nextMorningsJourneyIsMarkedAndBookedOnTheNextDay() {
        StandIn.start();
        JourneyListActivity list = Phone.start(search("ISTANBUL", "ANKARA", day(2), null));
        ListView rows = loaded(list);
        int last = rows.getAdapter().getCount() - 1;
        TextView nextDay = (TextView) rows.getAdapter().getView(last, null, rows).findViewById(R.id.tv_kalkisSaat);
        TextView sameDay = (TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_kalkisSaat);
        assertEquals(Color.parseColor("#f47d30"), nextDay.getCurrentTextColor());
        assertEquals(Color.parseColor("#111111"), sameDay.getCurrentTextColor());

        rows.performItemClick(null, last, last);
        BusSchemaActivity seats = Phone.follow();
        assertEquals(day(3), seats.getIntent().getStringExtra("date"));
        assertEquals(day(3) + ", 01:30", text(seats, R.id.tv_tarihSaat));
    }

    /**
     * A route without direct journeys lists connections: the second leg leaves the transfer
     * terminal after the first arrives, each leg shows its stops, and a chosen alternative (with
     * its own arrival time) becomes the second leg.
     */
    @Test
    public void transferJourneysShowBothLegsTheirStopsAndTheAlternativeSecondLegs() {
        StandIn.start();
        JourneyListActivity list = Phone.start(search("ISTANBUL", "KONYA", day(4), null));
        Phone.waitFor(() -> list.findViewById(R.id.tv_aktarmaliBaslik).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.tv_seferYok).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.lv_seferler).getVisibility());
        ListView rows = (ListView) list.findViewById(R.id.lv_aktarmaliSeferler);
        assertEquals(Arrays.asList("07:00", "10:00"), column(rows, R.id.tv_kalkisSaat));
        assertEquals(Arrays.asList("11:30", "14:00"), column(rows, R.id.tv_kalkisSaat2));
        assertEquals(Arrays.asList("15:00", "17:30"), column(rows, R.id.tv_varisSaat2));
        assertEquals("İSTANBUL--ESKİŞEHİR", column(rows, R.id.tv_guzergah1).get(0));
        assertEquals("ESKİŞEHİR--KONYA", column(rows, R.id.tv_guzergah2).get(0));

        View row = rows.getAdapter().getView(0, null, rows);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        row.findViewById(R.id.rl_InfoIcon).performClick();
        AlertDialog firstStops = dialogAfter(before);
        assertEquals(Arrays.asList("07:00", "10:30"), column(firstStops.getListView(), R.id.tv_station_time));
        row.findViewById(R.id.rl_InfoIcon2).performClick();
        AlertDialog secondStops = dialogAfter(firstStops);
        ListView stops = secondStops.getListView();
        assertEquals(Arrays.asList("ESKİŞEHİR", "KONYA"), column(stops, R.id.tv_station_place));
        assertEquals(Arrays.asList("11:30", "15:00"), column(stops, R.id.tv_station_time));

        row.findViewById(R.id.tv_alternatif).performClick();
        ListView alternatives = dialogAfter(secondStops).getListView();
        assertEquals(Arrays.asList("14:00", "17:00"), column(alternatives, R.id.txt_kalkisSaat));
        assertEquals(Arrays.asList("17:30", "20:30"), column(alternatives, R.id.txt_varisSaat));
        alternatives.getAdapter().getView(1, null, alternatives).findViewById(R.id.btn_sec).performClick();
        assertEquals("17:00", column(rows, R.id.tv_kalkisSaat2).get(0));
        assertEquals("20:30", column(rows, R.id.tv_varisSaat2).get(0));
        assertEquals(Arrays.asList("14:00", "17:00"), column(alternatives, R.id.txt_kalkisSaat));

        rows.performItemClick(null, 0, 0);
        Intent seats = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Journeys chosen = seats.getParcelableExtra("aktarmaJourney");
        assertEquals(Arrays.asList("4001", "5005"), Arrays.asList(chosen.getFirstJourney().getsEFERNO(), chosen.getSecondJourney().getsEFERNO()));
        assertEquals(Arrays.asList(day(4), null, null, "ISTANBUL", "KONYA"), extras(seats));
    }

    /** From a fresh home screen with the app at that version: search, answer the gate's message, and give what the app starts. */
    private static Intent searchWithVersion(String version, String message) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
        Phone.launch();
        MainActivity home = Phone.follow();
        GidisSeferBilgileri.setDate(day(1));
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        home.findViewById(R.id.iv_otobusAra).performClick();
        AlertDialog gate = dialogAfter(before);
        assertEquals(message, shadowOf(gate).getMessage().toString());
        gate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The first dialog other than a progress dialog that shows after the given one. */
    private static AlertDialog dialogAfter(AlertDialog before) {
        Phone.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** What the seat plan is given: date, return date, return-leg mark, begin and end. */
    private static List<String> extras(Intent seats) {
        return Arrays.asList(seats.getStringExtra("date"), seats.getStringExtra("donusDate"),
                seats.getStringExtra("donus"), seats.getStringExtra("begin"), seats.getStringExtra("end"));
    }

    /** The text of one view in every row of a list. */
    private static List<String> column(ListView list, int id) {
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
