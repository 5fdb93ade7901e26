package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandIn.cols;

/**
 * Stand-in for the ticket system's passenger-card services: log-in by card number and the
 * holder's details by session token (getWebCustomerInfoV3), the update of the holder's details
 * (mb_cardcustomerupdate_sp_v3), the card application (web_inswebcustomer2) and the membership
 * agreement page. The holders live in {@link Customers}.
 */
final class CardApi {
    private CardApi() {
    }

    static void register(StandIn server) {
        // MethodType 1 finds the card by its number and opens a session; 2 finds the holder by the
        // session's token. The app compares the surname itself, so an unknown card gets a row with
        // an empty surname, refused as a wrong one. An unknown token: no rows.
        server.route("POST", "atlas/getWebCustomerInfoV3", request -> {
            JsonObject post = request.json();
            JsonArray rows = new JsonArray();
            synchronized (Customers.class) {
                if (post.get("MethodType").getAsInt() == 1) {
                    Map<String, String> customer = Customers.find("CARDNO", post.get("userCode").getAsString().replace(" ", ""));
                    rows.add(cols(customer != null ? Customers.logIn(customer) : Collections.singletonMap("CUSTSURNAME", "")));
                } else {
                    String token = post.has("CustOprToken") ? post.get("CustOprToken").getAsString() : "";
                    Map<String, String> customer = Customers.byToken(token);
                    if (customer != null) {
                        rows.add(cols(Customers.row(customer, token)));
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("rows", rows);
            return StandIn.result("getWebCustomerInfoV3", result);
        });

        // Changes the session holder's name, surname, mobile and e-mail; the answer's ERRORMESSAGE
        // tells how it went, success too.
        server.procedure("mb_cardcustomerupdate_sp_v3", params -> {
            String message;
            synchronized (Customers.class) {
                Map<String, String> customer = Customers.byToken(params.get("custoprtoken"));
                Map<String, String> emailOwner = Customers.find("EMAIL", params.get("email"));
                String mobile = Customers.mobile(params.get("mtel"));
                if (customer == null) {
                    message = "Oturumunuz sona erdi. Lütfen tekrar giriş yapınız.";
                } else if (emailOwner != null && emailOwner != customer) {
                    message = "Bu e-posta adresi başka bir kart sahibine kayıtlı.";
                } else if (mobile == null) {
                    message = "Cep telefonu numarası 10 haneli olmalıdır.";
                } else {
                    customer.put("CUSTNAME", params.get("custname"));
                    customer.put("CUSTSURNAME", params.get("custsurname"));
                    customer.put("MTEL", mobile);
                    customer.put("EMAIL", params.get("email"));
                    message = "Bilgileriniz güncellendi.";
                }
            }
            return table("ERRORMESSAGE", message);
        });

        // Creates the holder and issues a card; the answer's DSC tells the card number or why not.
        server.procedure("web_inswebcustomer2", params -> {
            String message;
            synchronized (Customers.class) {
                String tc = params.get("tckimlikno");
                if (tc == null || !tc.matches("[1-9]\\d{10}")) {
                    message = "T.C. kimlik numarası geçersiz.";
                } else if (Customers.find("TCKIMLIKNO", tc) != null) {
                    message = "Bu T.C. kimlik numarası ile kayıtlı bir kart var.";
                } else if (Customers.find("EMAIL", params.get("email")) != null) {
                    message = "Bu e-posta adresi ile kayıtlı bir kart var.";
                } else if (Customers.mobile(params.get("mtel")) == null) {
                    message = "Cep telefonu numarası 10 haneli olmalıdır.";
                } else {
                    Map<String, String> customer = new LinkedHashMap<>();
                    customer.put("CUSTNAME", params.get("custname"));
                    customer.put("CUSTSURNAME", params.get("custsurname"));
                    customer.put("PUAN", "0.00");
                    customer.put("NAKIT", "0.00");
                    customer.put("EMAIL", params.get("email"));
                    customer.put("MTEL", Customers.mobile(params.get("mtel")));
                    customer.put("GENDER", params.get("gender"));
                    customer.put("TCKIMLIKNO", tc);
                    customer.put("PASSWORD", params.get("password"));
                    customer.put("BIRTHDATE", params.get("birthdate"));
                    customer.put("CITY", params.get("city"));
                    customer.put("ADRESS1", params.get("adress1"));
                    customer.put("CONTRACT", params.get("contract"));
                    customer.put("CAMPAIGN", params.get("campaign"));
                    String cardNo = Customers.add(customer).get("CARDNO");
                    message = "Başvurunuz alındı. Yolcu kartı numaranız: " + cardNo.replaceAll("(\\d{4})(?=\\d)", "$1 ");
                }
            }
            return table("DSC", message);
        });

        // The agreement that the application screen links to, as a plain page (no client headers:
        // a browser opens it).
        server.route("GET", "m/Agreement.aspx", request ->
                new StandIn.Raw(200, "text/html; charset=utf-8", StandIn.file("agreement.html")));
    }

    /** One table of one row with one column. */
    private static List<List<Map<String, String>>> table(String column, String value) {
        return Collections.singletonList(Collections.singletonList(Collections.singletonMap(column, value)));
    }
}
