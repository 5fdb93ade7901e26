/*
 * Runs each start mode of BEXStarter under Robolectric and drives the SDK screens by typing into
 * fields and clicking buttons. Each next screen is taken from Phone.follow. Every start gets the
 * same Recorder, whose events list keeps the callbacks in the order they arrive; most tests assert
 * that list at the end. setUp starts StandIn before each test. The helpers post to StandIn.BASE
 * over HTTP to get order and consumer tokens, so each flow begins with a token obtained the way a
 * merchant backend would get one. The type and click helpers call Phone.idle so that pending work
 * runs before the next step.
 */
package com.lantefen.bexandroidsdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;
import com.lantefen.bexandroidsdk.ui.activity.AddCardActivity;
import com.lantefen.bexandroidsdk.ui.activity.CardSelectActivity;
import com.lantefen.bexandroidsdk.ui.activity.ForgotPasswordActivity;
import com.lantefen.bexandroidsdk.ui.activity.LoginActivity;
import com.lantefen.bexandroidsdk.ui.activity.OtpActivity;
import com.lantefen.bexandroidsdk.ui.activity.OtpAddCardActivity;
import com.lantefen.bexandroidsdk.ui.activity.OtpPaymentActivity;
import com.lantefen.bexandroidsdk.ui.activity.OtpQuickPayActivity;
import com.lantefen.bexandroidsdk.ui.activity.PaymentActivity;
import com.lantefen.bexandroidsdk.ui.activity.RegisterActivity;
import com.lantefen.bexandroidsdk.ui.activity.ResetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import host.Phone;
import standin.Outbox;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment SDK's jobs as a merchant app starts them through BEXStarter, against the stand-in
 * payment API; then the rules they rest on (password rules, code limits, result codes). The
 * verification codes are read from the stand-in's outbox, as the user reads them on the card's
 * phone.
 */
@RunWith(RobolectricTestRunner.class)
public class BEXStarterTest {

    /**
     * The host activity that starts the SDK; a new one is built in setUp for each test.
     */
    private Activity merchant;
    /**
     * Read from the app's own string resource, so every start uses the key the app ships with. One
     * test passes a different key instead to get failure 12.
     */
    private String apiKey;
    /**
     * JUnit makes a new test instance for each test method, so events always starts empty.
     */
    private final Recorder listener = new Recorder();

    @Before
    public void setUp() {
        // Started before each test so that the token posts and the SDK screens have a server to
        // reach.
        StandIn.start();
        // setup() runs the whole launch sequence through resume, giving a resumed activity that
        // can start the SDK screens.
        merchant = Robolectric.buildActivity(Activity.class).setup().get();
        apiKey = merchant.getString(tr.com.calsadex.androidapp.R.string.bkm_a_k);
    }

    @Test
    public void paysTheOrderInInstallmentsConfirmedByTheCodeSentToTheCardsPhone() throws Exception {
        String token = orderToken("150,00", "PY1|PY2");
        BEXStarter.startSDKForPayment(merchant, token, apiKey, listener);
        LoginActivity login = Phone.follow();
        PaymentActivity payment = logIn(login, "ayse.yilmaz@example.com", "Gizli4829");
        // The amount and the masked card appear only after the screen has loaded them, so the test
        // polls with waitFor instead of checking once.
        Phone.waitFor(() -> Phone.texts(payment).containsAll(Arrays.asList("150,00 TL", "4543  60**  ****  4821")));

        click(payment, R.id.appbtn_continue);
        // The installment options appear in the front dialog that dialog() finds.
        ListView options = (ListView) dialog().findViewById(R.id.lsv_installment_options_dialog);
        // Position 1 is the second option. The assert below shows it is three installments: 150,00
        // split three ways gives 50,00 each.
        options.performItemClick(null, 1, 1);
        // Lets the click's work run before the shown plan is checked.
        Phone.idle();
        assertTrue(Phone.texts(payment).contains("3 x 50,00 TL"));
        click(payment, R.id.appbtn_continue);

        // The second continue leads to the code screen. enterCode then reads the code sent to that
        // phone number.
        OtpPaymentActivity otp = Phone.follow();
        enterCode(otp, "05321000001");
        // Both screens are left before the asserts, so the result is checked only after the code
        // and payment screens are gone.
        Phone.back(otp);
        Phone.back(payment);

        // Checks for exactly one callback; a repeated success or any failure would make this list
        // longer.
        assertEquals(Collections.singletonList("success"), listener.events);
        PosResult result = listener.result;
        assertEquals(token, result.getToken());
        // The message carries both the chosen plan and the order total: 3 installments of 150,00
        // TL.
        assertEquals("Onaylandı: 3 taksit, 150,00 TL", result.getPosMessage());
    }

