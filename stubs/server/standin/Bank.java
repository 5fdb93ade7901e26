package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the bank's 3-D Secure payment page that the app's card payment opens in a
 * WebView (GET pos/3rdpartypos.aspx, with no client headers: a browser asks for it). It charges
 * the card for the saved reservation codes of refnos, at their saved prices, and sells them; the
 * page tells how it went in its inputs 3dresult ("true" or "false") and 3dresultmsg. A card that
 * is not valid or that bank.json refuses is not charged, and its codes give their seats back.
 */
public final class Bank {
    private static final JsonObject DATA = StandIn.data("bank.json");

    /** A card charged for an order. */
    public static final class Charge {
        /** The card's number, its middle digits hidden. */
        public final String card;
        public final double amount;
        public final List<String> codes;

        Charge(String card, double amount, List<String> codes) {
            this.card = card;
            this.amount = amount;
            this.codes = codes;
        }
    }

    /** Every charge made, in order. */
    public static final List<Charge> charges = Collections.synchronizedList(new ArrayList<Charge>());

    private Bank() {
    }

    static void register(StandIn server) {
        server.route("GET", "pos/3rdpartypos.aspx", request -> {
            String refusal = pay(query(request.query));
            String message = refusal == null ? "Ödemeniz alındı, biletleriniz satıldı." : refusal;
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>3D Secure</title></head><body>"
                    + "<p>" + escape(message) + "</p>"
                    + "<input type=\"hidden\" id=\"3dresult\" value=\"" + (refusal == null) + "\">"
                    + "<input type=\"hidden\" id=\"3dresultmsg\" value=\"" + escape(message) + "\">"
                    + "</body></html>";
            return new StandIn.Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Charges the card and sells the codes; the reason why not, or null. */
    private static String pay(Map<String, String> query) {
        List<String> codes = Arrays.asList(query.getOrDefault("refnos", "").split(","));
        String number = query.getOrDefault("payCCNumber", "");
        synchronized (Tickets.class) {
            List<Tickets.Ticket> tickets = new ArrayList<>();
            BigDecimal amount = BigDecimal.ZERO;
            for (String code : codes) {
                Tickets.Ticket ticket = Tickets.find(code);
                if (ticket == null || !Tickets.SAVED.equals(ticket.status) || !Tickets.holdsSeat(ticket)) {
                    return code + " numaralı rezervasyon ödemeye uygun değil.";
                }
                tickets.add(ticket);
                amount = amount.add(BigDecimal.valueOf(ticket.price));
            }
            String refusal = refusal(number, query.get("payCCCvv"), query.get("payCCExpYear"), query.get("payCCExpMonth"));
            if (refusal != null) {
                Tickets.release(codes.toArray(new String[0]));
                return refusal;
            }
            Tickets.sell(tickets);
            charges.add(new Charge(number.substring(0, 6) + "******" + number.substring(12),
                    amount.setScale(2, RoundingMode.HALF_UP).doubleValue(), codes));
        }
        return null;
    }

    /** Why the bank does not charge the card, or null. */
    private static String refusal(String number, String cvv, String year, String month) {
        if (!number.matches("\\d{16}") || !luhn(number)) {
            return "Kart numarası geçersiz.";
        }
        try {
            if (YearMonth.of(Integer.parseInt(year), Integer.parseInt(month)).isBefore(YearMonth.now())) {
                return "Kartınızın son kullanma tarihi geçmiş.";
            }
        } catch (NumberFormatException | DateTimeException e) {
            return "Kartın son kullanma tarihi geçersiz.";
        }
        if (cvv == null || !cvv.matches("\\d{3}")) {
            return "CVV2 kodu hatalı.";
        }
        for (JsonElement card : DATA.getAsJsonArray("refusedCards")) {
            if (card.getAsJsonObject().get("number").getAsString().equals(number)) {
                return card.getAsJsonObject().get("reason").getAsString();
            }
        }
        return null;
    }

    /** The card number's check digit (the Luhn formula). */
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static Map<String, String> query(String query) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                values.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
