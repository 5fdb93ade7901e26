package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandIn.text;

/**
 * Stand-in for the ticket system's sale services: the prices of an order's tickets for each
 * payment type offered (CheckPlusCardPrice), with the round trip's gift notice; the hold of seats
 * for reservation codes (getReservationCodes); the save of the passengers, prices and contact on
 * those codes (saveTicketInfo); their sale (soldSeats), where a code of a paid type is sold only
 * once the payment API has its order paid; and a code's status (GetTicketREFCHECK). Prices are
 * the seat plan's, from the timetable in journeys.json, less each payment type's discount in
 * sales.json; the reservations are the shared {@link Tickets}. For the card payment: the
 * passengers' HES codes (CheckHesCode), coupons (CheckCoupon) and the registration of club
 * members that some coupons ask for (SaveMetroClub), from sales.json; the bank's page is
 * {@link Bank}'s.
 */
final class SaleApi {
    static final JsonObject DATA = StandIn.data("sales.json");
    /** The club's members by T.C. number, seeded from sales.json; lock on it. */
    private static final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** The club coupons registered so far, each with its member's T.C. number. */
    private static final Map<String, String> clubCoupons = new HashMap<>();

    static {
        for (JsonElement member : DATA.getAsJsonArray("clubMembers")) {
            members.put(member.getAsJsonObject().get("tcNo").getAsString(), member.getAsJsonObject().deepCopy());
        }
    }

    private SaleApi() {
    }

    static void register(StandIn server) {
        server.route("POST", "atlas/CheckPlusCardPrice", request -> StandIn.result("CheckPlusCardPrice", prices(request.json())));

        server.route("POST", "atlas/getReservationCodes", request -> {
            JsonObject body = request.json();
            List<Integer> seats = new ArrayList<>();
            for (JsonElement seat : body.getAsJsonArray("seatNo")) {
                seats.add(seat.getAsInt());
            }
            // An unknown run or seat gets no result; a seat that another reservation holds, no
            // codes at all (the save then refuses the seats).
            if (!onBus(body, seats)) {
                return new JsonObject();
            }
            return StandIn.result("getReservationCodes", Tickets.hold(text(body, "journeyNo"), text(body, "journeyDate"),
                    number(body, "journeySiraNo1"), number(body, "journeySiraNo2"), seats));
        });

        server.route("POST", "atlas/saveTicketInfo", request -> save(request.json()));

        server.route("POST", "atlas/soldSeats", request -> {
            List<String> codes = new ArrayList<>(), paid = new ArrayList<>();
            for (JsonElement code : request.json().getAsJsonArray("refNo")) {
                codes.add(code.getAsString());
                // Asked before the reservations are locked: the payment API locks its own state.
                if (BexApi.isPaid(code.getAsString())) {
                    paid.add(code.getAsString());
                }
            }
            List<Tickets.Ticket> sold = new ArrayList<>();
            String error = "";
            synchronized (Tickets.class) {
                for (String code : codes) {
                    Tickets.Ticket ticket = Tickets.find(code);
                    if (ticket == null || !Tickets.SAVED.equals(ticket.status) || !Tickets.holdsSeat(ticket)) {
                        error = code + " numaralı rezervasyon satışa uygun değil.";
                    } else if (paymentType(ticket.paymentId).get("CekimFlag").getAsInt() != 0 && !paid.contains(code)) {
                        error = code + " numaralı rezervasyonun ödemesi alınmadı.";
                    } else {
                        sold.add(ticket);
                    }
                }
                if (error.isEmpty() && !sold.isEmpty()) {
                    Tickets.sell(sold);
                }
            }
            JsonObject answer = StandIn.result("soldSeats", error.isEmpty() && !sold.isEmpty());
            answer.addProperty("errorMessage", error);
            return answer;
        });

        // 2: sold, 1: held or saved and waiting for its sale, 0: given back or lapsed.
        server.route("POST", "atlas/GetTicketREFCHECK", request -> {
            JsonArray answer = new JsonArray();
            Tickets.Ticket ticket = Tickets.find(text(request.json(), "Referance"));
            if (ticket != null) {
                JsonObject status = new JsonObject();
                status.addProperty("status", Tickets.SOLD.equals(ticket.status) ? 2 : Tickets.holdsSeat(ticket) ? 1 : 0);
                answer.add(status);
            }
            return answer;
        });

        server.route("POST", "atlas/CheckHesCode", request -> StandIn.result("CheckHesCode", checkHesCode(request.json())));

        server.route("POST", "atlas/CheckCoupon", request -> StandIn.result("CheckCoupon", checkCoupon(request.json())));

        server.route("POST", "atlas/SaveMetroClub", request -> StandIn.result("SaveMetroClub", joinClub(request.json())));

        Bank.register(server);
    }