    @Test
    public void registersANewUserWhoAddsACardAndSeesItOnThePaymentScreen() {
        BEXStarter.startSDKForPayment(merchant, orderToken("80,00", "RG1"), apiKey, listener);
        LoginActivity login = Phone.follow();
        Phone.waitFor(() -> login.findViewById(R.id.appbtn_register).isEnabled());
        click(login, R.id.appbtn_register);

        RegisterActivity register = Phone.follow();
        type(register, R.id.appedt_user_name, "deniz.korkmaz@example.com");
        // The password field names the first of the password rules that is broken.
        Object[][] rules = {
                {"", R.string.warning_empty_password},
                {"Ab3x9", R.string.warning_invalid_password},
                {"0Ab3x9", R.string.warning_start_zero_password},
                {"Ab3Ab3", R.string.warning_has_equal_halves_password},
                {"Xabcd9", R.string.warning_sequental_password},
                // Letters may not repeat four times in a row, digits-only passwords three times.
                {"Xaaaa9", R.string.warning_4_duplicate_password},
                {"191119", R.string.warning_duplicate_password},
                {"Ab 9x2", R.string.warning_invalid_char_blankspace_password},
        };
        TextInputLayout layout = register.findViewById(R.id.txtinp_password);
        // Each case types one password, submits, and expects the error of the first rule that
        // password breaks. For example, "Ab3Ab3" gets past the earlier rules but has equal halves,
        // "Ab3" and "Ab3". The password is used as the assert message, so a failing case names
        // itself.
        for (Object[] rule : rules) {
            type(register, R.id.appedt_password, (String) rule[0]);
            click(register, R.id.appbtn_register);
            // String.valueOf turns a null error into "null". A case that raises no error therefore
            // fails the comparison instead of throwing.
            assertEquals((String) rule[0], register.getString((Integer) rule[1]), String.valueOf(layout.getError()));
        }
        // This password breaks none of the rules above, so the next register click moves on to the
        // card screen.
        type(register, R.id.appedt_password, "Deniz2580");
        ((CompoundButton) register.findViewById(R.id.bxsdk_appcbx_terms)).setChecked(true);
        click(register, R.id.appbtn_register);

        AddCardActivity addCard = Phone.follow();
        // Enters the first six digits, the last four and the CVC. The payment screen later shows
        // the card as 4543 60** **** 3391, built from those digits.
        fillCard(addCard, "454360", "3391", "746");
        // The identity number is typed by hand here, unlike the add-card test, where it is already
        // filled in for the logged-in user.
        type(addCard, R.id.tinpedt_identity_customer_no, "10000000850");
        click(addCard, R.id.appbtn_continue);
        OtpAddCardActivity otp = Phone.follow();
        enterCode(otp, "05321000008");
        // The code, add-card and register screens are left in that order before the next screen is
        // taken.
        Phone.back(otp);
        Phone.back(addCard);
        Phone.back(register);

        // After registering and adding a card, the flow reaches payment without a second log-in.
        PaymentActivity payment = Phone.follow();
        Phone.waitFor(() -> Phone.texts(payment).containsAll(Arrays.asList("80,00 TL", "4543  60**  ****  3391")));
    }

