/*
 * Checks passenger card flows from the home screen. Logging in by card number and surname shows
 * the balance and holder on the home screen, and the exit icon logs out after a confirm. The card
 * details show points, cash and number, and updated information appears there. An application
 * issues a card number that can then log in, and the agreement page loads its address. The login,
 * update and application forms each show their validation messages. Messages appear as croutons,
 * so `setUp` and `seen` cancel them to let the next one show.
 */
package tr.com.calsadex.androidapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.Collections;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import host.Phone;
import standin.StandIn;
import standin.Tickets;

import static tr.com.calsadex.androidapp.Booking.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PassengerCardTest {

    @Before
    public void setUp() {
        // Runs before each test.
        StandIn.start();
        // Messages of an earlier test's screens would hold up this test's.
        Crouton.cancelAllCroutons();
    }

    @Test
    public void cardLogsInOnHomeAndTheExitIconLogsOut() {
        // Once logged in, the login label shows the card's balance and the card label shows the
        // holder's name.
        MainActivity home = logIn("6001234500001001", "Yılmaz");
        assertEquals("125.50 tl", text(home, R.id.tv_girisYap));
        assertEquals("AYŞE YILMAZ", text(home, R.id.tv_passengerKart));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_enterPassengerCard).getVisibility());

        // On a logged-in home screen the checkbox icon asks for confirmation; confirming leads to
        // a home screen with both labels back to their defaults.
        click(home, R.id.iv_checkbox);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.are_you_sure), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        home = Phone.follow();
        assertEquals(home.getString(R.string.girisYap), text(home, R.id.tv_girisYap));
        assertEquals(home.getString(R.string.passengerCard), text(home, R.id.tv_passengerKart));
    }

    @Test
    public void cardDetailsShowTheHolderPointsCashAndNumber() {
        // A 500 TL ticket sold to the card at a counter earns it 5 % of its price.
        Tickets.Ticket sold = Tickets.find(Tickets.hold("1003", day(59), 1, 2, Collections.singletonList(31)).get(0));
        // The held ticket is changed in place into a sold one, for this card, at 500.
        sold.price = 500;
        sold.cardNo = "6001234500001002";
        sold.status = Tickets.SOLD;
        // The surname typed in lower case with Turkish letters matches the card's "ŞAHİN".
        MainActivity home = logIn("6001 2345 0000 1002", "şahin");
        PassengerCardInfoActivity info = cardInfo(home);
        assertEquals("MEHMET ŞAHİN", text(info, R.id.tv_nameSurname));
        assertEquals("335.00 tl", text(info, R.id.tv_puan));
        assertEquals("12.75 tl", text(info, R.id.tv_nakit));
        assertEquals("6001 2345 0000 1002", text(info, R.id.tv_cardNo));
    }

    @Test
    public void updatedInformationShowsOnTheCardDetails() {
        MainActivity home = logIn("6001234500001003", "KAYA");
        // The update screen opens with the card's phone number already filled in, formatted as
        // "(542) 333 2211".
        click(cardInfo(home), R.id.iv_update);
        UpdateInformationActivity update = Phone.follow();
        assertEquals("(542) 333 2211", text(update, R.id.et_cepNo));

        type(update, R.id.et_name, "Elif Nur");
        type(update, R.id.et_email, "elif.nur@example.com");
        click(update, R.id.iv_update);
        seen(update, "Bilgileriniz güncellendi.");

        // The details are opened again so they reload; the new first name "Elif Nur" is joined
        // with the unchanged surname KAYA.
        assertEquals("Elif Nur KAYA", text(cardInfo(home), R.id.tv_nameSurname));
    }

    @Test
    public void applicationIssuesACardToLogInWith() {
        MainActivity home = home();
        // With the checkbox tapped first, the login label leads to the application form instead of
        // the login screen opened in `loginChecksTheFormAndTheSurname`.
        click(home, R.id.iv_checkbox);
        click(home, R.id.tv_girisYap);
        BasvuruActivity form = Phone.follow();
        fill(form, "45000000190", "zeynep.demir@example.com");
        pickBirthDate(form, 1995, Calendar.JULY, 9);
        click(form, R.id.iv_basvuruyuTamamla);
        String message = seen(form, "Başvurunuz alındı. Yolcu kartı numaranız: ");

        // The message's fixed start has no digits, so removing every non-digit leaves just the new
        // card number.
        home = logIn(message.replaceAll("\\D", ""), "Demir");
        // The name shows as it was typed on the form, not upper-cased as with the other cards.
        assertEquals("Zeynep Demir", text(home, R.id.tv_passengerKart));
    }

    @Test
    public void agreementOpensTheStandInsPage() throws Exception {
        BasvuruActivity form = Phone.start(new Intent(RuntimeEnvironment.getApplication(), BasvuruActivity.class));
        click(form, R.id.tv_satisSozlesmesi);
        SozlesmeActivity page = Phone.follow();
        String address = page.getString(R.string.sozlesmeUrl);
        // The page's web view must have loaded the agreement address from resources.
        assertEquals(address, shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());

        click(page, R.id.tv_sayfaKapat);
        // The close label finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void loginChecksTheFormAndTheSurname() {
        click(home(), R.id.tv_girisYap);
        PassengerCardLoginActivity login = Phone.follow();
        // The checks run in order: first the card number, then the surname, and only then the
        // server. A wrong surname and an unknown number give the same message.
        click(login, R.id.iv_girisyap);
        seen(login, login.getString(R.string.cardno_validation));

        type(login, R.id.et_cardNo, "6001234500001001");
        click(login, R.id.iv_girisyap);
        seen(login, login.getString(R.string.surname_validation));

        type(login, R.id.et_surname, "YILDIZ");
        click(login, R.id.iv_girisyap);
        seen(login, "Kart No ya da Soyisim hatalı. Lütfen tekrar deneyiniz.");
        type(login, R.id.et_cardNo, "6001234500009999");
        click(login, R.id.iv_girisyap);
        seen(login, "Kart No ya da Soyisim hatalı. Lütfen tekrar deneyiniz.");
        // `follow` already took the login screen's start, so null here means no failed login
        // started another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void updateChecksEmptyFieldsAndTheEmailForm() {
        // Opened directly, with no card logged in. A blank e-mail is reported first, then an
        // address without a domain ending such as ".com".
        UpdateInformationActivity update = Phone.start(new Intent(RuntimeEnvironment.getApplication(), UpdateInformationActivity.class));
        type(update, R.id.et_name, "Elif");
        type(update, R.id.et_surname, "KAYA");
        type(update, R.id.et_cepNo, "5423332211");
        click(update, R.id.iv_update);
        assertEquals(update.getString(R.string.update_info_blank), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        type(update, R.id.et_email, "elif.kaya@example");
        click(update, R.id.iv_update);
        assertEquals(update.getString(R.string.update_info_email), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void applicationChecksEachFieldInTurn() {
        BasvuruActivity form = Phone.start(new Intent(RuntimeEnvironment.getApplication(), BasvuruActivity.class));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // A birth date in the future is refused, and the field stays empty.
        pickBirthDate(form, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        seen(form, form.getString(R.string.birtdayControl));
        assertEquals("", text(form, R.id.et_dogumTarihi));

        fill(form, "46000000200", "can.ozturk@example.com");
        // Every field but the birth date is filled, which is enough to trigger `validate_empty`.
        click(form, R.id.iv_basvuruyuTamamla);
        seen(form, form.getString(R.string.validate_empty));

        pickBirthDate(form, 1990, Calendar.MARCH, 5);
        // The date is shown unpadded as day.month.year, with `Calendar.MARCH` (2) shown as 3.
        assertEquals("5.3.1990", text(form, R.id.et_dogumTarihi));
        type(form, R.id.et_sifreTekrar, "baska123");
        click(form, R.id.iv_basvuruyuTamamla);
        seen(form, form.getString(R.string.ValidateInCompatiblePassword));

        type(form, R.id.et_sifreTekrar, "gizli123");
        // A ten-digit TC number is refused; the eleven-digit one below passes.
        type(form, R.id.et_tckimlikNo, "4600000020");
        click(form, R.id.iv_basvuruyuTamamla);
        seen(form, form.getString(R.string.validate_tc));

        type(form, R.id.et_tckimlikNo, "46000000200");
        // A nine-digit phone number is refused; the ten-digit one below passes.
        type(form, R.id.et_cepNo, "542111223");
        click(form, R.id.iv_basvuruyuTamamla);
        seen(form, form.getString(R.string.tel_validation));

        type(form, R.id.et_cepNo, "5421112233");
        type(form, R.id.et_email, "can.ozturk@example");
        click(form, R.id.iv_basvuruyuTamamla);
        seen(form, form.getString(R.string.mail_validation));
    }

    @Test
    public void applicationShowsTheServersRefusalOfAKnownTcNumber() {
        BasvuruActivity form = Phone.start(new Intent(RuntimeEnvironment.getApplication(), BasvuruActivity.class));
        // This TC number already has a card, so the application is refused by the server rather
        // than by the form.
        fill(form, "10000000146", "can.ozturk@example.com");
        pickBirthDate(form, 1990, Calendar.MARCH, 5);
        click(form, R.id.iv_basvuruyuTamamla);
        seen(form, "Bu T.C. kimlik numarası ile kayıtlı bir kart var.");
    }

    private static MainActivity home() {
        return Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Opens the card details from the logged-in home screen and waits for the holder's name. */
    private static PassengerCardInfoActivity cardInfo(MainActivity home) {
        // The holder's name fills in after the screen opens, so the wait ensures the details have
        // loaded.
        click(home, R.id.tv_girisYap);
        PassengerCardInfoActivity info = Phone.follow();
        Phone.waitFor(() -> text(info, R.id.tv_nameSurname).length() > 0);
        return info;
    }

    /** Fills in the application form, but for the birth date, with the given TC number and e-mail. */
    private static void fill(BasvuruActivity form, String tcNo, String email) {
        type(form, R.id.et_tckimlikNo, tcNo);
        type(form, R.id.et_name, "Zeynep");
        type(form, R.id.et_surname, "Demir");
        type(form, R.id.et_cepNo, "5421112233");
        type(form, R.id.et_email, email);
        type(form, R.id.et_sifre, "gizli123");
        type(form, R.id.et_sifreTekrar, "gizli123");
        type(form, R.id.et_sehir, "Bursa");
        type(form, R.id.et_adresiniz, "Atatürk Caddesi No: 3 Osmangazi");
    }

    /** Taps the birth-date field (focusing it, or clicking it once it has focus), picks a day and taps done. */
    private static void pickBirthDate(BasvuruActivity form, int year, int month, int day) {
        View field = form.findViewById(R.id.et_dogumTarihi);
        // The first tap only focuses the field, and focus opens the picker; once focused, a click
        // opens it.
        if (field.hasFocus()) {
            field.performClick();
        } else {
            field.requestFocus();
        }
        Phone.idle();
        // The picker is found by the tag taken from the `select_date` string.
        DatePickerDialog picker = (DatePickerDialog) form.getSupportFragmentManager().findFragmentByTag(form.getString(R.string.select_date));
        picker.onDayOfMonthSelected(year, month, day);
        picker.getView().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
        Phone.idle();
    }

    /** Waits until the screen shows a text that starts with the given one, gives it and clears the message. */
    private static String seen(Activity activity, String start) {
        String[] text = new String[1];
        // `peek` stores the matching text in the holder while the filter counts matches; the wait
        // ends once one is found.
        Phone.waitFor(() -> Phone.texts(activity).stream().filter(t -> t.startsWith(start)).peek(t -> text[0] = t).count() > 0);
        // Cancelling lets the next message in the test show.
        Crouton.cancelAllCroutons();
        return text[0];
    }
}
