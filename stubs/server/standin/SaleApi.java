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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ticket system's sale services: the prices of an order's tickets for each
 * payment type offered (CheckPlusCardPrice), with the round trip's gift notice; the hold of seats
 * for reservation codes (getReservationCodes); the save of the passengers, prices and contact on
 * those codes (saveTicketInfo); their sale (soldSeats), where a code of a paid type is sold only
 * once the payment API has its order paid; and a code's status (GetTicketREFCHECK). Prices are
 * the seat plan's, from the timetable in journeys.json, less each payment type's discount in
 * sales.json; the reservations are the shared {@link Tickets}.
 */
final class SaleApi {
    static final JsonObject DATA = StandIn.data("sales.json");

    private SaleApi() {
    }

    static void register(StandIn server) {
        server.route("POST", "atlas/CheckPlusCardPrice", request -> {
            JsonObject answer = new JsonObject();
            answer.add("CheckPlusCardPriceResult", prices(request.json()));
            return answer;
        });

        server.route("POST", "atlas/getReservationCodes", request -> {
            JsonObject body = request.json();
            List<Integer> seats = new ArrayList<>();
            for (JsonElement seat : body.getAsJsonArray("seatNo")) {
                seats.add(seat.getAsInt());
            }
            JsonObject answer = new JsonObject();
            // An unknown run or seat gets no result; a seat that another reservation holds, no
            // codes at all (the save then refuses the seats).
            if (onBus(body, seats)) {
                JsonArray codes = new JsonArray();
                for (String code : Tickets.hold(text(body, "journeyNo"), text(body, "journeyDate"),
                        number(body, "journeySiraNo1"), number(body, "journeySiraNo2"), seats)) {
                    codes.add(code);
                }
                answer.add("getReservationCodesResult", codes);
            }
            return answer;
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
            JsonObject answer = new JsonObject();
            answer.addProperty("soldSeatsResult", error.isEmpty() && !sold.isEmpty());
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
    }

    /**
     * The order's tickets priced for each payment type, or -99 (the user starts again) when a
     * journey is not on sale, -1 when a seat is no longer free.
     */
    private static JsonObject prices(JsonObject body) {
        JsonObject result = new JsonObject();
        List<Tickets.Ticket> tickets = new ArrayList<>();
        List<Double> fares = new ArrayList<>();
        List<String> days = new ArrayList<>();
        JsonObject list = body.getAsJsonObject("ticketInfo");
        for (JsonElement element : list == null ? new JsonArray() : list.getAsJsonArray("ticketInfo")) {
            JsonObject info = element.getAsJsonObject();
            JourneyApi.Leg leg = null;
            try {
                for (JourneyApi.Leg candidate : JourneyApi.legs(text(info, "BINISTERMINAL"), text(info, "INISTERMINAL"),
                        LocalDate.parse(text(info, "SEFERDATE"), JourneyApi.DAY))) {
                    if (candidate.seferNo().equals(text(info, "SEFERNO"))) {
                        leg = candidate;
                    }
                }
            } catch (DateTimeParseException | NullPointerException e) {
                leg = null;
            }
            Double fare = leg == null ? null : fare(leg, number(info, "SEATNO"));
            if (fare == null || leg.departure.isBefore(LocalDateTime.now())) {
                return failure(result, -99, "Seçtiğiniz sefer satışta değil. Lütfen yeniden sefer arayınız.");
            }
            Tickets.Ticket ticket = new Tickets.Ticket(null, leg.seferNo(), leg.runDate.format(JourneyApi.DAY), leg.from + 1, leg.to + 1, number(info, "SEATNO"));
            if (Tickets.taken(ticket.journeyNo, ticket.date, ticket.siraNo1, ticket.siraNo2).containsKey(ticket.seatNo)) {
                return failure(result, -1, ticket.seatNo + " numaralı koltuk satılmıştır. Lütfen başka bir koltuk seçiniz.");
            }
            tickets.add(ticket);
            fares.add(fare);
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
                    ticket.identityNo = text(passenger, "IdentityNo");
                    ticket.foreign = passenger.has("IsForeignCitizen") && passenger.get("IsForeignCitizen").getAsBoolean();
                    ticket.price = passenger.get("SeatPrice").getAsDouble();
                    ticket.couponCode = text(passenger, "CouponCode");
                    ticket.paymentId = number(segment, "PaymentId");
                    ticket.email = text(contact, "Email");
                    ticket.phone = text(contact, "Phone");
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

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static int number(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? Integer.parseInt(body.get(name).getAsString()) : 0;
    }
}
