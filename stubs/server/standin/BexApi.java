/*
 * Every route runs under one lock, and register must run first, since it sets the server, the code
 * rules and the parameters, seeds the cards and users from bex.json, and adds each user's own info
 * and cards paths. A path made with userRoute finds its user through the sToken header in the
 * sessions map. A payment goes GetToken, apikey/validate, log-in, payment/init, payment/proceed,
 * payment/otp, then otp/verify with action 4, which marks the order PAID. Init, proceed and otp
 * each replace the order's CSRF token, so each step must send the token from the answer before it.
 * Orders, sessions and codes live only in static in-memory maps, so they are gone when the process
 * ends.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the payment provider's API that the embedded payment SDK calls (paths under bex/,
 * as the SDK's path strings name them) and for the merchant's backend that opens an order or a
 * consumer token for it (bkm/GetToken, bkm/GetConsumerToken). The merchant's keys, the banks'
 * cards, the users and their cards come from bex.json; sessions, orders, codes and payments are the
 * server's own state. Verification codes go to the card's phone and reset codes to the user's
 * e-mail through {@link Outbox}. A paid order's result is signed with the merchant's secret:
 * HMAC-SHA256, in Base64, over token|posMessage|xid|md|timestamp.
 */
final class BexApi {
    private static final Gson gson = new Gson();
    private static final SecureRandom random = new SecureRandom();
    private static final Object lock = new Object();

    private static StandIn server;
    private static JsonObject otpRules;
    private static JsonObject parameters;
    private static final Map<String, Card> bankCards = new LinkedHashMap<>();
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, User> sessions = new HashMap<>();
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static final Map<String, Otp> otps = new HashMap<>();
    /** The last code sent for each subject (an order's payment, a card's adding, a quick pay). */
    private static final Map<String, Otp> lastOtps = new HashMap<>();
    /** How many codes each subject has been sent. */
    private static final Map<String, Integer> sent = new HashMap<>();

    private static final class Merchant {
        String name;
        String apiKey;
        String secret;
    }

    /** A card as its bank knows it. */
    private static final class Card {
        String first6;
        String last4;
        String cvv;
        String holder;
        String idNo;
        boolean tcCitizen;
        String bank;
        String bankShort;
        String phone;
        JsonArray installments;

        String key() {
            return first6 + "|" + last4;
        }
    }

    private static final class User {
        String id;
        String email;
        String password;
        String name;
        String surname;
        long citizenId;
        /** 0 unknown (no card yet), 1 Turkish citizen, 2 not. */
        int citizenType;
        boolean campaignMail;
        final List<Card> cards = new ArrayList<>();
        String session;
        String resetCode;
        /** The card that a consumer-create code has just confirmed for quick pay. */
        Card quickPayCard;
    }

    /** A payment order or, for the submit-consumer flow, a consumer token of the merchant. */
    private static final class Order {
        String token;
        Merchant merchant;
        boolean consumer;
        /** OPEN, PAID (an order), BOUND (a consumer token) or CANCELLED. */
        String status = "OPEN";
        long amount;
        String transactionCode;
        String successUrl;
        String cancelUrl;
        String csrf;
        User user;
        Card card;
        int installments;
        long total;
        String xid;
    }

    private static final class Otp {
        String id;
        String code;
        int action;
        User user;
        Card card;
        Order order;
        long expires;
        int wrong;
        boolean done;
    }

    private interface UserRoute {
        Object answer(User user, JsonObject body) throws Exception;
    }

    private BexApi() {
    }