    @Test
    public void resetsAForgottenPasswordWithTheMailedCodeAndTheIdentityNumberThenLogsIn() {
        BEXStarter.startSDKForPayment(merchant, orderToken("60,00", "FP1"), apiKey, listener);
        LoginActivity login = Phone.follow();
        Phone.waitFor(() -> login.findViewById(R.id.appbtn_forgot_password).isEnabled());
        // The user name typed on the login screen is the address the code goes to; the code is
        // read back from Outbox for that same address.
        type(login, R.id.appedt_user_name, "zeynep.demir@example.com");
        click(login, R.id.appbtn_forgot_password);

        ForgotPasswordActivity forgot = Phone.follow();
        click(forgot, R.id.appbtn_send_mail);
        ResetPasswordActivity reset = Phone.follow();
        type(reset, R.id.appedt_password, "Yeni7315");
        type(reset, R.id.bxsdk_appedt_reset_code, Outbox.lastCode("zeynep.demir@example.com"));
        type(reset, R.id.bxsdk_appedt_identity, "10000000382");
        click(reset, R.id.bxsdk_appbtn_reset_password);

        // A successful reset leads straight to payment, which shows the user's stored card.
        PaymentActivity payment = Phone.follow();
        Phone.waitFor(() -> Phone.texts(payment).containsAll(Arrays.asList("60,00 TL", "5400  61**  ****  3054")));
    }

    @Test
    public void addsACardWithItsCodeAfterWhichThePaymentScreenOffersIt() {
        BEXStarter.startSDKForPayment(merchant, orderToken("95,50", "AC1"), apiKey, listener);
        PaymentActivity payment = logIn(Phone.follow(), "mehmet.kaya@example.com", "Kaya7351");
        Phone.waitFor(() -> Phone.texts(payment).contains("95,50 TL"));
        click(payment, R.id.toolbar_add_card);

        AddCardActivity addCard = Phone.follow();
        // The identity number is the user's own.
        assertEquals("10000000278", text(addCard, R.id.tinpedt_identity_customer_no));
        fillCard(addCard, "454360", "6617", "275");
        click(addCard, R.id.appbtn_continue);
        OtpAddCardActivity otp = Phone.follow();
        enterCode(otp, "05321000002");
        Phone.back(otp);
        Phone.back(addCard);

        // Both cards are listed: the one the user already had and the new one ending in 6617.
        Phone.waitFor(() -> Phone.texts(payment).containsAll(Arrays.asList("4797  94**  ****  1203", "4543  60**  ****  6617")));
    }

    /** The caller's part of the submit-consumer flow, which the app never starts itself. */
    @Test
    public void submitsTheConsumerForQuickPayWithACardConfirmedByItsCode() {
        // This mode starts from a consumer token issued for a customer id, not from an order
        // token.
        String consumerToken = post("bkm/GetConsumerToken", "{\"customerId\":\"C-2001\"}").get("token").getAsString();
        BEXStarter.startSDKForSubmitConsumer(merchant, consumerToken, apiKey, listener);
        LoginActivity login = Phone.follow();
        // In this mode, log-in leads to the card selection screen instead of payment.
        CardSelectActivity cards = logIn(login, "can.ozturk@example.com", "Ozturk9173");
        Phone.waitFor(() -> Phone.texts(cards).contains("4797  94**  ****  8842"));
        click(cards, R.id.appbtn_approve);

        OtpQuickPayActivity otp = Phone.follow();
        enterCode(otp, "05321000004");
        // The success text appears in a dialog; waiting for that dialog makes sure the reply has
        // arrived before the text is checked.
        Phone.waitFor(() -> dialog() != null);
        assertTrue(Phone.texts(otp).contains(otp.getString(R.string.bxsdk_quickpay_submit_consumer_success)));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.back(otp);
        Phone.back(cards);

        // Either onSuccess variant records "success", so the list holds one entry whichever of the
        // two was called.
        assertEquals(Collections.singletonList("success"), listener.events);
    }

