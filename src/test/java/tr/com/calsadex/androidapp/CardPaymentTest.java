package tr.com.calsadex.androidapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;

import host.Phone;
import standin.AppApi;
import standin.Bank;
import standin.Tickets;
import tr.com.calsadex.androidapp.dialog.MetroClubKayit;
import tr.com.calsadex.androidapp.utils.Constant;

import static tr.com.calsadex.androidapp.Booking.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card payment through the bank's 3-D Secure page and the coupon, with the club registration
 * that a coupon may ask for, from the journey list as the user reaches them; then the checks and
 * branches they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {

    @Before
    public void setUp() {
        reset();
        // The tracking session that the home screen starts before any booking.
        Constant.setSessionKey("token|" + System.currentTimeMillis());
    }

    @Test
    public void aCardPaymentThroughTheBankPageSellsTheTickets() throws Exception {
        PaymentInfoActivity payment = payment(search("ISTANBUL", "ANKARA", day(61), null), "12:00", 5);
        card(payment, "DENIZ AYDIN", "4543600000004823", "123");
        pay(payment);
        ThreeDSecureActivity secure = Phone.follow();
        bank(secure);

        ReservationCodesListActivity list = Phone.follow();
        String code = list.getIntent().getStringArrayListExtra("reservationCodes").get(0);
        assertTrue(Phone.texts(list).containsAll(Arrays.asList(code, "Deniz Aydın", "5")));
        assertEquals(Tickets.SOLD, Tickets.find(code).status);
        assertEquals(500.0, charge(code).amount, 0);
        assertTrue(tracked("SatinAl_Result", "TRUE"));
    }

    /**
     * The card form's checks, one at a time: holder, number, CVV, expiry month and year, then the
     * consent, which its text's pop-up ticks; the sale contract can be turned down, and accepted
     * leads on to the bank's page.
     */
    @Test
    public void theCardFormIsCheckedBeforeThePayment() {
        PaymentInfoActivity payment = payment(search("ISTANBUL", "ANKARA", day(62), null), "12:00", 7);
        View pay = payment.findViewById(R.id.iv_odemeyap);
        pay.performClick();
        assertEquals(payment.getString(R.string.name__surname_validation), error(payment, R.id.et_isim));
        type(payment, R.id.et_isim, "DENIZ AYDIN");
        pay.performClick();
        assertEquals(payment.getString(R.string.cardno_validation), error(payment, R.id.et_kartNo));
        type(payment, R.id.et_kartNo, "4543600000004823");
        assertEquals("4543 6000 0000 4823", text(payment, R.id.et_kartNo));
        pay.performClick();
        assertEquals(payment.getString(R.string.validate_cvv), error(payment, R.id.et_cvv2));
        type(payment, R.id.et_cvv2, "123");
        pay.performClick();
        assertEquals(payment.getString(R.string.validate_son_kul_ay), error(payment, R.id.et_ay));
        pick(payment, R.id.et_ay, 11);
        pay.performClick();
        assertEquals(payment.getString(R.string.validate_son_kul_yil), error(payment, R.id.et_yil));
        pick(payment, R.id.et_yil, 2);
        assertEquals(Arrays.asList("12", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2)),
                Arrays.asList(text(payment, R.id.et_ay), text(payment, R.id.et_yil)));
        pay.performClick();
        Phone.idle();
        assertTrue(Phone.texts(payment).contains(payment.getString(R.string.kvkk_error)));

        payment.findViewById(R.id.txt_kvkk).performClick();
        Phone.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_onay).performClick();
        assertTrue(((CheckBox) payment.findViewById(R.id.iv_kvkkOnay)).isChecked());
        pay.performClick();
        Phone.idle();
        Dialog contract = ShadowDialog.getLatestDialog();
        contract.findViewById(R.id.btnVazgec).performClick();
        Phone.idle();
        assertFalse(contract.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        pay.performClick();
        Phone.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOnay).performClick();
        assertEquals(ThreeDSecureActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * A card the bank refuses: its reason shows, the user is sent back to the card form, and the
     * seats are given back, so that another card buys them.
     */
    @Test
    public void aCardTheBankRefusesShowsItsReasonAndGivesTheSeatsBack() throws Exception {
        PaymentInfoActivity payment = payment(search("ISTANBUL", "ANKARA", day(63), null), "12:00", 9);
        card(payment, "DENIZ AYDIN", "5528790000002228", "123");
        pay(payment);
        ThreeDSecureActivity secure = Phone.follow();
        String code = secure.getIntent().getStringArrayListExtra("reservationCodes").get(0);
        bank(secure);
        Phone.waitFor(() -> Phone.texts(secure).contains("Kartınızın limiti bu işlem için yetersiz."));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Phone.waitFor(secure::isFinishing);
        assertTrue(tracked("Banka_Result", "Kartınızın limiti bu işlem için yetersiz."));
        assertEquals(Tickets.RELEASED, Tickets.find(code).status);
        assertNull(charge(code));

        type(payment, R.id.et_kartNo, "4543600000004823");
        pay(payment);
        ThreeDSecureActivity again = Phone.follow();
        assertNotEquals(code, again.getIntent().getStringArrayListExtra("reservationCodes").get(0));
    }

    /** A round trip: the HES codes of both legs, then one charge for both legs' tickets. */
    @Test
    public void aRoundTripIsPaidForBothLegsAtOnce() throws Exception {
        PassengerInfoActivity outbound = passengers(search("ISTANBUL", "ANKARA", day(64), day(66)), "12:00", 11);
        fill(outbound, 0, "Deniz", "Aydın", "61000000186", "HES61A1B2C3");
        contact(outbound, "deniz.aydin@example.com", "5321112233");
        outbound.findViewById(R.id.iv_devamEt).performClick();
        PassengerInfoActivity inbound = passengers((JourneyListActivity) Phone.follow(), "09:00", 12);
        inbound.findViewById(R.id.iv_devamEt).performClick();
        choose(picker(), 1);
        PaymentInfoActivity payment = Phone.follow();
        String total = text(payment, R.id.tv_ucret);
        card(payment, "DENIZ AYDIN", "4543600000004823", "123");
        pay(payment);
        ThreeDSecureActivity secure = Phone.follow();
        bank(secure);

        ReservationCodesListActivity list = Phone.follow();
        String outward = list.getIntent().getStringArrayListExtra("reservationCodes").get(0);
        String homeward = list.getIntent().getStringArrayListExtra("donusReservationCodes").get(0);
        assertEquals(Arrays.asList(Tickets.SOLD, Tickets.SOLD), Arrays.asList(Tickets.find(outward).status, Tickets.find(homeward).status));
        assertEquals(Arrays.asList(outward, homeward), charge(outward).codes);
        assertEquals(Double.parseDouble(total), charge(outward).amount, 0);
    }

    /**
     * Each passenger's HES code is checked in turn: a foreign passenger needs none, a code that
     * is another person's stops the payment with the server's reason.
     */
    @Test
    public void aHesCodeOfAnotherPersonStopsThePayment() {
        PassengerInfoActivity passengers = passengers(search("ISTANBUL", "ANKARA", day(65), null), "12:00", 13, 14);
        row(passengers, 0).getChk_tc().performClick();
        fill(passengers, 0, "John", "Smith", "U12345678", "");
        fill(passengers, 1, "Deniz", "Aydın", "61000000254", "HES61A1B2C3");
        contact(passengers, "deniz.aydin@example.com", "5321112233");
        choose(picker(passengers), 1);
        PaymentInfoActivity payment = Phone.follow();
        card(payment, "DENIZ AYDIN", "4543600000004823", "123");
        pay(payment);

        Phone.waitFor(() -> alert() != null);
        assertEquals(Arrays.asList("HES KODU HATASI", "HES kodu yolcunun T.C. kimlik numarasına ait değil."),
                Arrays.asList(shadowOf(alert()).getTitle().toString(), shadowOf(alert()).getMessage().toString()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * A coupon on a one-way journey that boards tomorrow after midnight, on a run that leaves
     * today: none typed, an unknown one, then one that changes the price, which the bank then
     * charges; the payment's progress tells its own step.
     */
    @Test
    public void aCouponChangesThePriceThatIsCharged() throws Exception {
        PaymentInfoActivity payment = payment(search("BOLU", "ANKARA", day(1), null), "02:45", 17);
        double couponPrice = Math.round(Double.parseDouble(text(payment, R.id.tv_ucret)) * 80) / 100.0;
        coupon(payment, "");
        assertTrue(Phone.texts(payment).contains(payment.getString(R.string.kuponKodGir)));
        Crouton.cancelAllCroutons();
        coupon(payment, "YOK10");
        Phone.waitFor(() -> Phone.texts(payment).contains("Kupon kodu geçersiz."));

        coupon(payment, "YAZ20");
        confirm("Kupon kullanılabilir. Toplam bilet fiyatınız " + couponPrice + " TL' dir.");
        assertEquals(String.valueOf(couponPrice), text(payment, R.id.tv_ucret));
        card(payment, "DENIZ AYDIN", "4543600000004823", "123");
        pay(payment);
        assertTrue(Phone.texts(payment).contains(payment.getString(R.string.reservation_code)));
        ThreeDSecureActivity secure = Phone.follow();
        String code = secure.getIntent().getStringArrayListExtra("reservationCodes").get(0);
        bank(secure);
        Phone.waitFor(() -> Tickets.SOLD.equals(Tickets.find(code).status));
        assertEquals(Arrays.asList("YAZ20", couponPrice), Arrays.asList(Tickets.find(code).couponCode, charge(code).amount));
    }

    @Test
    public void aClubCouponRegistersTheMemberAndThenApplies() {
        PaymentInfoActivity payment = payment(search("ISTANBUL", "ANKARA", day(67), null), "12:00", 15);
        coupon(payment, "KULUP25");
        confirm("Bu kupon kulüp üyelerine özeldir. Kuponu kullanmak için kulübe üye olunuz.");
        MetroClubKayit club = club(payment);
        View form = club.getView();
        ((EditText) form.findViewById(R.id.et_ad)).setText("Deniz");
        ((EditText) form.findViewById(R.id.et_Soyad)).setText("Aydın");
        ((EditText) form.findViewById(R.id.et_tcNo)).setText("61000000490");
        ((EditText) form.findViewById(R.id.et_sehir)).setText("ANKARA");
        ((EditText) form.findViewById(R.id.et_gsm)).setText("5321112233");
        ((EditText) form.findViewById(R.id.et_email)).setText("deniz.aydin@example.com");
        form.findViewById(R.id.btn_kaydet).performClick();

        confirm("Kulüp kaydınız tamamlandı; kuponunuz tanımlandı.");
        confirm("Kupon kullanılabilir. Toplam bilet fiyatınız 375.0 TL' dir.");
        assertEquals("375.0", text(payment, R.id.tv_ucret));
        assertFalse(club.isAdded());
        // The coupon is the member's now: it applies at once.
        coupon(payment, "KULUP25");
        confirm("Kupon kullanılabilir. Toplam bilet fiyatınız 375.0 TL' dir.");
    }

    /**
     * The club form's checks (name, surname, T.C. number's length, phone, e-mail), then the
     * server's: a T.C. number that is not valid on the T.C. field; a phone that is not a
     * mobile's on the phone field; any other refusal in a message.
     */
    @Test
    public void theClubFormIsCheckedHereAndByTheServer() {
        PaymentInfoActivity payment = payment(search("ISTANBUL", "ANKARA", day(68), null), "12:00", 16);
        coupon(payment, "KULUP30");
        confirm("Bu kupon kulüp üyelerine özeldir. Kuponu kullanmak için kulübe üye olunuz.");
        MetroClubKayit club = club(payment);
        View form = club.getView();
        View save = form.findViewById(R.id.btn_kaydet);
        save.performClick();
        assertEquals(payment.getString(R.string.name_validation), error(form, R.id.et_ad));
        ((EditText) form.findViewById(R.id.et_ad)).setText("Deniz");
        save.performClick();
        assertEquals(payment.getString(R.string.surname_validation), error(form, R.id.et_Soyad));
        ((EditText) form.findViewById(R.id.et_Soyad)).setText("Aydın");
        ((EditText) form.findViewById(R.id.et_tcNo)).setText("6100000018");
        save.performClick();
        assertEquals(payment.getString(R.string.validate_tc), error(form, R.id.et_tcNo));
        ((EditText) form.findViewById(R.id.et_tcNo)).setText("61000000187");
        ((EditText) form.findViewById(R.id.et_gsm)).setText("532111223");
        save.performClick();
        assertEquals(payment.getString(R.string.tel_validation), error(form, R.id.et_gsm));
        ((EditText) form.findViewById(R.id.et_gsm)).setText("(532) 111 2233");
        ((EditText) form.findViewById(R.id.et_email)).setText("deniz@");
        save.performClick();
        assertEquals(payment.getString(R.string.mail_validation), error(form, R.id.et_email));

        ((EditText) form.findViewById(R.id.et_email)).setText("deniz.aydin@example.com");
        save.performClick();
        Phone.waitFor(() -> "T.C. kimlik numarası geçersiz.".equals(error(form, R.id.et_tcNo)));
        ((EditText) form.findViewById(R.id.et_tcNo)).setText("62000000312");
        ((EditText) form.findViewById(R.id.et_gsm)).setText("(212) 123 4567");
        save.performClick();
        Phone.waitFor(() -> "Lütfen geçerli bir cep telefonu numarası giriniz.".equals(error(form, R.id.et_gsm)));
        ((EditText) form.findViewById(R.id.et_gsm)).setText("(532) 111 2233");
        ((EditText) form.findViewById(R.id.et_email)).setText("zeynep.arslan@example.com");
        save.performClick();
        Phone.waitFor(() -> alert() != null);
        assertEquals(Arrays.asList(payment.getString(R.string.warning), "Bu e-posta adresi kulübe başka bir üyeyle kayıtlı."),
                Arrays.asList(shadowOf(alert()).getTitle().toString(), shadowOf(alert()).getMessage().toString()));
        assertTrue(club.isAdded());
    }

    // ---- helpers

    /** The card payment screen of a one-way journey, for one passenger per seat. */
    private static PaymentInfoActivity payment(Intent search, String hour, int... seats) {
        PassengerInfoActivity passengers = passengers(search, hour, seats);
        String[][] people = {{"Deniz", "Aydın", "61000000186", "HES61A1B2C3"}, {"Ece", "Aydın", "61000000490", "HES61K1L2M3"}};
        for (int i = 0; i < seats.length; i++) {
            fill(passengers, i, people[i][0], people[i][1], people[i][2], people[i][3]);
        }
        contact(passengers, "deniz.aydin@example.com", "5321112233");
        choose(picker(passengers), 1);
        return Phone.follow();
    }

    /** Fills the card form, the expiry being December two years on. */
    private static void card(PaymentInfoActivity payment, String holder, String number, String cvv) {
        type(payment, R.id.et_isim, holder);
        type(payment, R.id.et_kartNo, number);
        type(payment, R.id.et_cvv2, cvv);
        pick(payment, R.id.et_ay, 11);
        pick(payment, R.id.et_yil, 2);
    }

    /** Opens the month or year list and takes the item at that position. */
    private static void pick(Activity activity, int button, int position) {
        activity.findViewById(button).performClick();
        Phone.idle();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lst_month);
        list.performItemClick(null, position, position);
        Phone.idle();
    }

    /** Confirms the consent through its text's pop-up, pays and accepts the sale contract. */
    private static void pay(PaymentInfoActivity payment) {
        payment.findViewById(R.id.txt_kvkk).performClick();
        Phone.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_onay).performClick();
        payment.findViewById(R.id.iv_odemeyap).performClick();
        Phone.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOnay).performClick();
    }

    /**
     * Loads the page that the 3-D screen's WebView was asked for, as the WebView does, and hands
     * it to the screen's bridge from another thread, as the WebView's script does.
     */
    private static void bank(ThreeDSecureActivity secure) throws Exception {
        WebView web = (WebView) secure.findViewById(R.id.wv);
        URL asked = new URL(shadowOf(web).getLastLoadedUrl());
        URI uri = new URI(asked.getProtocol(), null, asked.getHost(), asked.getPort(), asked.getPath(), asked.getQuery(), null);
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toASCIIString()).openConnection();
        String page;
        try (InputStream in = connection.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Thread bridge = new Thread(() -> ((ThreeDSecureActivity) shadowOf(web).getJavascriptInterface("HTMLOUT")).processHTML(page));
        bridge.start();
        bridge.join();
    }

    /** Types a coupon code and taps the field's apply image. */
    private static void coupon(PaymentInfoActivity payment, String code) {
        EditText field = (EditText) payment.findViewById(R.id.et_kampanyaKodu);
        field.setText(code);
        long now = SystemClock.uptimeMillis();
        MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight() - 2, field.getHeight() / 2f, 0);
        field.dispatchTouchEvent(tap);
        Phone.idle();
    }

    /** The club form, once the payment screen shows it. */
    private static MetroClubKayit club(PaymentInfoActivity payment) {
        MetroClubKayit[] club = new MetroClubKayit[1];
        Phone.waitFor(() -> (club[0] = (MetroClubKayit) payment.getSupportFragmentManager().findFragmentByTag("MetroClubKayit")) != null
                && club[0].getView() != null);
        return club[0];
    }

    /** The bank's charge for the order of a reservation code, or null. */
    private static Bank.Charge charge(String code) {
        synchronized (Bank.charges) {
            for (Bank.Charge charge : Bank.charges) {
                if (charge.codes.contains(code)) {
                    return charge;
                }
            }
        }
        return null;
    }

    private static boolean tracked(String actionType, String description) {
        synchronized (AppApi.trackingEvents) {
            for (JsonObject event : AppApi.trackingEvents) {
                if (actionType.equals(event.get("actionType").getAsString()) && description.equals(event.get("description").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