    static void register(StandIn standIn) {
        server = standIn;
        JsonObject data = StandIn.data("bex.json");
        otpRules = data.getAsJsonObject("otp");
        parameters = data.getAsJsonObject("parameters");
        for (JsonElement element : data.getAsJsonArray("merchants")) {
            final Merchant merchant = gson.fromJson(element, Merchant.class);
            String backend = element.getAsJsonObject().get("backend").getAsString();
            route("POST", backend + "/GetToken", request -> openOrder(merchant, request.json()));
            route("POST", backend + "/GetConsumerToken", request -> openConsumer(merchant, request.json()));
        }
        for (JsonElement element : data.getAsJsonArray("cards")) {
            Card card = gson.fromJson(element, Card.class);
            bankCards.put(card.key(), card);
        }
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject seed = element.getAsJsonObject();
            User user = newUser(text(seed, "email"), text(seed, "password"), text(seed, "name"), text(seed, "surname"));
            user.citizenId = seed.get("citizenId").getAsLong();
            user.citizenType = seed.get("tcCitizen").getAsBoolean() ? 1 : 2;
            for (JsonElement card : seed.getAsJsonArray("cards")) {
                user.cards.add(bankCards.get(card.getAsString()));
            }
        }

        route("POST", "bex/v1/apikey/validate", request -> validate(request.json()));
        route("POST", "bex/v1/auth/login", request -> login(request.json()));
        route("POST", "bex/v1/auth/register", request -> registerUser(request.json()));
        userRoute("GET", "bex/v1/auth/ping", (user, body) -> ok("username", user.email, "userId", user.id,
                "token", user.session, "authenticated", "true"));
        userRoute("GET", "bex/v1/auth/logout", BexApi::logout);
        route("POST", "bex/v1/app/parameters", request -> appParameters(request.json()));
        route("POST", "bex/v1/password/forgot", request -> mailResetCode(request.json(), false));
        route("POST", "bex/v1/password/query", request -> mailResetCode(request.json(), true));
        route("POST", "bex/v1/password/reset", request -> resetPassword(request.json()));
        userRoute("POST", "bex/v1/payment/init", BexApi::initPayment);
        userRoute("POST", "bex/v1/payment/proceed", BexApi::proceedPayment);
        userRoute("POST", "bex/v1/payment/otp", BexApi::sendPaymentCode);
        userRoute("POST", "bex/v1/payment/cancel", (user, body) -> cancel(body));
        route("POST", "bex/v1/payment/cancel-before-login", request -> cancel(request.json()));
        userRoute("POST", "bex/v1/otp/verify", BexApi::verify);
        userRoute("POST", "bex/v1/card/check", (user, body) -> checkCardNumber(body));
        userRoute("POST", "bex/v1/card/add", (user, body) -> sendCardCode(user, body, 5));
        userRoute("POST", "bex/v1/card/add-consumer", (user, body) -> sendCardCode(user, body, 18));
        userRoute("POST", "bex/v1/card/add-consumer/verify", BexApi::verifyCardAndConsumer);
        userRoute("POST", "bex/v1/quickpay/verify-card", BexApi::sendQuickPayCode);
        userRoute("POST", "bex/v1/quickpay/submit-consumer", BexApi::submitConsumer);
    }

    /** Whether a paid order's transaction code lists this reservation code. */
    static boolean isPaid(String reservationCode) {
        synchronized (lock) {
            for (Order order : orders.values()) {
                if ("PAID".equals(order.status) && Arrays.asList(order.transactionCode.split("\\|")).contains(reservationCode)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static void route(String method, String path, StandIn.Route route) {
        server.route(method, path, request -> {
            synchronized (lock) {
                return route.answer(request);
            }
        });
    }

    /** A path that needs a live session (header sToken); without one the answer ends the flow. */
    private static void userRoute(String method, String path, UserRoute route) {
        route(method, path, request -> {
            String token = request.headers.getFirst("sToken");
            User user = token == null ? null : sessions.get(token);
            return user == null ? error("6", "Oturumunuz sona erdi. Lütfen yeniden giriş yapınız.") : route.answer(user, request.json());
        });
    }

    private static User newUser(String email, String password, String name, String surname) {
        final User user = new User();
        user.id = "U" + (100001 + users.size());
        user.email = email;
        user.password = password;
        user.name = name;
        user.surname = surname;
        users.put(email, user);
        // The SDK reads a user's profile and cards under user/{uid}/.
        userRoute("GET", "bex/user/" + user.id + "/info", (sessionUser, body) -> sessionUser != user ? error("6", "Oturum bu kullanıcıya ait değil.")
                : ok("name", user.name, "surname", user.surname, "email", user.email, "welcomeMessage", "Hoş geldiniz " + user.name,
                "sentCampaignMail", user.campaignMail, "citizenId", user.citizenId, "citizenType", user.citizenType));
        userRoute("GET", "bex/user/" + user.id + "/cards", (sessionUser, body) -> sessionUser != user ? error("6", "Oturum bu kullanıcıya ait değil.")
                : ok("cards", cardList(user), "cardMessage", "", "blockedStatus", 0));
        return user;
    }

    // The merchant's backend

    private static Object openOrder(Merchant merchant, JsonObject body) {
        String amount = text(body, "amount");
        if (!amount.matches("\\d+[.,]\\d{2}") || kurus(amount) == 0 || text(body, "transactionCode").isEmpty()) {
            return obj("result", "1", "resultMsg", "Tutar ya da işlem kodu geçersiz.");
        }
        Order order = newOrder(merchant, false);
        order.amount = kurus(amount);
        order.transactionCode = text(body, "transactionCode");
        order.successUrl = text(body, "mobilSuccessURL");
        order.cancelUrl = text(body, "mobilCancelURL");
        return obj("result", "0", "resultMsg", "Başarılı", "token", order.token);
    }

    private static Object openConsumer(Merchant merchant, JsonObject body) {
        if (text(body, "customerId").isEmpty()) {
            return obj("result", "1", "resultMsg", "Müşteri numarası eksik.");
        }
        Order order = newOrder(merchant, true);
        return obj("result", "0", "resultMsg", "Başarılı", "token", order.token);
    }

    private static Order newOrder(Merchant merchant, boolean consumer) {
        Order order = new Order();
        order.token = newToken();
        order.merchant = merchant;
        order.consumer = consumer;
        orders.put(order.token, order);
        return order;
    }

    // Start, log-in, registration and password

    private static Object validate(JsonObject body) {
        Order order = orders.get(text(body, "token"));
        // requestType 1 is a submit-consumer start, 2 a payment.
        if (order == null || !order.merchant.apiKey.equals(text(body, "apiKey")) || !"OPEN".equals(order.status)
                || order.consumer != (number(body, "requestType") == 1)) {
            return error("11", "Geçersiz token veya API anahtarı.");
        }
        return ok();
    }

    private static Object login(JsonObject body) {
        User user = users.get(text(body, "username"));
        if (user == null || !user.password.equals(decode(text(body, "password")))) {
            return error("20", "E-posta adresiniz ya da şifreniz hatalı.");
        }
        return startSession(user);
    }

    private static Object registerUser(JsonObject body) {
        String email = text(body, "email");
        String password = decode(text(body, "password"));
        if (users.containsKey(email)) {
            return error("21", "Bu e-posta adresiyle kayıtlı bir kullanıcı var.");
        }
        if (!password.equals(decode(text(body, "passwordCheck")))) {
            return error("22", "Şifreler birbirini tutmuyor.");
        }
        if (!flag(body, "acceptTerms")) {
            return error("23", "Kullanım koşulları kabul edilmedi.");
        }
        User user = newUser(email, password, text(body, "name"), text(body, "surname"));
        user.campaignMail = flag(body, "sendCampaignMail");
        return startSession(user);
    }

    /** One session a user: a new log-in ends the one before, as on another device. */
    private static Object startSession(User user) {
        if (user.session != null) {
            sessions.remove(user.session);
        }
        user.session = newToken();
        sessions.put(user.session, user);
        return ok("username", user.email, "userId", user.id, "token", user.session, "authenticated", "true",
                "welcomeMessage", "Hoş geldiniz " + user.name);
    }

    private static Object logout(User user, JsonObject body) {
        sessions.remove(user.session);
        user.session = null;
        return ok("username", user.email, "token", "", "authenticated", false);
    }

    private static Object appParameters(JsonObject body) {
        JsonArray answer = new JsonArray();
        for (JsonElement parameter : body.getAsJsonArray("parameters")) {
            String name = text(parameter.getAsJsonObject(), "name");
            if (!parameters.has(name)) {
                return error("80", "Parametre bulunamadı: " + name);
            }
            answer.add(obj("name", name, "value", parameters.get(name).getAsString()));
        }
        return ok("parameters", answer);
    }

    private static Object mailResetCode(JsonObject body, boolean sayIfCardHolder) {
        User user = users.get(text(body, "email"));
        if (user == null) {
            return error("70", "Bu e-posta adresiyle kayıtlı kullanıcı bulunamadı.");
        }
        user.resetCode = digits(6);
        Outbox.send(user.email, "Şifre yenileme kodunuz: " + user.resetCode, user.resetCode);
        // A card holder proves the reset with the identity number too.
        return sayIfCardHolder ? ok("hasCard", !user.cards.isEmpty()) : ok();
    }

    private static Object resetPassword(JsonObject body) {
        User user = users.get(text(body, "email"));
        if (user == null || user.resetCode == null || !user.resetCode.equals(text(body, "resetCode"))) {
            return error("71", "Şifre yenileme kodu hatalı.");
        }
        if (!user.cards.isEmpty() && !String.valueOf(user.citizenId).equals(text(body, "idNo"))) {
            return error("72", "Kimlik numarası hesap bilgileriyle eşleşmiyor.");
        }
        user.password = decode(text(body, "pwd"));
        user.resetCode = null;
        return ok();
    }

    // Payment

    private static JsonArray cardList(User user) {
        JsonArray cards = new JsonArray();
        for (Card card : user.cards) {
            cards.add(obj("tckn", card.idNo, "cardholderName", card.holder, "bankId", card.bankShort, "cardLabel", card.bank,
                    "first6Digits", card.first6, "last4Digits", card.last4, "brandType", card.first6.startsWith("4") ? "VISA" : "MASTERCARD",
                    "msisdn", card.phone, "tcCitizen", card.tcCitizen, "cardType", "C", "mainCard", cards.size() == 0));
        }
        return cards;
    }

    private static Order openOrder(JsonObject body) {
        Order order = orders.get(text(body, "token"));
        return order != null && !order.consumer && "OPEN".equals(order.status) ? order : null;
    }

    private static Object initPayment(User user, JsonObject body) {
        Order order = openOrder(body);
        if (order == null) {
            return error("30", "Ödeme bulunamadı ya da tamamlanmış.");
        }
        JsonArray brands = new JsonArray();
        for (Card card : user.cards) {
            JsonArray insts = new JsonArray();
            for (JsonElement option : card.installments) {
                int count = option.getAsJsonObject().get("count").getAsInt();
                long total = total(order.amount, option.getAsJsonObject());
                insts.add(obj("nofInst", count, "amountInst", money(total / count), "cAmount", money(0), "tAmount", money(total),
                        "cPaid1stInst", false, "expInst", ""));
            }
            brands.add(obj("id", card.bankShort, "name", card.bank,
                    "card", obj("ccFirst6Digits", card.first6, "ccLast4Digits", card.last4, "label", card.bank, "index", brands.size(), "cvvRequired", false),
                    "insts", insts));
        }
        order.csrf = newToken();
        return ok("merchantName", order.merchant.name, "currency", "TRY",
                "cardMobileList", cardList(user),
                "bankListHolder", obj("sAmount", money(order.amount), "cAmount", money(0), "brands", brands, "bankExps", new JsonArray(), "instsProvided", true),
                "instDescAvailable", false, "bankLoyaltyState", new JsonArray(), "csrfToken", order.csrf, "continuePurchase", true, "stkMerchant", false);
    }

    /** The open order of the request if it carries the order's last CSRF token, else the error to answer. */
    private static Object checkOrder(JsonObject body) {
        Order order = openOrder(body);
        if (order == null) {
            return error("30", "Ödeme bulunamadı ya da tamamlanmış.");
        }
        if (!text(body, "csrfToken").equals(order.csrf)) {
            return error("31", "İşlem geçersiz. Lütfen ödemeyi yeniden başlatınız.");
        }
        return order;
    }

    private static Object proceedPayment(User user, JsonObject body) {
        Object checked = checkOrder(body);
        if (!(checked instanceof Order)) {
            return checked;
        }
        Order order = (Order) checked;
        Card card = walletCard(user, body);
        if (card == null) {
            return error("32", "Kart bulunamadı.");
        }
        JsonObject option = null;
        for (JsonElement element : card.installments) {
            if (text(element.getAsJsonObject(), "count").equals(text(body, "installmentCount"))) {
                option = element.getAsJsonObject();
            }
        }
        if (option == null) {
            return error("33", "Bu taksit sayısı bu kartla kullanılamaz.");
        }
        order.user = user;
        order.card = card;
        order.installments = option.get("count").getAsInt();
        order.total = total(order.amount, option);
        order.csrf = newToken();
        return ok("merchantName", order.merchant.name, "saleAmount", money(order.amount), "cargoAmount", money(0),
                "installmentNumber", String.valueOf(order.installments), "totalAmount", money(order.total),
                "instAmount", money(order.total / order.installments), "currency", "TRY", "csrfToken", order.csrf);
    }

    private static Object sendPaymentCode(User user, JsonObject body) {
        Object checked = checkOrder(body);
        if (!(checked instanceof Order)) {
            return checked;
        }
        Order order = (Order) checked;
        if (order.user != user || order.card != walletCard(user, body)) {
            return error("34", "Ödeme bilgileri eksik. Lütfen ödemeyi yeniden başlatınız.");
        }
        JsonObject otp = sendCode(user, order.card, 4, "payment:" + order.token, order);
        if (otp == null) {
            return tooManyCodes();
        }
        order.csrf = newToken();
        return ok("otpMobileInfo", otp, "token", order.token, "csrfToken", order.csrf);
    }

    private static Object cancel(JsonObject body) {
        Order order = orders.get(text(body, "token"));
        if (order == null || !"OPEN".equals(order.status)) {
            return error("30", "İptal edilecek işlem bulunamadı.");
        }
        order.status = "CANCELLED";
        if (!order.consumer) {
            // The merchant's backend gives back the seats that the order was to pay for.
            Tickets.release(order.transactionCode.split("\\|"));
        }
        return ok("cancelUrlAttribute", obj("token", order.token, "cancelUrl", order.cancelUrl), "fromMobileApp", true, "mcUrl", order.cancelUrl);
    }

    private static Object pay(Order order) {
        if (!"OPEN".equals(order.status)) {
            return error("30", "Ödeme bulunamadı ya da tamamlanmış.");
        }
        order.status = "PAID";
        order.xid = digits(20);
        String md = order.card.first6 + "******" + order.card.last4;
        String timestamp = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.ROOT).format(new Date());
        String posMessage = "Onaylandı: " + (order.installments > 1 ? order.installments + " taksit" : "tek çekim") + ", " + money(order.total) + " TL";
        String signature = sign(order.merchant.secret, order.token, posMessage, order.xid, md, timestamp);
        order.csrf = newToken();
        return ok("token", order.token, "successUrlAttribute", obj("token", order.token, "successUrl", order.successUrl, "posMessage", posMessage,
                "xid", order.xid, "md", md, "timestamp", timestamp, "signature", signature),
                "fromMobileApp", true, "msUrl", order.successUrl, "mcUrl", order.cancelUrl, "csrfToken", order.csrf);
    }

    // Codes

    /** Sends a new code for a subject to the card's phone; null once the subject has had its codes. */
    private static JsonObject sendCode(User user, Card card, int action, String subject, Order order) {
        int count = sent.merge(subject, 1, Integer::sum);
        int allowed = otpRules.get("allowedAttempts").getAsInt();
        if (count > allowed) {
            return null;
        }
        Otp last = lastOtps.get(subject);
        if (last != null) {
            last.done = true;
        }
        Otp otp = new Otp();
        otp.id = newToken();
        otp.code = digits(otpRules.get("length").getAsInt());
        otp.action = action;
        otp.user = user;
        otp.card = card;
        otp.order = order;
        otp.expires = System.currentTimeMillis() + otpRules.get("durationMinutes").getAsInt() * 60000L;
        otps.put(otp.id, otp);
        lastOtps.put(subject, otp);
        String refNo = digits(6);
        Outbox.send(card.phone, card.bank + " kartınızla yapacağınız işlemin doğrulama kodu: " + otp.code + " (Ref: " + refNo + ")", otp.code);
        return obj("otpId", otp.id, "refNo", refNo, "count", String.valueOf(count), "otpDurInMin", otpRules.get("durationMinutes").getAsInt(),
                "txId", otp.id, "allowedOtpAttempts", allowed,
                "verifyOtpWSResponse", obj("msisdn", card.phone, "cardholderName", card.holder),
                "cardInfo", obj("ccFirst6Digits", card.first6, "ccLast4Digits", card.last4, "cardholderName", card.holder,
                        "bankName", card.bank, "bankShortName", card.bankShort),
                "otpLenght", otp.code.length(), "otpIndex", count);
    }

    private static JsonObject tooManyCodes() {
        return error("35", "Bu işlem için doğrulama kodu gönderme hakkınız doldu.");
    }

    /** The code of the request if it is right, else the error to answer ("15": try again). */
    private static Object checkCode(User user, JsonObject body) {
        Otp otp = otps.get(text(body, "otpId"));
        if (otp == null || otp.user != user || otp.action != number(body, "otpActionCodes")) {
            return error("40", "Doğrulama işlemi bulunamadı.");
        }
        if (otp.done) {
            return error("41", "Bu doğrulama kodu artık geçerli değil.");
        }
        if (System.currentTimeMillis() > otp.expires) {
            otp.done = true;
            return error("42", "Doğrulama kodunun süresi doldu.");
        }
        if (!otp.code.equals(text(body, "otpSt"))) {
            otp.wrong++;
            if (otp.wrong < otpRules.get("wrongCodeLimit").getAsInt()) {
                return error("15", "Doğrulama kodu hatalı. Lütfen tekrar deneyiniz.");
            }
            otp.done = true;
            return error("43", "Doğrulama kodu " + otp.wrong + " kez hatalı girildi. İşlem sonlandırıldı.");
        }
        otp.done = true;
        return otp;
    }

    /** Action 4 completes the payment, 5 adds the card, 11 confirms the card for quick pay. */
    private static Object verify(User user, JsonObject body) {
        Object checked = checkCode(user, body);
        if (!(checked instanceof Otp)) {
            return checked;
        }
        Otp otp = (Otp) checked;
        if (otp.action == 4) {
            return pay(otp.order);
        } else if (otp.action == 5) {
            addCard(user, otp.card);
        } else {
            user.quickPayCard = otp.card;
        }
        return ok();
    }

    // Cards and quick pay

    private static Card walletCard(User user, JsonObject body) {
        for (Card card : user.cards) {
            if (card.first6.equals(text(body, "first6")) && card.last4.equals(text(body, "last4"))) {
                return card;
            }
        }
        return null;
    }

    private static Object checkCardNumber(JsonObject body) {
        for (Card card : bankCards.values()) {
            if (card.first6.equals(text(body, "first6"))) {
                return ok();
            }
        }
        return error("52", "Bu kart numarasıyla işlem yapılamıyor.");
    }

    /** The bank knows a card by its first six and last four digits, its CVV and its holder's number. */
    private static Object sendCardCode(User user, JsonObject body, int action) {
        Card card = bankCards.get(text(body, "first6") + "|" + text(body, "last4"));
        if (card == null || !card.cvv.equals(text(body, "cvv")) || !card.idNo.equals(text(body, "tckn"))
                || card.tcCitizen != flag(body, "tcCitizen")) {
            return error("50", "Kart bilgileri doğrulanamadı. Lütfen kontrol ediniz.");
        }
        if (action == 5 && user.cards.contains(card)) {
            return error("51", "Bu kart hesabınızda zaten kayıtlı.");
        }
        JsonObject otp = sendCode(user, card, action, "card:" + user.id + ":" + card.key(), null);
        if (otp == null) {
            return tooManyCodes();
        }
        return action == 5 ? ok("otpStatus", true, "otpMobileInfo", otp) : ok("otpActionCodes", "ADDCARD_WITH_QUICKPAY", "otpMobileInfo", otp);
    }

    private static void addCard(User user, Card card) {
        user.cards.add(card);
        // The first card tells who the user is.
        if (user.citizenType == 0) {
            user.citizenId = Long.parseLong(card.idNo);
            user.citizenType = card.tcCitizen ? 1 : 2;
        }
    }

    private static Order openConsumer(JsonObject body) {
        Order consumer = orders.get(text(body, "token"));
        return consumer != null && consumer.consumer && "OPEN".equals(consumer.status) ? consumer : null;
    }

    private static void bind(Order consumer, User user, Card card) {
        consumer.status = "BOUND";
        consumer.user = user;
        consumer.card = card;
    }

    private static Object verifyCardAndConsumer(User user, JsonObject body) {
        Order consumer = openConsumer(body);
        if (consumer == null) {
            return error("60", "Üye işyeri isteği bulunamadı ya da tamamlanmış.");
        }
        Object checked = checkCode(user, body);
        if (!(checked instanceof Otp)) {
            return checked;
        }
        Card card = ((Otp) checked).card;
        if (user.cards.contains(card)) {
            return error("174", "Bu kart hesabınızda zaten kayıtlı; kart listeniz yenilendi.");
        }
        addCard(user, card);
        bind(consumer, user, card);
        return ok();
    }

    private static Object sendQuickPayCode(User user, JsonObject body) {
        Card card = walletCard(user, body);
        if (card == null) {
            return error("32", "Kart bulunamadı.");
        }
        JsonObject otp = sendCode(user, card, 11, "quickpay:" + user.id + ":" + card.key(), null);
        return otp == null ? tooManyCodes() : ok("otpMobileInfo", otp);
    }

    private static Object submitConsumer(User user, JsonObject body) {
        Order consumer = openConsumer(body);
        if (consumer == null) {
            return error("60", "Üye işyeri isteği bulunamadı ya da tamamlanmış.");
        }
        if (user.quickPayCard == null) {
            return error("61", "Hızlı ödeme için kart doğrulanmadı.");
        }
        bind(consumer, user, user.quickPayCard);
        user.quickPayCard = null;
        return ok();
    }

    // Helpers

    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return object;
    }

    private static JsonObject ok(Object... pairs) {
        JsonObject answer = obj(pairs);
        answer.addProperty("status", "OK");
        return answer;
    }

    private static JsonObject error(String id, String description) {
        return obj("status", "ERROR", "errorId", id, "errorDesc", description);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject object, String name) {
        return text(object, name).isEmpty() ? -1 : object.get(name).getAsInt();
    }

    private static boolean flag(JsonObject object, String name) {
        return Boolean.parseBoolean(text(object, name));
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "150,00" or "150.00" in kuruş. */
    private static long kurus(String amount) {
        return Long.parseLong(amount.replaceAll("[,.]", ""));
    }

    /** Kuruş as the SDK reads an amount: always two decimals. */
    private static String money(long kurus) {
        return kurus / 100 + "," + (kurus % 100 < 10 ? "0" : "") + kurus % 100;
    }

    /** The amount with the installment option's interest (rate, in percent). */
    private static long total(long amount, JsonObject option) {
        return amount + Math.round(amount * option.get("rate").getAsDouble() / 100);
    }

    private static String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        return token.toString();
    }

    private static String digits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    private static String sign(String secret, String... fields) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(String.join("|", fields).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