    @Test
    public void keepsTheSessionAliveOnResumeUntilTheServerEndsItThenFailsWith11() {
        BEXStarter.startSDKForPayment(merchant, orderToken("40,00", "SS1"), apiKey, listener);
        LoginActivity login = Phone.follow();
        PaymentActivity payment = logIn(login, "elif.sahin@example.com", "Sahin5038");
        Phone.waitFor(() -> Phone.texts(payment).contains("40,00 TL"));
        click(payment, R.id.appbtn_continue);
        OtpPaymentActivity otp = Phone.follow();
        // Waits until the code info has loaded, so the session is in use before the user leaves.
        Phone.waitFor(() -> otp.getOtpInfo() != null);

        // A pause followed by a resume brings the screen back. Half a second of idle time then
        // passes, and the screen must still be open because the session is still valid.
        leaveAndReturn(otp);
        long until = System.currentTimeMillis() + 500;
        Phone.waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(otp.isFinishing());

        // The same user logs in on another device, which ends this session.
        post("bex/v1/auth/login", "{\"username\":\"elif.sahin@example.com\",\"password\":\"Sahin5038\"}");
        // This time the resume meets the ended session, and the listener must get failure 11
        // exactly once.
        leaveAndReturn(otp);
        Phone.back(otp);
        Phone.back(payment);

        assertEquals(Collections.singletonList("failure 11"), listener.events);
    }