    /**
     * A passenger's HES code: SONUC 1 when the passenger may travel. A foreign passenger
     * (YolcuType 3) is not asked for one; any other needs a risk-free code of sales.json issued
     * to its T.C. number.
     */
    private static JsonObject checkHesCode(JsonObject body) {
        String tcNo = text(body, "TCNo");
        JsonObject code = null;
        for (JsonElement element : DATA.getAsJsonArray("hesCodes")) {
            if (element.getAsJsonObject().get("hesCode").getAsString().equalsIgnoreCase(String.valueOf(text(body, "HesCode")).trim())) {
                code = element.getAsJsonObject();
            }
        }
        int sonuc = 0;
        String message;
        if (number(body, "YolcuType") == 3) {
            sonuc = 1;
            message = "Yabancı uyruklu yolcu için HES kodu sorgulanmaz.";
        } else if (code == null) {
            message = "HES kodu bulunamadı. Lütfen kodu kontrol ediniz.";
        } else if (!code.get("tcNo").getAsString().equals(tcNo)) {
            message = "HES kodu yolcunun T.C. kimlik numarasına ait değil.";
        } else if (!"Risksiz".equals(code.get("status").getAsString())) {
            message = "HES kodu riskli görünüyor; bu yolcu seyahat edemez.";
        } else {
            sonuc = 1;
            message = "HES kodu geçerli.";
        }
        JsonObject result = new JsonObject();
        result.addProperty("SONUC", sonuc);
        result.addProperty("SREFNO", text(body, "SRefNo"));
        result.addProperty("SONUCACIKLAMA", message);
        result.addProperty("HESTCNO", code == null ? "" : code.get("tcNo").getAsString());
        result.addProperty("HESDATE", LocalDate.now().format(JourneyApi.DAY));
        result.addProperty("HESDSC", code == null ? "" : code.get("status").getAsString());
        return result;
    }

    /**
     * The tickets' prices with a coupon of sales.json: the seat plan's prices less its discount,
     * with ResultCode 1; or -1000 with the same prices when it is a club coupon that no member has
     * registered yet (the app has the user join first); -1 for an unknown code or a journey not
     * on sale.
     */
    private static JsonObject checkCoupon(JsonObject body) {
        JsonObject result = new JsonObject();
        JsonObject coupon = coupon(text(body, "couponCode"));
        if (coupon == null) {
            return outcome(result, -1, "Kupon kodu geçersiz.");
        }
        int discount = coupon.get("discountPercent").getAsInt();
        JsonArray amounts = new JsonArray();
        List<JsonObject> infos = new ArrayList<>();
        List<Double> fares = new ArrayList<>();
        List<JourneyApi.Leg> legs = onSale(body, true, infos, fares);
        if (legs == null) {
            return outcome(result, -1, "Seçtiğiniz sefer satışta değil. Lütfen yeniden sefer arayınız.");
        }
        for (int i = 0; i < legs.size(); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("Amount", BigDecimal.valueOf(fares.get(i) * (100 - discount) / 100).setScale(2, RoundingMode.HALF_UP).doubleValue());
            entry.addProperty("ChangeAmount", true);
            entry.addProperty("CouponCode", coupon.get("code").getAsString());
            entry.addProperty("InsuranceAmount", 0);
            entry.addProperty("RefNo", "");
            entry.addProperty("SeatNo", number(infos.get(i), "SEATNO"));
            entry.addProperty("SeferNo", legs.get(i).seferNo());
            amounts.add(entry);
        }
        if (amounts.size() == 0) {
            return outcome(result, -1, "Kuponun uygulanacağı bilet yok.");
        }
        boolean join;
        synchronized (members) {
            join = coupon.get("club").getAsBoolean() && !clubCoupons.containsKey(coupon.get("code").getAsString());
        }
        result.add("AmountList", amounts);
        return join ? outcome(result, -1000, "Bu kupon kulüp üyelerine özeldir. Kuponu kullanmak için kulübe üye olunuz.")
                : outcome(result, 1, "Kupon uygulandı.");
    }

