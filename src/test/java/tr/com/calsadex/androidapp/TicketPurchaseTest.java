package tr.com.calsadex.androidapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.lantefen.bexandroidsdk.ui.activity.LoginActivity;
import com.lantefen.bexandroidsdk.ui.activity.OtpPaymentActivity;
import com.lantefen.bexandroidsdk.ui.activity.PaymentActivity;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import host.Phone;
import standin.Outbox;
import standin.Tickets;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;
import tr.com.calsadex.androidapp.dto.response.Journey;
import tr.com.calsadex.androidapp.utils.GidisSeferBilgileri;

import static tr.com.calsadex.androidapp.Booking.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sale: passenger details and prices, the free ticket and the mobile payment through the
 * payment SDK, from the journey list and the seat plan as the user reaches them; then the checks
 * and branches they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketPurchaseTest {

    @Before
    public void setUp() {
        // Every test starts from whatever reset leaves, so tests do not depend on their order.
        reset();
    }

    @Test
    public void roundTripDetailsComeBackOnTheReturnLegAndBothLegsArePriced() {
        // Giving a return date makes the outward details lead to a second search for the return
        // leg.
        JourneyListActivity outward = Phone.start(search("ISTANBUL", "ANKARA", day(44), day(46)));
        // Takes the 12:00 journey with seats 5 and 6, which gives two passenger rows, indexed 0
        // and 1.
        PassengerInfoActivity outbound = passengers(outward, "12:00", 5, 6);
        fill(outbound, 0, "Ali", "Demir", "56789123416", "HES1234567");
        // With chk_tc ticked, the second row takes a passport-style number and an empty HES code,
        // which the checks further down accept for such a row.
        row(outbound, 1).getChk_tc().performClick();
        fill(outbound, 1, "John", "Smith", "U12345678", "");
        contact(outbound, "ali.demir@example.com", "5329876543");
        outbound.findViewById(R.id.iv_devamEt).performClick();
        JourneyListActivity homeward = Phone.follow();
        // The return search runs on the reversed route and the return date.
        assertEquals(Arrays.asList("ANKARA - İSTANBUL", day(46)), Arrays.asList(text(homeward, R.id.tv_seferGuzergah), text(homeward, R.id.tv_seferTarihi)));
        // Back on the outbound screen, going on leads to the return search again.
        outbound.findViewById(R.id.iv_devamEt).performClick();
        assertEquals(JourneyListActivity.class.getName(), next().getComponent().getClassName());

        // The return leg takes the 09:00 journey with seats 8 and 9, one per passenger row as on
        // the way out.
        PassengerInfoActivity inbound = passengers(homeward, "09:00", 8, 9);
        // Contact details are asked only on the outbound leg.
        assertEquals(View.GONE, inbound.findViewById(R.id.et_email).getVisibility());
        // The outbound details are copied into the return rows, including the second row's
        // passport number and its ticked chk_tc box.
        assertEquals(Arrays.asList("Ali", "56789123416", "HES1234567", "John", "U12345678"), Arrays.asList(text(row(inbound, 0).getEt_name()),
                text(row(inbound, 0).getEt_tcNo()), text(row(inbound, 0).getEt_hes()), text(row(inbound, 1).getEt_name()), text(row(inbound, 1).getEt_tcNo())));
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(row(inbound, 0).getChk_cocuk().isChecked(),
                row(inbound, 1).getChk_tc().isChecked(), row(inbound, 1).getChk_cocuk().isChecked()));

        inbound.findViewById(R.id.iv_devamEt).performClick();
        // This notice appears before the picker, and isGiftTicket is set on the parcel checked
        // below.
        confirm("Gidiş-dönüş en az iki yolcuya alınan biletlerde iki açık bilet hediye! Açık biletleriniz satış tamamlandığında tanımlanacaktır.");
        Dialog picker = picker();
        assertEquals(Arrays.asList("Mobil Ödeme", "Kredi Kartı", "Ücretsiz Bilet"), Arrays.asList(((NumberPicker) picker.findViewById(R.id.np)).getDisplayedValues()));
        // Index 1, which starts PaymentInfoActivity, is the default. As the later tests show,
        // index 0 leads to the SDK's login and index 2 to the free sale.
        assertEquals(1, ((NumberPicker) picker.findViewById(R.id.np)).getValue());
        choose(picker, 1);
        Intent card = next();
        assertEquals(PaymentInfoActivity.class.getName(), card.getComponent().getClassName());
        SelectedSeatList param = card.getParcelableExtra("param");
        // The total, kept as a string in the parcel, covers both legs and both passengers; the
        // per-seat prices checked below are parts of it.
        assertEquals("2100.0", param.getTotalPrice());
        assertTrue(param.isGiftTicket());
        // The first row has yolcu type 1, and the row with chk_tc ticked has type 3.
        assertEquals(Arrays.asList(1, 3), Arrays.asList(param.getSelectedSeatList().get(0).getYolcuType(), param.getSelectedSeatList().get(1).getYolcuType()));
        assertEquals(550.0, param.getSelectedSeatList().get(1).getFiyat(), 0);
        // The outbound seats are read from the static GidisSeferBilgileri holder, which still
        // holds the outbound leg's prices once the return leg has been priced.
        assertEquals(500.0, GidisSeferBilgileri.getGidisSeatList().getSelectedSeatList().get(0).getFiyat(), 0);
    }

    @Test
    public void aFreeTicketIsSoldAndItsCodesListed() {
        // A null return date makes this a one-way search: the 08:00 journey with seats 13 and 14.
        PassengerInfoActivity passengers = passengers(search("ISTANBUL", "ANKARA", day(41), null), "08:00", 13, 14);
        fill(passengers, 0, "Ali", "Kaya", "12345678950", "HES1A2B3C4");
        fill(passengers, 1, "Veli", "Kaya", "23456789138", "HES5D6E7F8");
        contact(passengers, "ali.kaya@example.com", "5321234567");
        // Index 2 is the free ticket, which sells with no payment screen at all.
        choose(picker(passengers), 2);

        confirm("Bilet satın alma işleminiz başarıyla tamamlandı.");
        ReservationCodesListActivity list = Phone.follow();
        // The sale passes one reservation code per passenger in the intent, along with the travel
        // date.
        ArrayList<String> codes = list.getIntent().getStringArrayListExtra("reservationCodes");
        assertEquals(day(41), list.getIntent().getStringExtra("date"));
        assertEquals(2, codes.size());
        assertTrue(Phone.texts(list).containsAll(Arrays.asList(codes.get(0), "Ali Kaya", "13", codes.get(1), "Veli Kaya", "14")));
        for (String code : codes) {
            Tickets.Ticket ticket = Tickets.find(code);
            assertEquals(Tickets.SOLD, ticket.status);
            assertEquals(0.0, ticket.price, 0);
            assertEquals(7, ticket.paymentId);
        }
        assertEquals("Kaya", Tickets.find(codes.get(1)).surname);
    }

    @Test
    public void aMobilePaymentThroughTheSdkSellsTheTickets() {
        // One seat, 21, on the 12:00 journey; the SDK's payment screen shows its price as 500,00
        // TL.
        PassengerInfoActivity passengers = passengers(search("ISTANBUL", "ANKARA", day(42), null), "12:00", 21);
        fill(passengers, 0, "Ayşe", "Yılmaz", "34567891238", "HES9G8H7J6");
        contact(passengers, "ayse.yilmaz@example.com", "5321000001");
        // Index 0 is mobile payment, which hands control to the SDK's LoginActivity.
        choose(picker(passengers), 0);

        LoginActivity login = Phone.follow();
        // A click before the button is enabled would have no effect, so the test waits for it.
        Phone.waitFor(() -> login.findViewById(R.id.appbtn_login).isEnabled());
        type(login, R.id.appedt_user_name, "ayse.yilmaz@example.com");
        type(login, R.id.appedt_password, "Gizli4829");
        login.findViewById(R.id.appbtn_login).performClick();
        PaymentActivity payment = Phone.follow();
        // Both the amount and a masked card number must be on screen before the test goes on.
        Phone.waitFor(() -> Phone.texts(payment).containsAll(Arrays.asList("500,00 TL", "4543  60**  ****  4821")));
        payment.findViewById(R.id.appbtn_continue).performClick();
        // The first continue opens an installment dialog, and its row 0 is picked before
        // continuing again.
        Phone.idle();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lsv_installment_options_dialog)).performItemClick(null, 0, 0);
        Phone.idle();
        payment.findViewById(R.id.appbtn_continue).performClick();
        OtpPaymentActivity otp = Phone.follow();
        Phone.waitFor(() -> otp.getOtpInfo() != null);
        type(otp, R.id.appedt_otp_input, Outbox.lastCode("05321000001"));
        otp.findViewById(R.id.appbtn_otp_send).performClick();
        // Backing out of the OTP and payment screens returns to the passenger screen, which then
        // reports the sale.
        Phone.back(otp);
        Phone.back(payment);

        confirm("Bilet satın alma işleminiz başarıyla tamamlandı.");
        ReservationCodesListActivity list = Phone.follow();
        String code = list.getIntent().getStringArrayListExtra("reservationCodes").get(0);
        assertTrue(Phone.texts(list).containsAll(Arrays.asList(code, "Ayşe Yılmaz", "21")));
        assertEquals(Tickets.SOLD, Tickets.find(code).status);
        assertEquals(500.0, Tickets.find(code).price, 0);
    }

    /**
     * A payment cancelled in the SDK tells the user so and gives the seats back, so that a new
     * attempt holds them again; a key other than the one the payment API issued to the app ends
     * in the SDK's failure, and the app's message.
     */
    @Test
    public void aCancelledOrFailedMobilePaymentShowsItsMessage() {
        PassengerInfoActivity passengers = passengers(search("ISTANBUL", "ANKARA", day(43), null), "12:00", 25);
        fill(passengers, 0, "Can", "Öztürk", "45678912316", "HES3K4L5M6");
        contact(passengers, "can.ozturk@example.com", "5321000004");
        choose(picker(passengers), 0);
        LoginActivity login = Phone.follow();
        Phone.waitFor(() -> login.findViewById(R.id.appbtn_login).isEnabled());
        // Cancel asks for confirmation in a support-library AlertDialog, and its positive button
        // ends the SDK flow as cancelled.
        login.findViewById(R.id.appbtn_cancel_merchant).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cancel message is looked for among the passenger screen's texts, not in a dialog.
        Phone.waitFor(() -> Phone.texts(passengers).contains(passengers.getString(R.string.bkm_cancelled)));

        // The shown message is cleared so that the next one is not held back behind it.
        Crouton.cancelAllCroutons();
        choose(picker(passengers), 0);
        // The app's intent to the SDK is taken and started again by hand, with a different key
        // under the same extra name.
        Intent sdk = next();
        sdk.putExtra(passengers.getString(R.string.bxsdk_api_key), "cx-merchant-00000000");
        Phone.start(sdk);
        Phone.waitFor(() -> Phone.texts(passengers).contains(passengers.getString(R.string.bkm_error)));
    }

    /**
     * The checks of the passenger screen: names, the T.C. number's check digits unless foreign
     * (then a passport number), the HES code unless foreign, the e-mail, then the phone; with all
     * right but no connection, the user is told and nothing waits.
     */
    @Test
    public void passengerDetailsAreCheckedBeforeGoingOn() {
        PassengerInfoActivity passengers = passengers(search("ISTANBUL", "ANKARA", day(45), null), "08:00", 16, 17);
        // Row 0 has empty names, a T.C. number that fails the check and no HES code, so it earns
        // four errors.
        fill(passengers, 0, "", "", "12345678901", "");
        row(passengers, 1).getChk_tc().performClick();
        // With chk_tc ticked and no number, row 1 gets validate rather than validate_tc, and its
        // empty HES code passes.
        fill(passengers, 1, "John", "Smith", "", "");
        contact(passengers, "ali@", "5321234567");
        passengers.findViewById(R.id.iv_devamEt).performClick();
        assertEquals(Arrays.asList(R.string.name_validation, R.string.surname_validation, R.string.validate_tc, R.string.validate_hes,
                R.string.validate, null, R.string.mail_validation), Arrays.asList(error(passengers, row(passengers, 0).getEt_name()),
                error(passengers, row(passengers, 0).getEt_surname()), error(passengers, row(passengers, 0).getEt_tcNo()),
                error(passengers, row(passengers, 0).getEt_hes()), error(passengers, row(passengers, 1).getEt_tcNo()),
                error(passengers, row(passengers, 1).getEt_hes()), error(passengers, (EditText) passengers.findViewById(R.id.et_email))));

        // With every other field now right, only the six-digit phone is left to fail.
        fill(passengers, 0, "Ali", "Kaya", "12345678950", "HES1A2B3C4");
        fill(passengers, 1, "John", "Smith", "U7654321", "");
        contact(passengers, "ali@example.com", "532123");
        passengers.findViewById(R.id.iv_devamEt).performClick();
        assertEquals(R.string.tel_validation, (int) error(passengers, (EditText) passengers.findViewById(R.id.et_numara)));
        // An address may start with a digit and have an upper-case domain.
        EditText email = (EditText) passengers.findViewById(R.id.et_email);
        // The old error is cleared first, so a null afterwards shows that this address passed.
        email.setError(null);
        contact(passengers, "1ali@EXAMPLE.COM", "532123");
        passengers.findViewById(R.id.iv_devamEt).performClick();
        assertEquals(null, error(passengers, email));

        contact(passengers, "ali@example.com", "5321234567");
        // The active network is saved and then set to null so the app sees no connection; the
        // finally block restores it so the rest of the test runs online.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) passengers.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo online = ((ConnectivityManager) passengers.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        try {
            passengers.findViewById(R.id.iv_devamEt).performClick();
            Phone.idle();
            assertTrue(Phone.texts(passengers).contains(passengers.getString(R.string.internetYok)));
            // Being offline must leave no dialog showing, whether an alert or a progress dialog.
            assertEquals(null, alertOrProgress());
        } finally {
            network.setActiveNetworkInfo(online);
        }
        Crouton.cancelAllCroutons();
        // With the connection back and the message cleared, the same details now reach the payment
        // picker.
        picker(passengers);
    }

    /**
     * On a transfer the seat plan is its first leg's, the passenger screen gets the transfer, and
     * the details lead to the search of its second leg.
     */
    @Test
    public void aTransfersDetailsLeadToItsSecondLegsSearch() {
        JourneyListActivity list = Phone.start(search("ISTANBUL", "KONYA", day(47), null));
        // Transfers come in a separate ListView from the direct journeys, which are read later
        // from lv_seferler.
        ListView rows = (ListView) list.findViewById(R.id.lv_aktarmaliSeferler);
        Phone.waitFor(() -> rows.getAdapter().getCount() > 0);
        rows.performItemClick(null, 0, 0);
        BusSchemaActivity plan = Phone.follow();
        Phone.waitFor(() -> seat(plan, 40) != null);
        // The plan shows only the first leg, İSTANBUL to ESKİŞEHİR at 07:00, although the search
        // was to KONYA.
        assertEquals(Arrays.asList("İSTANBUL", "ESKİŞEHİR", day(47) + ", 07:00"), Arrays.asList(text(plan, R.id.tv_binisYeri),
                text(plan, R.id.tv_inisYeri), text(plan, R.id.tv_tarihSaat)));
        // The seat's price is kept as a view tag under the koltukFiyat id, here the boxed Double
        // 350.0.
        assertEquals(350.0, seat(plan, 40).getTag(R.string.koltukFiyat));
        seat(plan, 40).performClick();
        plan.findViewById(R.id.iv_devamEt).performClick();
        PassengerInfoActivity passengers = Phone.follow();
        // The transfer travels in the aktarmaJourney extra, and no journey extra is set.
        assertTrue(passengers.getIntent().hasExtra("aktarmaJourney"));
        assertFalse(passengers.getIntent().hasExtra("journey"));
        assertEquals("350.0", ((SelectedSeatList) passengers.getIntent().getParcelableExtra("param")).getTotalPrice());
        fill(passengers, 0, "Elif", "Şahin", "19876543238", "HES2B3C4D5");
        contact(passengers, "elif.sahin@example.com", "5321000005");
        passengers.findViewById(R.id.iv_devamEt).performClick();

        // The second leg's search starts at ESKİŞEHİR on the same day and lists three journeys.
        JourneyListActivity second = Phone.follow();
        assertEquals(Arrays.asList("ESKİŞEHİR - KONYA", day(47)), Arrays.asList(text(second, R.id.tv_seferGuzergah), text(second, R.id.tv_seferTarihi)));
        ListView journeys = (ListView) second.findViewById(R.id.lv_seferler);
        Phone.waitFor(() -> journeys.getAdapter().getCount() == 3);
    }

    /**
     * The price check refuses a journey that has left (the user starts again from home) and a
     * seat sold meanwhile (the message stays on the screen).
     */
    @Test
    public void thePriceCheckRefusesAJourneyThatHasLeftOrASeatSoldMeanwhile() {
        // day(-1) gives a journey that has already left, so the price check refuses it.
        PassengerInfoActivity late = passengers(search("ISTANBUL", "ANKARA", day(-1), null), "08:00", 2);
        fill(late, 0, "Ali", "Kaya", "12345678950", "HES1A2B3C4");
        contact(late, "ali.kaya@example.com", "5321234567");
        late.findViewById(R.id.iv_devamEt).performClick();
        confirm("Seçtiğiniz sefer satışta değil. Lütfen yeniden sefer arayınız.");
        Intent home = next();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the back stack, so the user starts again from the home
        // screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        PassengerInfoActivity passengers = passengers(search("ISTANBUL", "ANKARA", day(48), null), "12:00", 30);
        fill(passengers, 0, "Ali", "Kaya", "12345678950", "HES1A2B3C4");
        contact(passengers, "ali.kaya@example.com", "5321234567");
        // Seat 30 of journey 1003 is held in the store after the seat plan, so only the price
        // check can find it taken.
        Tickets.hold("1003", day(48), 1, 2, Collections.singletonList(30));
        passengers.findViewById(R.id.iv_devamEt).performClick();
        confirm("30 numaralı koltuk satılmıştır. Lütfen başka bir koltuk seçiniz.");
        // No activity is started this time: the message stays and the user remains on the
        // passenger screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * A return seat taken by another passenger while the payment type is chosen: the save
     * refuses it (error 4) and the user picks again on that leg's seat plan, still the return leg,
     * and buys both legs.
     */
    @Test
    public void aSeatTakenBeforeTheSaveLeadsBackToItsSeatPlan() {
        PassengerInfoActivity outbound = passengers(search("ISTANBUL", "ANKARA", day(49), day(50)), "12:00", 9);
        fill(outbound, 0, "Ali", "Kaya", "12345678950", "HES1A2B3C4");
        contact(outbound, "ali.kaya@example.com", "5321234567");
        outbound.findViewById(R.id.iv_devamEt).performClick();
        // The return leg comes from the search that the outbound continue started: the 09:00
        // journey, seat 12.
        PassengerInfoActivity inbound = passengers((JourneyListActivity) Phone.follow(), "09:00", 12);
        // Contact details are not asked on the return leg, so the test continues without typing
        // anything.
        inbound.findViewById(R.id.iv_devamEt).performClick();
        Dialog picker = picker();
        // Seat 12 of return journey 2001 is held while the picker is open, and the held ticket's
        // gender is then changed in the store.
        Tickets.find(Tickets.hold("2001", day(50), 1, 3, Collections.singletonList(12)).get(0)).gender = 2;
        // The free sale tries to save both legs and is refused over seat 12.
        choose(picker, 2);

        confirm("Seçtiğiniz koltuklar artık satışta değil. Lütfen koltuk seçiminizi yenileyiniz.");
        BusSchemaActivity plan = Phone.follow();
        // The plan reopens for journey 2001 on the return date with donus "1", so it is still the
        // return leg.
        assertEquals(Arrays.asList("2001", day(50), "1"), Arrays.asList(((Journey) plan.getIntent().getParcelableExtra("journey")).getSeferNo(),
                plan.getIntent().getStringExtra("date"), plan.getIntent().getStringExtra("donus")));
        Phone.waitFor(() -> seat(plan, 10) != null);
        // Seat 12, now taken, has no view on the plan.
        assertEquals(null, seat(plan, 12));

        seat(plan, 10).performClick();
        plan.findViewById(R.id.iv_devamEt).performClick();
        PassengerInfoActivity again = Phone.follow();
        // The retried return leg keeps the names typed before.
        assertEquals("Ali", text(row(again, 0).getEt_name()));
        choose(picker(again), 2);
        confirm("Bilet satın alma işleminiz başarıyla tamamlandı.");
        ReservationCodesListActivity list = Phone.follow();
        String outward = list.getIntent().getStringArrayListExtra("reservationCodes").get(0);
        // The return leg's codes come in donusReservationCodes, separate from the outbound
        // reservationCodes.
        String homeward = list.getIntent().getStringArrayListExtra("donusReservationCodes").get(0);
        // The outbound keeps seat 9, the return gets the new seat 10, and the return ticket
        // carries the contact e-mail typed on the outbound leg.
        assertEquals(Arrays.asList(9, 10, "ali.kaya@example.com"), Arrays.asList(Tickets.find(outward).seatNo, Tickets.find(homeward).seatNo,
                Tickets.find(homeward).email));
        assertEquals(Tickets.SOLD, Tickets.find(homeward).status);
    }

    // ---- helpers

    /** The string resource that a field's error shows, or null. */
    private static Integer error(Activity activity, EditText field) {
        // Maps the shown error text back to its string id by comparing it with each resource's
        // text. An unmatched text gives -1, so a wrong message fails the assertion instead of
        // passing as no error.
        if (field.getError() == null) {
            return null;
        }
        for (int id : new int[] {R.string.name_validation, R.string.surname_validation, R.string.validate_tc, R.string.validate,
                R.string.validate_hes, R.string.mail_validation, R.string.tel_validation}) {
            if (activity.getString(id).equals(field.getError().toString())) {
                return id;
            }
        }
        return -1;
    }

    /** A dialog that shows, alert or progress, or null. */
    private static Dialog alertOrProgress() {
        // android.app.ProgressDialog extends AlertDialog, so this one instanceof check finds
        // either kind while it is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                return dialog;
            }
        }
        return null;
    }
}
