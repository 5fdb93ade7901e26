/*
 * Drives whole purchases through the app under Robolectric with Booking's steps, then checks what
 * follows a sale: the per-leg code list with its gift-ticket alert, e-ticket PDFs reached from a
 * code row or from the ticket query, and a logged-in card's last five tickets. setUp runs
 * Booking.reset before each test, so no outbound leg kept in GidisSeferBilgileri and no queued
 * message carries over from an earlier test. Most purchases go through buy, which ends on the code
 * list. PDFs are checked by fetching the address handed to the WebView and extracting its text
 * with PDFBox.
 */
package tr.com.calsadex.androidapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import host.Phone;
import standin.StandIn;
import standin.TicketApi;
import tr.com.calsadex.androidapp.dto.Seat;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.response.LastFiveTicketJourneyInfo;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;

import static tr.com.calsadex.androidapp.Booking.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tickets after a sale: the code list with its legs and gift tickets, a ticket's e-ticket
 * PDF, the ticket query and the card's last five tickets, reached as the user reaches them; then
 * the branches they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BoughtTicketsTest {
    /**
     * The prefix the app puts before the URL-encoded PDF address when it loads the WebView;
     * viewedPdf strips it and decodes the rest.
     */
    private static final String VIEWER = "https://docs.google.com/gview?embedded=true&url=";

    @Before
    public void setUp() {
        reset();
    }

    /** This test's messages would hold up a later test's. */
    @After
    public void tearDown() {
        Crouton.cancelAllCroutons();
    }

    @Test
    public void aRoundTripsCodesShowByLegWithItsGiftTicketsAndLeavingGoesHome() {
        // Passing a return date means that going on from this passenger screen opens a second
        // journey list for the return leg instead of the payment picker.
        PassengerInfoActivity outbound = passengers(search("ISTANBUL", "ANKARA", day(51), day(52)), "12:00", 5, 6);
        fill(outbound, 0, "Ali", "Demir", "12345678950", "HES1A2B3C4");
        fill(outbound, 1, "Veli", "Demir", "23456789138", "HES1A2B3C4");
        contact(outbound, "yolcu@example.com", "5321234567");
        outbound.findViewById(R.id.iv_devamEt).performClick();
        PassengerInfoActivity inbound = passengers((JourneyListActivity) Phone.follow(), "09:00", 8, 9);
        // The return passengers are not typed in: the names that later show for seats 8 and 9 are
        // the outbound passengers'.
        inbound.findViewById(R.id.iv_devamEt).performClick();
        // A round trip for two or more passengers raises this notice before the payment picker
        // opens.
        confirm("Gidiş-dönüş en az iki yolcuya alınan biletlerde iki açık bilet hediye! Açık biletleriniz satış tamamlandığında tanımlanacaktır.");
        // Index 2 is the payment type that buy also chooses, and it leads straight to the success
        // alert.
        choose(picker(), 2);
        confirm("Bilet satın alma işleminiz başarıyla tamamlandı.");

        ReservationCodesListActivity list = Phone.follow();
        List<String> outCodes = list.getIntent().getStringArrayListExtra("reservationCodes");
        List<String> backCodes = list.getIntent().getStringArrayListExtra("donusReservationCodes");
        // The gift alert appears on the code list after the list opens, so it is awaited before
        // its message is read.
        Phone.waitFor(() -> alert() != null);
        List<String> gifts = new ArrayList<>();
        // TicketApi records gift tickets under the first outbound code; each must carry the trip's
        // route and both dates, and their reference numbers, joined by commas in recorded order,
        // make up the alert text.
        for (Map<String, String> gift : TicketApi.gifts.get(outCodes.get(0))) {
            gifts.add(gift.get("DREFNO"));
            assertEquals(Arrays.asList("İSTANBUL", "ANKARA", day(51), day(52)), Arrays.asList(gift.get("BINIS"), gift.get("INIS"), gift.get("GTARIH"), gift.get("DTARIH")));
        }
        assertEquals(2, gifts.size());
        assertEquals("Hediye bilet kazandınız. Açık biletlerinizin referans numaraları (" + String.join(",", gifts) + ") size sms ile gönderilecektir.",
                shadowOf(alert()).getMessage().toString());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("İSTANBUL - ANKARA", text(list, R.id.tv_yon));
        // The outbound tab lists each code beside its passenger and seat number.
        assertTrue(Phone.texts(list).containsAll(Arrays.asList(outCodes.get(0), "Ali Demir", "5", outCodes.get(1), "Veli Demir", "6")));

        // Tapping the return tab turns the direction round and swaps in the return codes, so the
        // first outbound code is no longer on screen.
        list.findViewById(R.id.rl_donussBiletler).performClick();
        Phone.idle();
        assertEquals("ANKARA - İSTANBUL", text(list, R.id.tv_yon));
        assertTrue(Phone.texts(list).containsAll(Arrays.asList(backCodes.get(0), "Ali Demir", "8", backCodes.get(1), "Veli Demir", "9")));
        assertFalse(Phone.texts(list).contains(outCodes.get(0)));

        // Leaving asks for confirmation; after OK the home screen is requested with
        // FLAG_ACTIVITY_CLEAR_TOP, and the stored outbound date is cleared.
        list.onBackPressed();
        confirm(list.getString(R.string.back_alert));
        Intent home = next();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNull(GidisSeferBilgileri.getDate());
    }

    @Test
    public void aTicketsPdfOpensFromItsRowInTheCodeList() throws Exception {
        // The first code from the intent is the one the PDF text must name.
        ReservationCodesListActivity list = buy(day(53), "Zeynep", "Çelik", 20);
        String code = list.getIntent().getStringArrayListExtra("reservationCodes").get(0);
        ((ListView) list.findViewById(R.id.lvReservation)).getChildAt(0).findViewById(R.id.iv_pdfGoster).performClick();
        PdfViewActivity pdf = Phone.follow();

        String pdfText = viewedPdf(pdf);
        assertTrue(pdfText, pdfText.contains("Rezervasyon kodu: " + code));
    }

    @Test
    public void aTicketIsQueriedBySurnameAndCode() throws Exception {
        // A ticket is bought first, then the home screen is started afresh to reach the query
        // screen.
        String code = buy(day(54), "Ali", "Demir", 22).getIntent().getStringArrayListExtra("reservationCodes").get(0);
        MainActivity home = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home.findViewById(R.id.iv_iliskiler).performClick();
        BiletSorgulamaActivity query = Phone.follow();
        query.findViewById(R.id.et_devamEt2).performClick();
        // Submitting with both fields empty puts the same validation error on the surname field
        // and on the code field.
        assertEquals(query.getString(R.string.name_validation), String.valueOf(((EditText) query.findViewById(R.id.et_soyad)).getError()));
        assertEquals(query.getString(R.string.name_validation), String.valueOf(((EditText) query.findViewById(R.id.et_pnr)).getError()));

        // On a Turkish phone the typed "demir" goes as "DEMİR".
        Locale locale = Locale.getDefault();
        // Everything up to the submit runs under the Turkish locale, where upper-casing i gives İ
        // rather than I; finally restores the earlier default so later tests are not affected.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            ((EditText) query.findViewById(R.id.et_pnr)).setText(code);
            ((EditText) query.findViewById(R.id.et_soyad)).setText("demir");
            query.findViewById(R.id.et_devamEt2).performClick();
        } finally {
            Locale.setDefault(locale);
        }
        PdfViewActivity pdf = Phone.follow();
        // The PDF screen gets the dotted, upper-cased surname and still finds the ticket.
        assertEquals("DEMİR", pdf.getIntent().getStringExtra("lastname"));
        assertTrue(viewedPdf(pdf).contains("Rezervasyon kodu: " + code));
    }

    @Test
    public void theCardsLastFiveTicketsAreListedNewestFirst() {
        MainActivity home = logIn("6001234500001002", "Şahin");
        // Six codes in purchase order: four from day 55, then two from day 56.
        List<String> codes = new ArrayList<>(buy(day(55), "Mehmet", "Şahin", 1, 2, 3, 4).getIntent().getStringArrayListExtra("reservationCodes"));
        codes.addAll(buy(day(56), "Mehmet", "Şahin", 7, 8).getIntent().getStringArrayListExtra("reservationCodes"));

        LastFiveTicketActivity last = lastFive(home);
        ListView rows = (ListView) last.findViewById(R.id.lvJourneyInfo);
        // The adapter stays null until rows arrive; a card with no tickets never gets one.
        Phone.waitFor(() -> rows.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            shown.add(((LastFiveTicketJourneyInfo) rows.getAdapter().getItem(i)).getRefNo());
        }
        // Of six tickets, only the last five show, newest first, so indexes run from 5 down to 1
        // and the first code bought drops out.
        assertEquals(Arrays.asList(codes.get(5), codes.get(4), codes.get(3), codes.get(2), codes.get(1)), shown);
        // The newest row shows its code, 1001, the day-56 08:00 departure and a zero price, since
        // buy picks payment type 2.
        assertTrue(Phone.texts(last).containsAll(Arrays.asList(codes.get(5), "1001", day(56) + " 08:00", "0.00₺")));
    }

    /** A card with no tickets is told so. */
    @Test
    public void aCardWithoutTicketsIsToldSo() {
        LastFiveTicketActivity last = lastFive(logIn("6001234500001003", "Kaya"));
        // The no-tickets text is awaited because the list is filled only after the card's tickets
        // are fetched.
        Phone.waitFor(() -> Phone.texts(last).contains(last.getString(R.string.hicBiletYok)));
        assertNull(((ListView) last.findViewById(R.id.lvJourneyInfo)).getAdapter());
    }

    /** Each row of the code list shows its own seat's price, not the last seat's. */
    @Test
    public void eachCodeRowShowsItsSeatsPrice() {
        ArrayList<Seat> seats = new ArrayList<>();
        for (double price : new double[] {500, 550}) {
            // Seats priced 500 and 550 are built directly, with 1 and then 2 as the second
            // argument, and the purchase flow is skipped.
            Seat seat = new Seat(price, seats.size() + 1, 1);
            seat.setName("Ali");
            seat.setSurname("Kaya");
            seats.add(seat);
        }
        // No donusReservationCodes extra is given, so the leg tab bar must be GONE.
        SelectedSeatList param = new SelectedSeatList(seats, null, null, "ISTANBUL", "ANKARA", "1050.0", "550.0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationCodesListActivity.class);
        intent.putStringArrayListExtra("reservationCodes", new ArrayList<>(Arrays.asList("4199998", "4199999")));
        intent.putExtra("param", param);
        ReservationCodesListActivity list = Phone.start(intent);
        assertEquals(View.GONE, list.findViewById(R.id.ll_tab).getVisibility());
        assertTrue(Phone.texts(list).containsAll(Arrays.asList("500.0 TL", "550.0 TL")));
    }

    /**
     * A code that is not sold to that surname gets no PDF: the user is told and the screen
     * closes. Without a connection, the user is told and nothing waits.
     */
    @Test
    public void thePdfViewTellsOfAnUnknownTicketOrNoConnection() {
        // The ticket is sold to KAYA; the first query asks with KAYAN, and the second uses the
        // right surname.
        String code = buy(day(57), "Ali", "Kaya", 24).getIntent().getStringArrayListExtra("reservationCodes").get(0);
        PdfViewActivity pdf = Phone.start(pdfView(code, "KAYAN"));
        // After an unknown code the screen finishes by itself, shows the pdfError toast and never
        // gives the WebView a URL.
        Phone.waitFor(pdf::isFinishing);
        assertEquals(pdf.getString(R.string.pdfError), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) pdf.findViewById(R.id.webView1)).getLastLoadedUrl());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved and put back in finally, so later tests stay online.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // A null active network makes the app treat the phone as offline.
        network.setActiveNetworkInfo(null);
        try {
            PdfViewActivity offline = Phone.start(pdfView(code, "KAYA"));
            Phone.idle();
            assertTrue(Phone.texts(offline).contains(offline.getString(R.string.internetYok)));
            // The latest dialog is not left showing, so nothing waits on a load that cannot start.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            network.setActiveNetworkInfo(online);
        }
    }

    // ---- helpers

    /** Waits for the WebView to be given Google's viewer and gives the text of the PDF whose address it was handed. */
    private static String viewedPdf(PdfViewActivity pdf) throws Exception {
        WebView view = (WebView) pdf.findViewById(R.id.webView1);
        // The URL is set only once the app has finished checking the ticket, so it is awaited.
        Phone.waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        String viewed = shadowOf(view).getLastLoadedUrl();
        assertTrue(viewed, viewed.startsWith(VIEWER));
        // The decoded address must lie under StandIn.BASE so the test can fetch the same PDF that
        // the viewer was given.
        String address = Uri.decode(viewed.substring(VIEWER.length()));
        assertTrue(address, address.startsWith(StandIn.BASE));
        // A plain GET must answer 200 with application/pdf; PDFBox then loads the bytes, and the
        // extracted text is what the tests search for the reservation code line.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/pdf", connection.getContentType());
        try (InputStream in = connection.getInputStream(); PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            return new PDFTextStripper().getText(document);
        }
    }

    /**
     * Starts the PDF screen directly with the same code and lastname extras that the ticket query
     * passes.
     */
    private static Intent pdfView(String code, String lastname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("lastname", lastname);
        return intent;
    }

    /** From the logged-in home screen, the card details, then the last five tickets. */
    private static LastFiveTicketActivity lastFive(MainActivity home) {
        // With a card logged in, the entry that opened the login screen opens the card details
        // instead.
        home.findViewById(R.id.tv_girisYap).performClick();
        PassengerCardInfoActivity info = Phone.follow();
        // The holder's name appearing shows that the details have loaded before the last-five
        // button is used.
        Phone.waitFor(() -> text(info, R.id.tv_nameSurname).length() > 0);
        info.findViewById(R.id.iv_last5Ticket).performClick();
        return Phone.follow();
    }

    /** Buys free tickets on that day's 08:00 journey from İstanbul to Ankara, one passenger a seat; gives the code list. */
    private static ReservationCodesListActivity buy(String day, String name, String surname, int... seats) {
        // With no return date, going on from the passenger screen leads straight to the payment
        // picker.
        PassengerInfoActivity passengers = passengers(search("ISTANBUL", "ANKARA", day, null), "08:00", seats);
        // There are four identity numbers, one per passenger, so buy handles at most four seats.
        String[] tcNos = {"12345678950", "23456789138", "34567891238", "45678912316"};
        for (int i = 0; i < seats.length; i++) {
            fill(passengers, i, name, surname, tcNos[i], "HES1A2B3C4");
        }
        contact(passengers, "yolcu@example.com", "5321234567");
        passengers.findViewById(R.id.iv_devamEt).performClick();
        // Index 2 is the same payment type as in the round trip, and it gives the zero price seen
        // on the last-five list.
        choose(picker(), 2);
        confirm("Bilet satın alma işleminiz başarıyla tamamlandı.");
        return Phone.follow();
    }
}
