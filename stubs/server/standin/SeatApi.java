package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;

import static standin.StandIn.text;

/**
 * Stand-in for the ticket system's seat plan (getBusSchemaV2): the layout of the bus type from
 * journeys.json, each seat's price on the asked stretch of the journey, the seats reserved on an
 * overlapping stretch (Tickets) as sold with their passenger's gender, and the free seats beside
 * a sold one kept for that gender.
 */
final class SeatApi {
    private SeatApi() {
    }

    static void register(StandIn server) {
        server.route("POST", "atlas/getBusSchemaV2", request -> {
            JsonObject body = request.json();
            JsonObject result = new JsonObject();
            JourneyApi.Leg leg = leg(body);
            JsonObject bus = leg == null ? null : JourneyApi.busType(text(body, "busDescId"));
            if (bus == null) {
                result.addProperty("ResultCode", -1);
                result.addProperty("ResultMessage", "Sefer bulunamadı.");
                result.addProperty("InformationMessage", "");
            } else {
                result.add("SeatList", seats(leg, bus));
                result.addProperty("ResultCode", 0);
                result.addProperty("ResultMessage", "");
                result.addProperty("InformationMessage",
                        leg.service.has("information") ? leg.service.get("information").getAsString() : "");
            }
            return StandIn.result("getBusSchemaV2", result);
        });
    }

    /** The run and stretch that the request names (journey, boarding day, SIRANO1 and 2), or null. */
    private static JourneyApi.Leg leg(JsonObject body) {
        JsonObject service = JourneyApi.service(text(body, "journeyNo"));
        try {
            int from = Integer.parseInt(text(body, "departureId")) - 1;
            int to = Integer.parseInt(text(body, "destinationId")) - 1;
            if (service == null || from < 0 || to <= from || to >= service.getAsJsonArray("stops").size()) {
                return null;
            }
            LocalDate runDate = JourneyApi.runDate(service, from, LocalDate.parse(text(body, "journeyDate"), JourneyApi.DAY));
            return JourneyApi.runs(service, runDate) ? new JourneyApi.Leg(service, runDate, from, to) : null;
        } catch (NumberFormatException | NullPointerException | DateTimeParseException e) {
            return null;
        }
    }

    /**
     * Every cell of the layout, floor by floor and row by row (seat 0: no seat). A seat with no
     * neighbour in its row costs the bus type's single-seat extra on top of the stretch's fare.
     */
    static JsonArray seats(JourneyApi.Leg leg, JsonObject bus) {
        Map<Integer, Tickets.Ticket> taken = Tickets.taken(leg.seferNo(), leg.runDate.format(JourneyApi.DAY), leg.from + 1, leg.to + 1);
        JsonArray seats = new JsonArray();
        for (Map.Entry<String, JsonElement> floor : bus.getAsJsonObject("floors").entrySet()) {
            JsonArray rows = floor.getValue().getAsJsonArray();
            for (int row = 0; row < rows.size(); row++) {
                JsonArray cells = rows.get(row).getAsJsonArray();
                for (int col = 0; col < cells.size(); col++) {
                    int seatNo = cells.get(col).getAsInt();
                    int left = col > 0 ? cells.get(col - 1).getAsInt() : 0;
                    int right = col < cells.size() - 1 ? cells.get(col + 1).getAsInt() : 0;
                    boolean sold = seatNo != 0 && taken.containsKey(seatNo);
                    int gender = 0;
                    if (sold) {
                        gender = taken.get(seatNo).gender;
                    } else if (seatNo != 0) {
                        // A free seat beside a passenger's is kept for that passenger's gender.
                        for (int neighbour : new int[] {left, right}) {
                            if (gender == 0 && neighbour != 0 && taken.containsKey(neighbour)) {
                                gender = taken.get(neighbour).gender;
                            }
                        }
                    }
                    boolean single = seatNo != 0 && left == 0 && right == 0;
                    JsonObject seat = new JsonObject();
                    seat.addProperty("colNum", col);
                    seat.addProperty("floorNum", Integer.parseInt(floor.getKey()));
                    seat.addProperty("rowNum", row);
                    seat.addProperty("seatNum", seatNo);
                    seat.addProperty("isSold", sold);
                    seat.addProperty("gender", gender);
                    seat.addProperty("seatPrice", seatNo == 0 ? 0.0
                            : leg.price() + (single ? bus.get("singleSeatExtra").getAsDouble() : 0));
                    seat.addProperty("seatPriceType", 0);
                    seat.addProperty("seatType", single ? 1 : 0);
                    seats.add(seat);
                }
            }
        }
        return seats;
    }
}
