package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The passenger-card holders of the stand-in server, seeded from cards.json, with the cards it
 * issues to new applicants and the session tokens it hands out at log-in. CardApi keeps them; any
 * part of the server finds a logged-in holder with {@link #byToken}. Each holder is a map of the
 * customer columns (CARDNO, CUSTNAME, CUSTSURNAME, PUAN, NAKIT, EMAIL, MTEL, GENDER, TCKIMLIKNO,
 * and PASSWORD, BIRTHDATE, CITY, ADRESS1, CONTRACT, CAMPAIGN, which it never answers with).
 * Lock on this class to read or change them.
 */
final class Customers {
    /** The columns of the customer row that the card services answer with, before the token. */
    static final String[] ROW = {"CARDNO", "CUSTNAME", "CUSTSURNAME", "PUAN", "NAKIT", "EMAIL", "MTEL", "GENDER", "TCKIMLIKNO"};

    static final List<Map<String, String>> all = new ArrayList<>();
    private static final Map<String, Map<String, String>> sessions = new HashMap<>();

    static {
        for (JsonElement customer : StandIn.data("cards.json").getAsJsonArray("customers")) {
            Map<String, String> columns = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> column : ((JsonObject) customer).entrySet()) {
                columns.put(column.getKey(), column.getValue().getAsString());
            }
            all.add(columns);
        }
    }

    private Customers() {
    }

    /** The holder whose column has the value, or null. */
    static synchronized Map<String, String> find(String column, String value) {
        String wanted = value == null ? "" : value.trim();
        for (Map<String, String> customer : all) {
            if (wanted.equalsIgnoreCase(customer.get(column))) {
                return customer;
            }
        }
        return null;
    }

    /** The holder that a session token was issued to, or null. */
    static synchronized Map<String, String> byToken(String token) {
        return sessions.get(token);
    }

    /** Opens a session for the holder: the customer row with its new token, CUSTOPRTOKEN. */
    static synchronized Map<String, String> logIn(Map<String, String> customer) {
        String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        sessions.put(token, customer);
        return row(customer, token);
    }

    /** The customer row that the services answer with, under a session token. */
    static synchronized Map<String, String> row(Map<String, String> customer, String token) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String column : ROW) {
            row.put(column, customer.get(column));
        }
        // The points are the seed's and those of the card's sold tickets, as the last five list gives them.
        double points = Double.parseDouble(customer.get("PUAN"));
        for (Tickets.Ticket ticket : Tickets.all()) {
            if (Tickets.SOLD.equals(ticket.status) && customer.get("CARDNO").equals(ticket.cardNo)) {
                points += TicketApi.points(ticket);
            }
        }
        row.put("PUAN", String.format(Locale.ROOT, "%.2f", points));
        row.put("CUSTOPRTOKEN", token);
        return row;
    }

    /** Adds a holder with a new card, numbered after the highest card number issued. */
    static synchronized Map<String, String> add(Map<String, String> customer) {
        long last = 0;
        for (Map<String, String> other : all) {
            last = Math.max(last, Long.parseLong(other.get("CARDNO")));
        }
        customer.put("CARDNO", Long.toString(last + 1));
        all.add(customer);
        return customer;
    }

    /** A mobile number stored as "+90(5xx)xxxxxxx", from its ten digits in any form; null if it has other than ten. */
    static String mobile(String text) {
        String digits = text == null ? "" : text.replaceAll("\\D", "");
        return digits.length() == 10 ? "+90(" + digits.substring(0, 3) + ")" + digits.substring(3) : null;
    }
}