    @Test
    public void aWrongCodeKeepsTheScreenUntilItsLimitAndAnOrderGetsOnlyItsAllowedCodes() {
        BEXStarter.startSDKForPayment(merchant, orderToken("25,00", "OL1"), apiKey, listener);
        PaymentActivity payment = logIn(Phone.follow(), "burak.celik@example.com", "Celik3647");
        Phone.waitFor(() -> Phone.texts(payment).contains("25,00 TL"));
        click(payment, R.id.appbtn_continue);
        OtpPaymentActivity otp = Phone.follow();
        Phone.waitFor(() -> otp.getOtpInfo() != null);
        // The wrong code differs from the real one only in its first digit: a code starting with 9
        // gets 0, any other gets 9. For example, 4829 becomes 9829.
        String code = Outbox.lastCode("05321000006");
        String wrong = (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);

        // Three wrong tries. The first two show the retry message and keep the screen open; the
        // third shows the end message and closes it.
        for (int attempt = 1; attempt <= 3; attempt++) {
            type(otp, R.id.appedt_otp_input, wrong);
            click(otp, R.id.appbtn_otp_send);
            Phone.waitFor(() -> dialog() != null);
            String message = attempt < 3 ? "Doğrulama kodu hatalı. Lütfen tekrar deneyiniz." : "Doğrulama kodu 3 kez hatalı girildi. İşlem sonlandırıldı.";
            assertTrue(Phone.texts(otp).contains(message));
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the dialog button's work run before isFinishing is read.
            Phone.idle();
            // Only the third attempt makes the screen finish.
            assertEquals(attempt == 3, otp.isFinishing());
        }
        Phone.back(otp);

        // Three codes an order: the second and third screens get one, the fourth is refused.
        for (int screen = 2; screen <= 4; screen++) {
            click(payment, R.id.appbtn_continue);
            OtpPaymentActivity next = Phone.follow();
            // Screens 2 and 3 get a code and are left by pressing back and confirming the dialog
            // that follows. Screen 4 is refused outright.
            if (screen < 4) {
                Phone.waitFor(() -> next.getOtpInfo() != null);
                next.onBackPressed();
                dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else {
                Phone.waitFor(() -> dialog() != null);
                assertTrue(Phone.texts(next).contains("Bu işlem için doğrulama kodu gönderme hakkınız doldu."));
                dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            Phone.back(next);
        }
        // After four code screens, the payment screen is still open and no callback has fired.
        // Reaching the limit ends only the code screen, not the order.
        assertFalse(payment.isFinishing());
        assertTrue(listener.events.isEmpty());
    }

    @Test
    public void cancellingBeforeOrAfterLogInReachesOnCancelledOnce() {
        // Before log-in, in both modes; a cancelled order cannot be started again.
        String token = orderToken("30,00", "CN1");
        BEXStarter.startSDKForPayment(merchant, token, apiKey, listener);
        cancelOnLogin(Phone.follow());
        String consumerToken = post("bkm/GetConsumerToken", "{\"customerId\":\"C-2002\"}").get("token").getAsString();
        BEXStarter.startSDKForSubmitConsumer(merchant, consumerToken, apiKey, listener);
        cancelOnLogin(Phone.follow());
        // One cancel per mode, each reported once.
        assertEquals(Arrays.asList("cancelled", "cancelled"), listener.events);
        // Starting the cancelled order's token again is refused, and the refusal arrives as the
        // third event, failure 12.
        BEXStarter.startSDKForPayment(merchant, token, apiKey, listener);
        Phone.follow();
        Phone.waitFor(() -> listener.events.size() == 3);
        assertEquals("failure 12", listener.events.get(2));

        // After log-in, from the payment screen.
        listener.events.clear();
        // Uses a new order token because the first one can no longer be started.
        BEXStarter.startSDKForPayment(merchant, orderToken("30,00", "CN2"), apiKey, listener);
        LoginActivity login = Phone.follow();
        PaymentActivity payment = logIn(login, "murat.aydin@example.com", "Aydin2961");
        Phone.waitFor(() -> Phone.texts(payment).contains("30,00 TL"));
        payment.onBackPressed();
        // Back on the payment screen opens a dialog; its positive button confirms the cancel.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.back(payment);
        assertEquals(Collections.singletonList("cancelled"), listener.events);
    }

    @Test
    public void failuresReachOnFailureOnceWithTheirCodes() {
        // 10: no token; 12: a key that is not the merchant's.
        BEXStarter.startSDKForPayment(merchant, "", apiKey, listener);
        // The screen ends in its onCreate, after which the system runs no other step of its start.
        Robolectric.buildActivity(LoginActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        // Any key other than the app's own apiKey; this start must fail with 12.
        BEXStarter.startSDKForPayment(merchant, orderToken("20,00", "FL1"), "cx-merchant-00000000", listener);
        Phone.follow();
        // The second failure comes only after the screen has contacted StandIn, so the test waits
        // until both events are in.
        Phone.waitFor(() -> listener.events.size() == 2);
        // Failure 10 comes first because it is reported while the first screen is still being
        // created.
        assertEquals(Arrays.asList("failure 10", "failure 12"), listener.events);

        // 13: the server refuses the consumer after its code was confirmed (result 5 with its data).
        listener.events.clear();
        String consumerToken = post("bkm/GetConsumerToken", "{\"customerId\":\"C-2003\"}").get("token").getAsString();
        BEXStarter.startSDKForSubmitConsumer(merchant, consumerToken, apiKey, listener);
        LoginActivity login = Phone.follow();
        CardSelectActivity cards = logIn(login, "murat.aydin@example.com", "Aydin2961");
        Phone.waitFor(() -> Phone.texts(cards).contains("4797  94**  ****  5078"));
        click(cards, R.id.appbtn_approve);
        OtpQuickPayActivity otp = Phone.follow();
        Phone.waitFor(() -> otp.getOtpInfo() != null);
        // Meanwhile the merchant's request is withdrawn.
        post("bex/v1/payment/cancel-before-login", "{\"token\":\"" + consumerToken + "\"}");
        enterCode(otp, "05321000007");
        Phone.back(otp);
        Phone.back(cards);
        assertEquals(Collections.singletonList("failure 13"), listener.events);
    }

    /**
     * Records each callback as a short string in call order, so tests can compare whole lists. It
     * implements both listener interfaces, so one instance serves both start modes.
     */
    private static final class Recorder implements BEXPaymentListener, BEXSubmitConsumerListener {
        final List<String> events = new ArrayList<>();
        /**
         * Set only by the onSuccess that receives a PosResult.
         */
        PosResult result;

        @Override
        public void onSuccess(PosResult posResult) {
            result = posResult;
            events.add("success");
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onFailure(int errorCode, String error) {
            // Only the code is kept, so the asserts read entries such as "failure 11"; the error
            // text is dropped.
            events.add("failure " + errorCode);
        }

        @Override
        public void onCancelled() {
            events.add("cancelled");
        }
    }

    /**
     * The caller's variable type decides which screen is expected next, such as PaymentActivity or
     * CardSelectActivity. Because of erasure, a wrong expectation fails with ClassCastException at
     * the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T logIn(LoginActivity login, String email, String password) {
        // Waits until log-in is possible before the credentials are typed.
        Phone.waitFor(() -> login.findViewById(R.id.appbtn_login).isEnabled());
        type(login, R.id.appedt_user_name, email);
        type(login, R.id.appedt_password, password);
        click(login, R.id.appbtn_login);
        return (T) Phone.follow();
    }

    /**
     * Cancel opens a confirmation dialog. After its positive button is pressed, the helper waits
     * until the login screen is finishing.
     */
    private static void cancelOnLogin(LoginActivity login) {
        Phone.waitFor(() -> login.findViewById(R.id.appbtn_login).isEnabled());
        click(login, R.id.appbtn_cancel_merchant);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.waitFor(login::isFinishing);
    }

    private static void fillCard(AddCardActivity addCard, String first6, String last4, String cvc) {
        type(addCard, R.id.tinpedt_first6, first6);
        type(addCard, R.id.tinpedt_last4, last4);
        type(addCard, R.id.tinpedt_cvc, cvc);
    }

    /** Types the code that the card's phone got and sends it. */
    private static void enterCode(OtpActivity otp, String phone) {
        // The code is read only after the screen has its code info, so Outbox already holds the
        // code this screen asked for.
        Phone.waitFor(() -> otp.getOtpInfo() != null);
        type(otp, R.id.appedt_otp_input, Outbox.lastCode(phone));
        click(otp, R.id.appbtn_otp_send);
    }

    /** The user leaves the app and comes back to the screen. */
    private static void leaveAndReturn(Activity activity) {
        // Calls onPause and then onResume directly, with no stop in between; Phone.idle then runs
        // whatever the resume scheduled.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        Phone.idle();
    }

    /** The dialog in front that has buttons (not the loading indicator), or null. */
    private static AlertDialog dialog() {
        // Walks from the newest shown dialog back to the oldest, so when several are open the most
        // recent match wins. Dismissed dialogs are skipped through isShowing.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Runs the work triggered by the text change before the next step.
        Phone.idle();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        // The click runs immediately, and Phone.idle then lets its follow-up work finish.
        activity.findViewById(id).performClick();
        Phone.idle();
    }

    /** An order of the merchant's backend, as the app asks for one. */
    private static String orderToken(String amount, String transactionCode) {
        // Builds the order body the app sends. Only the amount and the transactionCode change
        // between tests, and the "token" field of the reply is the order token.
        return post("bkm/GetToken", "{\"DeviceType\":\"3\",\"RequestSource\":\"1\",\"amount\":\"" + amount
                + "\",\"mobilCancelURL\":\"mobil cancel url\",\"mobilSuccessURL\":\"mobil success url\",\"transactionCode\":\""
                + transactionCode + "\"}").get("token").getAsString();
    }

    private static JsonObject post(String path, String json) {
        try {
            // The path is appended to StandIn.BASE, so "bkm/GetToken" is posted to BASE followed
            // by that path.
            HttpURLConnection connection = (HttpURLConnection) new URL(StandIn.BASE + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Writes the body as UTF-8 bytes. getInputStream then throws for an error status, and
            // that exception is wrapped below.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                // The reply must be a JSON object; otherwise getAsJsonObject throws, and that is
                // wrapped as well.
                return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // Wrapping in an unchecked exception lets the helpers and lambdas call post without
            // throws clauses, while still failing the test.
            throw new IllegalStateException(e);
        }
    }
}