    private static JsonObject outcome(JsonObject result, int code, String message) {
        result.addProperty("ResultCode", code);
        result.addProperty("ResultMessage", message);
        return result;
    }

    /** The coupon of sales.json with that code, or null. */
    private static JsonObject coupon(String code) {
        for (JsonElement coupon : DATA.getAsJsonArray("coupons")) {
            if (coupon.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(String.valueOf(code).trim())) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Registers the holder of a T.C. number with the club coupon that asked for it, as a new member
     * or as the member with that T.C. number and mobile phone: ResultCode 1. -2: the T.C. number
     * is not valid; -5: the phone is not a mobile number; -3: the T.C. number is a member's with
     * another phone; -4: a new member's e-mail address is another member's; -1: the code is not a
     * club coupon, or another member's.
     */
    private static JsonObject joinClub(JsonObject body) {
        String tcNo = String.valueOf(text(body, "tcNo"));
        String gsm = String.valueOf(text(body, "gsm")).replaceAll("\\D", "");
        JsonObject coupon = coupon(text(body, "couponCode"));
        JsonObject result = new JsonObject();
        synchronized (members) {
            JsonObject member = members.get(tcNo);
            String owner = coupon == null ? null : clubCoupons.get(coupon.get("code").getAsString());
            if (!validTcNo(tcNo)) {
                return outcome(result, -2, "T.C. kimlik numarası geçersiz.");
            } else if (!gsm.matches("5\\d{9}")) {
                return outcome(result, -5, "Lütfen geçerli bir cep telefonu numarası giriniz.");
            } else if (member != null && !member.get("gsm").getAsString().equals(gsm)) {
                return outcome(result, -3, "Bu T.C. kimlik numarası kulübe başka bir cep telefonu numarasıyla kayıtlı.");
            } else if (member == null && emailTaken(String.valueOf(text(body, "email")))) {
                return outcome(result, -4, "Bu e-posta adresi kulübe başka bir üyeyle kayıtlı.");
            } else if (coupon == null || !coupon.get("club").getAsBoolean() || (owner != null && !owner.equals(tcNo))) {
                return outcome(result, -1, "Bu kupon kulüp kaydında kullanılamaz.");
            }
            if (member == null) {
                member = new JsonObject();
                member.addProperty("tcNo", tcNo);
                member.addProperty("gsm", gsm);
                for (String field : new String[] {"name", "surname", "city", "email", "sex"}) {
                    member.add(field, body.get(field));
                }
                members.put(tcNo, member);
            }
            clubCoupons.put(coupon.get("code").getAsString(), tcNo);
        }
        return outcome(result, 1, "Kulüp kaydınız tamamlandı; kuponunuz tanımlandı.");
    }

    private static boolean emailTaken(String email) {
        for (JsonObject member : members.values()) {
            if (member.get("email").getAsString().equalsIgnoreCase(email)) {
                return true;
            }
        }
        return false;
    }

    /** An 11-digit T.C. identity number with its two check digits right. */
    private static boolean validTcNo(String tcNo) {
        if (!tcNo.matches("[1-9]\\d{10}")) {
            return false;
        }
        int[] d = new int[11];
        for (int i = 0; i < 11; i++) {
            d[i] = tcNo.charAt(i) - '0';
        }
        int tenth = ((d[0] + d[2] + d[4] + d[6] + d[8]) * 7 - (d[1] + d[3] + d[5] + d[7])) % 10;
        return (tenth + 10) % 10 == d[9] && (d[0] + d[1] + d[2] + d[3] + d[4] + d[5] + d[6] + d[7] + d[8] + d[9]) % 10 == d[10];
    }

    /**
     * The order's tickets priced for each payment type, or -99 (the user starts again) when a
     * journey is not on sale, -1 when a seat is no longer free.
     */
    private static JsonObject prices(JsonObject body) {
        JsonObject result = new JsonObject();
        List<Tickets.Ticket> tickets = new ArrayList<>();
        List<JsonObject> infos = new ArrayList<>();
        List<Double> fares = new ArrayList<>();
        List<String> days = new ArrayList<>();
        List<JourneyApi.Leg> legs = onSale(body, false, infos, fares);
        if (legs == null) {
            return failure(result, -99, "Seçtiğiniz sefer satışta değil. Lütfen yeniden sefer arayınız.");
        }
        for (int i = 0; i < legs.size(); i++) {
            JsonObject info = infos.get(i);
            JourneyApi.Leg leg = legs.get(i);
            Tickets.Ticket ticket = new Tickets.Ticket(null, leg.seferNo(), leg.runDate.format(JourneyApi.DAY), leg.from + 1, leg.to + 1, number(info, "SEATNO"));
            if (Tickets.taken(ticket.journeyNo, ticket.date, ticket.siraNo1, ticket.siraNo2).containsKey(ticket.seatNo)) {
                return failure(result, -1, ticket.seatNo + " numaralı koltuk satılmıştır. Lütfen başka bir koltuk seçiniz.");
            }
            tickets.add(ticket);
            days.add(text(info, "SEFERDATE"));
        }
        if (tickets.isEmpty()) {
            return failure(result, -1, "Fiyatlandırılacak bilet yok.");
        }
        JsonArray types = new JsonArray();
        for (JsonElement element : DATA.getAsJsonArray("paymentTypes")) {
            JsonObject data = element.getAsJsonObject();
            int discount = data.get("discountPercent").getAsInt();
            JsonArray amounts = new JsonArray();
            for (int i = 0; i < tickets.size(); i++) {
                double amount = BigDecimal.valueOf(fares.get(i) * (100 - discount) / 100).setScale(2, RoundingMode.HALF_UP).doubleValue();
                JsonObject entry = new JsonObject();
                entry.addProperty("Amount", amount);
                entry.addProperty("FirstAmount", fares.get(i));
                entry.addProperty("UsedDiscountAmount", fares.get(i) - amount);
                entry.addProperty("DiscountDefId", discount > 0 ? data.get("DiscountDefId").getAsInt() : 0);
                entry.addProperty("PaymentId", data.get("PaymentId").getAsInt());
                entry.addProperty("PlusCardOpr", "");
                entry.addProperty("RefNo", "");
                entry.addProperty("SeasonTicketId", 0);
                entry.addProperty("SeatNo", tickets.get(i).seatNo);
                entry.addProperty("SeferDate", days.get(i));
                entry.addProperty("SeferNo", tickets.get(i).journeyNo);
                entry.addProperty("UsedCardAmount", 0);
                entry.addProperty("UsedPointTl", 0);
                entry.addProperty("KuponCode", "");
                amounts.add(entry);
            }
            JsonObject type = new JsonObject();
            type.addProperty("Active", 1);
            type.add("AmountList", amounts);
            type.addProperty("CekimFlag", data.get("CekimFlag").getAsInt());
            type.addProperty("PaymentDsc", data.get("PaymentDsc").getAsString());
            type.addProperty("PaymentDscDetail", data.get("PaymentDscDetail").getAsString());
            type.addProperty("PaymentId", data.get("PaymentId").getAsInt());
            type.addProperty("SortOrder", types.size() + 1);
            // A discounted type has changed the price: no coupon on top of it.
            type.addProperty("PriceChanged", discount > 0 ? 1 : 0);
            types.add(type);
        }
        boolean gift = giftTicket(tickets);
        result.add("PaymentTypes", types);
        result.addProperty("GiftTicketFlag", gift ? 1 : 0);
        result.addProperty("GiftTicketDsc", gift ? DATA.getAsJsonObject("giftTicket").get("description").getAsString() : "");
        result.addProperty("ResultCode", 0);
        result.addProperty("ResultMessage", "");
        return result;
    }

    /**
     * The legs of the tickets of a price or coupon check (ticketInfo), in order, with each ticket
     * and its seat's fare put in infos and fares; null when one of them is not on sale.
     */
    private static List<JourneyApi.Leg> onSale(JsonObject body, boolean byRunDate, List<JsonObject> infos, List<Double> fares) {
        List<JourneyApi.Leg> legs = new ArrayList<>();
        JsonObject list = body.getAsJsonObject("ticketInfo");
        for (JsonElement element : list == null ? new JsonArray() : list.getAsJsonArray("ticketInfo")) {
            JsonObject info = element.getAsJsonObject();
            JourneyApi.Leg leg = leg(info, byRunDate);
            Double fare = leg == null ? null : fare(leg, number(info, "SEATNO"));
            if (fare == null || leg.departure.isBefore(LocalDateTime.now())) {
                return null;
            }
            legs.add(leg);
            infos.add(info);
            fares.add(fare);
        }
        return legs;
    }

    /**
     * The journey of a ticket in a price or coupon check: the run of SEFERNO from BINISTERMINAL to
     * INISTERMINAL that boards on SEFERDATE (the price check) or whose run date it is (the coupon
     * check; a run boards on its date or, past midnight, the day after); null when there is none.
     */
    private static JourneyApi.Leg leg(JsonObject info, boolean byRunDate) {
        JourneyApi.Leg leg = null;
        try {
            LocalDate day = LocalDate.parse(text(info, "SEFERDATE"), JourneyApi.DAY);
            for (LocalDate boarding = day; !boarding.isAfter(byRunDate ? day.plusDays(1) : day); boarding = boarding.plusDays(1)) {
                for (JourneyApi.Leg candidate : JourneyApi.legs(text(info, "BINISTERMINAL"), text(info, "INISTERMINAL"), boarding)) {
                    if (candidate.seferNo().equals(text(info, "SEFERNO")) && (!byRunDate || candidate.runDate.equals(day))) {
                        leg = candidate;
                    }
                }
            }
        } catch (DateTimeParseException | NullPointerException e) {
            leg = null;
        }
        return leg;
    }

    /** A seat's price on the leg, as the seat plan gives it, or null when the bus has no such seat. */
    private static Double fare(JourneyApi.Leg leg, int seatNo) {
        for (JsonElement cell : SeatApi.seats(leg, JourneyApi.busType(leg.service.get("busDescriptionId").getAsString()))) {
            if (seatNo != 0 && cell.getAsJsonObject().get("seatNum").getAsInt() == seatNo) {
                return cell.getAsJsonObject().get("seatPrice").getAsDouble();
            }
        }
        return null;
    }

    /**
     * The gift rule of sales.json: a round trip (tickets on two runs, the second from the first's
     * landing stop back to its boarding stop) with at least the rule's number of seats each way.
     */
    static boolean giftTicket(List<Tickets.Ticket> tickets) {
        Map<String, List<Tickets.Ticket>> runs = new LinkedHashMap<>();
        for (Tickets.Ticket ticket : tickets) {
            runs.computeIfAbsent(ticket.journeyNo + " " + ticket.date, run -> new ArrayList<>()).add(ticket);
        }
        if (runs.size() != 2) {
            return false;
        }
        List<List<Tickets.Ticket>> legs = new ArrayList<>(runs.values());
        Tickets.Ticket out = legs.get(0).get(0), back = legs.get(1).get(0);
        int min = DATA.getAsJsonObject("giftTicket").get("minSeatsEachWay").getAsInt();
        return terminal(out, out.siraNo1).equals(terminal(back, back.siraNo2)) && terminal(out, out.siraNo2).equals(terminal(back, back.siraNo1))
                && legs.get(0).size() >= min && legs.get(1).size() >= min;
    }

    /**
     * Attaches the passengers, prices and contact to the held codes; errorCode 4 when a seat is
     * gone. A refused save gives its codes back: the app asks for new ones.
     */
    private static JsonObject save(JsonObject body) {
        JsonObject answer = saveCodes(body);
        if (answer.get("errorCode").getAsInt() != 0) {
            List<String> codes = new ArrayList<>();
            for (JsonElement segment : body.getAsJsonArray("Segments")) {
                JsonArray passengers = segment.getAsJsonObject().getAsJsonArray("Passengers");
                for (JsonElement passenger : passengers == null ? new JsonArray() : passengers) {
                    codes.add(text(passenger.getAsJsonObject(), "ReservationCode"));
                }
            }
            Tickets.release(codes.toArray(new String[0]));
        }
        return answer;
    }

    private static JsonObject saveCodes(JsonObject body) {
        JsonObject contact = body.has("ContactInfo") ? body.getAsJsonObject("ContactInfo") : new JsonObject();
        List<String> codes = new ArrayList<>();
        synchronized (Tickets.class) {
            for (JsonElement element : body.getAsJsonArray("Segments")) {
                JsonObject segment = element.getAsJsonObject();
                JsonArray passengers = segment.has("Passengers") ? segment.getAsJsonArray("Passengers") : new JsonArray();
                if (passengers.size() == 0) {
                    return saved(4, "Seçtiğiniz koltuklar artık satışta değil. Lütfen koltuk seçiminizi yenileyiniz.");
                }
                if (paymentType(number(segment, "PaymentId")) == null) {
                    return saved(1, "Ödeme tipi geçersiz.");
                }
                for (JsonElement p : passengers) {
                    JsonObject passenger = p.getAsJsonObject();
                    Tickets.Ticket ticket = Tickets.find(text(passenger, "ReservationCode"));
                    if (ticket == null || !Tickets.HELD.equals(ticket.status) || ticket.seatNo != number(passenger, "SeatNo")
                            || !ticket.journeyNo.equals(text(segment, "SeferNo")) || !Tickets.holdsSeat(ticket)) {
                        return saved(4, number(passenger, "SeatNo") + " numaralı koltuk başka bir yolcuya ayrıldı. Lütfen koltuk seçiminizi yenileyiniz.");
                    }
                    codes.add(ticket.code);
                }
            }
            for (JsonElement element : body.getAsJsonArray("Segments")) {
                JsonObject segment = element.getAsJsonObject();
                for (JsonElement p : segment.getAsJsonArray("Passengers")) {
                    JsonObject passenger = p.getAsJsonObject();
                    Tickets.Ticket ticket = Tickets.find(text(passenger, "ReservationCode"));
                    ticket.name = text(passenger, "Name");
                    ticket.surname = text(passenger, "Surname");
                    ticket.gender = number(passenger, "Gender");
                    ticket.price = passenger.get("SeatPrice").getAsDouble();
                    ticket.couponCode = text(passenger, "CouponCode");
                    ticket.paymentId = number(segment, "PaymentId");
                    ticket.email = text(contact, "Email");
                    ticket.cardNo = text(contact, "CardNo");
                    ticket.order = Collections.unmodifiableList(codes);
                    Tickets.save(ticket);
                }
            }
        }
        return saved(0, "");
    }

    private static JsonObject saved(int errorCode, String errorDetail) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", errorCode == 0);
        answer.addProperty("errorCode", errorCode);
        answer.addProperty("errorDetail", errorDetail);
        return answer;
    }

    private static JsonObject failure(JsonObject result, int code, String message) {
        result.addProperty("GiftTicketFlag", 0);
        result.addProperty("GiftTicketDsc", "");
        result.addProperty("ResultCode", code);
        result.addProperty("ResultMessage", message);
        return result;
    }

    /** The payment type of sales.json with that PaymentId, or null. */
    static JsonObject paymentType(int paymentId) {
        for (JsonElement type : DATA.getAsJsonArray("paymentTypes")) {
            if (type.getAsJsonObject().get("PaymentId").getAsInt() == paymentId) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the run of the request exists and its bus has the seats. */
    private static boolean onBus(JsonObject body, List<Integer> seats) {
        JsonObject service = JourneyApi.service(text(body, "journeyNo"));
        try {
            LocalDate runDate = LocalDate.parse(text(body, "journeyDate"), JourneyApi.DAY);
            int from = number(body, "journeySiraNo1") - 1, to = number(body, "journeySiraNo2") - 1;
            if (service == null || !JourneyApi.runs(service, runDate) || from < 0 || to <= from || to >= service.getAsJsonArray("stops").size()) {
                return false;
            }
            JourneyApi.Leg leg = new JourneyApi.Leg(service, runDate, from, to);
            for (int seat : seats) {
                if (fare(leg, seat) == null) {
                    return false;
                }
            }
            return !seats.isEmpty();
        } catch (DateTimeParseException | NullPointerException | NumberFormatException e) {
            return false;
        }
    }

    /** The terminal code of a ticket's stop (by its SIRANO). */
    private static String terminal(Tickets.Ticket ticket, int siraNo) {
        return JourneyApi.stop(JourneyApi.service(ticket.journeyNo), siraNo - 1).get("terminal").getAsString();
    }

    private static int number(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? Integer.parseInt(body.get(name).getAsString()) : 0;
    }
}
