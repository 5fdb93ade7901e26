package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandIn.text;

/**
 * Stand-in for the ticket system's journey services: the terminal list, the journeys between two
 * terminals on a date (direct ones with the next morning's early ones, and connections with one
 * transfer and their other possible second legs), a journey's stops, and the sales gate that the
 * app asks before a search (the version service's WEB_CHECKWEBSERVICE2_SP). Everything is computed
 * from the terminals, bus types, timetable and gate rows in journeys.json.
 */
final class JourneyApi {
    static final JsonObject DATA = StandIn.data("journeys.json");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");

    private JourneyApi() {
    }

    /** A run of a service on its run date, between two of its stops: what the app calls a journey. */
    static final class Leg {
        final JsonObject service;
        final LocalDate runDate;
        /** Stop indexes; the stop's SIRANO is its index + 1. */
        final int from, to;
        final LocalDateTime departure, arrival;

        Leg(JsonObject service, LocalDate runDate, int from, int to) {
            this.service = service;
            this.runDate = runDate;
            this.from = from;
            this.to = to;
            departure = time(service, runDate, from, "dep");
            arrival = time(service, runDate, to, "arr");
        }

        String seferNo() {
            return service.get("seferNo").getAsString();
        }

        int price() {
            return stop(service, to).get("fare").getAsInt() - stop(service, from).get("fare").getAsInt();
        }
    }

    static void register(StandIn server) {
        server.route("POST", "atlas/getTerminalList", request -> DATA.getAsJsonArray("terminals"));

        server.route("POST", "atlas/getJourneyListV3", request -> {
            JsonObject body = request.json();
            String from = text(body, "departure"), to = text(body, "destination");
            LocalDate day = LocalDate.parse(text(body, "journeyDate"), DAY);
            JsonArray list = new JsonArray();
            for (Leg leg : legs(from, to, day)) {
                list.add(journey(leg, false));
            }
            // The next morning's journeys that leave before the limit are listed with this day.
            if ("1".equals(text(body, "GetNextDayJourney"))) {
                LocalTime limit = LocalTime.parse(text(body, "NextDayTimeLimit"), HOUR);
                for (Leg leg : legs(from, to, day.plusDays(1))) {
                    if (leg.departure.toLocalTime().isBefore(limit)) {
                        JsonObject journey = journey(leg, false);
                        journey.addProperty("NEXTDAYJOURNEY", 1);
                        list.add(journey);
                    }
                }
            }
            return StandIn.result("getJourneyListV3", list);
        });

        server.route("POST", "atlas/getConnectedJourneys", request -> {
            JsonObject body = request.json();
            JsonObject from = terminal(text(body, "departure")), to = terminal(text(body, "destination"));
            LocalDate day = LocalDate.parse(text(body, "journeyDate"), DAY);
            JsonObject transfer = DATA.getAsJsonObject("transfer");
            List<List<Leg>> connections = new ArrayList<>();
            for (JsonElement element : DATA.getAsJsonArray("terminals")) {
                JsonObject via = element.getAsJsonObject();
                if (from == null || to == null || via.equals(from) || via.equals(to)) {
                    continue;
                }
                for (Leg first : legs(code(from), code(via), day)) {
                    // Second legs leave the transfer terminal within the allowed wait after the
                    // first leg arrives there; the earliest is offered, the others are alternatives.
                    LocalDateTime earliest = first.arrival.plusMinutes(transfer.get("minMinutes").getAsInt());
                    LocalDateTime latest = first.arrival.plusMinutes(transfer.get("maxMinutes").getAsInt());
                    List<Leg> connection = new ArrayList<>();
                    connection.add(first);
                    for (LocalDate d = earliest.toLocalDate(); !d.isAfter(latest.toLocalDate()); d = d.plusDays(1)) {
                        for (Leg second : legs(code(via), code(to), d)) {
                            boolean sameRun = second.seferNo().equals(first.seferNo()) && second.runDate.equals(first.runDate);
                            if (!sameRun && !second.departure.isBefore(earliest) && !second.departure.isAfter(latest)) {
                                connection.add(second);
                            }
                        }
                    }
                    if (connection.size() > 1) {
                        connection.subList(1, connection.size()).sort(Comparator.comparing(leg -> leg.departure));
                        connections.add(connection);
                    }
                }
            }
            connections.sort(Comparator.comparing(connection -> connection.get(0).departure));
            JsonArray journeys = new JsonArray();
            for (List<Leg> connection : connections) {
                JsonObject journey = new JsonObject();
                journey.add("FirstJourney", journey(connection.get(0), true));
                journey.add("SecondJourney", journey(connection.get(1), true));
                JsonArray alternatives = new JsonArray();
                for (Leg alternative : connection.subList(2, connection.size())) {
                    alternatives.add(journey(alternative, true));
                }
                journey.add("AlternativeJourneys", alternatives);
                journeys.add(journey);
            }
            JsonObject result = new JsonObject();
            result.add("Journeys", journeys);
            result.addProperty("ResultCode", 0);
            result.addProperty("ResultMessage", "");
            return StandIn.result("getConnectedJourneys", result);
        });

        // Every stop of the run, in order, with the time the bus leaves it (arrives, at the last).
        server.route("POST", "atlas/GetJourneyStops", request -> {
            JsonObject body = request.json();
            JsonObject service = service(text(body, "JourneyNo"));
            LocalDate runDate = LocalDate.parse(text(body, "JourneyDate"), DAY);
            JsonArray stops = new JsonArray();
            if (service != null && runs(service, runDate)) {
                int count = service.getAsJsonArray("stops").size();
                for (int i = 0; i < count; i++) {
                    JsonObject terminal = terminal(stop(service, i).get("terminal").getAsString());
                    JsonObject stop = new JsonObject();
                    stop.addProperty("STOPNAME", terminal.get("branchName").getAsString());
                    stop.addProperty("STOPHOUR", time(service, runDate, i, i < count - 1 ? "dep" : "arr").format(HOUR));
                    stop.addProperty("PARENTCITYNAME", terminal.get("branchCity").getAsString());
                    stop.addProperty("GEOCITY", terminal.get("branchCity").getAsString());
                    stop.addProperty("SIRANO", i + 1);
                    stops.add(stop);
                }
            }
            return stops;
        });

        // Whether sales are open for this platform and version, from the gate rows; a version
        // without a row of its own takes its platform's "*" row.
        server.procedure("WEB_CHECKWEBSERVICE2_SP", params -> {
            JsonObject gate = null;
            for (JsonElement element : DATA.getAsJsonArray("salesGate")) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("platform").getAsString().equals(params.get("PLATFORM"))) {
                    if (row.get("version").getAsString().equals(params.get("VERSION"))) {
                        gate = row;
                    } else if (gate == null && row.get("version").getAsString().equals("*")) {
                        gate = row;
                    }
                }
            }
            List<Map<String, String>> rows = new ArrayList<>();
            if (gate != null) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("ISSALESOPEN", gate.get("isSalesOpen").getAsString());
                row.put("ISSHOWMSG", gate.get("isShowMsg").getAsString());
                row.put("MESSAGE", gate.get("message").getAsString());
                rows.add(row);
            }
            return Collections.singletonList(rows);
        });

        for (Map.Entry<String, JsonElement> busType : DATA.getAsJsonObject("busTypes").entrySet()) {
            final String logo = busType.getValue().getAsJsonObject().get("logo").getAsString();
            server.route("GET", "static/" + logo, request -> new StandIn.Raw(200, "image/png", StandIn.file(logo)));
        }
    }

    /**
     * The journeys from one terminal to another (code or name) that board on the given day,
     * by departure: every run of a service that stops at the first and later at the second.
     */
    static List<Leg> legs(String fromKey, String toKey, LocalDate boardingDay) {
        List<Leg> legs = new ArrayList<>();
        JsonObject from = terminal(fromKey), to = terminal(toKey);
        if (from == null || to == null) {
            return legs;
        }
        for (JsonElement element : DATA.getAsJsonArray("services")) {
            JsonObject service = element.getAsJsonObject();
            int count = service.getAsJsonArray("stops").size();
            for (int i = 0; i < count; i++) {
                if (!code(from).equals(stop(service, i).get("terminal").getAsString())) {
                    continue;
                }
                for (int j = i + 1; j < count; j++) {
                    if (code(to).equals(stop(service, j).get("terminal").getAsString())) {
                        LocalDate runDate = runDate(service, i, boardingDay);
                        if (runs(service, runDate)) {
                            legs.add(new Leg(service, runDate, i, j));
                        }
                    }
                }
            }
        }
        legs.sort(Comparator.comparing(leg -> leg.departure));
        return legs;
    }

    /** The date of the run that leaves the stop on that day: a stop passed after midnight boards on a later day. */
    static LocalDate runDate(JsonObject service, int index, LocalDate boardingDay) {
        return boardingDay.minusDays(ChronoUnit.DAYS.between(boardingDay, time(service, boardingDay, index, "dep").toLocalDate()));
    }

    /**
     * A journey as the app reads it: typed, numbers go as JSON numbers (a connection's
     * FirstJourney and SecondJourney); otherwise every field but the int ones goes as text (Journey).
     */
    static JsonObject journey(Leg leg, boolean typed) {
        JsonObject service = leg.service;
        JsonObject bus = busType(service.get("busDescriptionId").getAsString());
        JsonObject begin = terminal(stop(service, leg.from).get("terminal").getAsString());
        JsonObject end = terminal(stop(service, leg.to).get("terminal").getAsString());
        List<String> route = new ArrayList<>();
        for (JsonElement stop : service.getAsJsonArray("stops")) {
            route.add(terminal(stop.getAsJsonObject().get("terminal").getAsString()).get("branchName").getAsString());
        }
        int seferNo = Integer.parseInt(leg.seferNo());
        int price = leg.price();
        Duration length = Duration.between(leg.departure, leg.arrival);

        JsonObject j = new JsonObject();
        j.addProperty("SEFERNO", leg.seferNo());
        j.addProperty("GUZERGAH", String.join(" - ", route));
        j.addProperty("JOURNEYDSC", service.has("description") ? service.get("description").getAsString() : "");
        j.addProperty("STOPHOUR", leg.departure.format(HOUR));
        j.addProperty("ENDHOUR", leg.arrival.format(HOUR));
        put(j, typed, "KALANKOLTUK", freeSeats(leg));
        j.addProperty("EXTRASEFER", "0");
        j.addProperty("BUSTYPE", bus.get("busType").getAsString());
        put(j, typed, "SIRANO1", leg.from + 1);
        put(j, typed, "SIRANO2", leg.to + 1);
        j.addProperty("BUSDESCRIPTION", bus.get("description").getAsString());
        put(j, typed, "LINKOK", 1);
        put(j, typed, "FIYAT", price);
        put(j, typed, "BEGINID", begin.get("id").getAsInt());
        put(j, typed, "ENDID", end.get("id").getAsInt());
        // A stop of a service is its number times ten plus its SIRANO.
        put(j, typed, "BEGINARAYOLID", seferNo * 10 + leg.from + 1);
        put(j, typed, "ENDARAYOLID", seferNo * 10 + leg.to + 1);
        put(j, typed, "BUSDESCRIPTIONID", service.get("busDescriptionId").getAsInt());
        put(j, typed, "CARDPRICE", price);
        put(j, typed, "DISCOUNTPRICE", price);
        put(j, typed, "INTPRICE", price);
        j.addProperty("SEFERTARIHI", jsonDate(leg.runDate.atStartOfDay()));
        j.addProperty("SEFERTARIHISTR", leg.runDate.format(DAY));
        j.addProperty("STARTLOCATION", begin.get("branchName").getAsString());
        j.addProperty("ENDLOCATION", end.get("branchName").getAsString());
        j.addProperty("SCHEMADSC", bus.get("schemaDsc").getAsString());
        j.addProperty("SEGMENTLOGOURL", StandIn.BASE + "static/" + bus.get("logo").getAsString());
        j.addProperty("SEGMENTTYPEID", bus.get("segmentTypeId").getAsInt());
        j.addProperty("BINISARAYOLDATE", jsonDate(leg.departure));
        j.addProperty("BINISARAYOLDATESTR", leg.departure.format(DAY));
        j.addProperty("INISARAYOLDATE", jsonDate(leg.arrival));
        j.addProperty("INISARAYOLDATESTR", leg.arrival.format(DAY));
        j.addProperty("SEFERHOUR", time(service, leg.runDate, 0, "dep").format(HOUR));
        j.addProperty("SEFERSURE", String.format("%02d:%02d", length.toHours(), length.toMinutes() % 60));
        j.addProperty("CURRENCY", 1);
        j.addProperty("SUITFLAG", bus.get("segmentTypeId").getAsInt() == 3 ? 1 : 0);
        if (!typed) {
            j.addProperty("NEXTDAYJOURNEY", 0);
            j.addProperty("ADDITIONALDAY", ChronoUnit.DAYS.between(leg.runDate, leg.departure.toLocalDate()));
            j.addProperty("JOURNEYSHOWMSG", "");
            j.addProperty("MULTITYPE", "0");
        }
        return j;
    }

    /** The seats of the journey's bus that no reservation holds on its stretch. */
    static int freeSeats(Leg leg) {
        int seats = 0;
        JsonObject floors = busType(leg.service.get("busDescriptionId").getAsString()).getAsJsonObject("floors");
        for (Map.Entry<String, JsonElement> floor : floors.entrySet()) {
            for (JsonElement row : floor.getValue().getAsJsonArray()) {
                for (JsonElement seat : row.getAsJsonArray()) {
                    seats += seat.getAsInt() != 0 ? 1 : 0;
                }
            }
        }
        return seats - Tickets.taken(leg.seferNo(), leg.runDate.format(DAY), leg.from + 1, leg.to + 1).size();
    }

    /** A terminal by its code or its name, or null. */
    static JsonObject terminal(String key) {
        for (JsonElement element : DATA.getAsJsonArray("terminals")) {
            JsonObject terminal = element.getAsJsonObject();
            if (terminal.get("branchCode").getAsString().equals(key) || terminal.get("branchName").getAsString().equals(key)) {
                return terminal;
            }
        }
        return null;
    }

    static JsonObject service(String seferNo) {
        for (JsonElement element : DATA.getAsJsonArray("services")) {
            if (element.getAsJsonObject().get("seferNo").getAsString().equals(seferNo)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject busType(String busDescriptionId) {
        return DATA.getAsJsonObject("busTypes").getAsJsonObject(busDescriptionId);
    }

    static JsonObject stop(JsonObject service, int index) {
        return service.getAsJsonArray("stops").get(index).getAsJsonObject();
    }

    /** Whether the service runs on that date: on the weekdays listed (1 = Monday), or daily. */
    static boolean runs(JsonObject service, LocalDate runDate) {
        if (!service.has("days")) {
            return true;
        }
        for (JsonElement day : service.getAsJsonArray("days")) {
            if (day.getAsInt() == runDate.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * When a run of the service arrives at ("arr") or leaves ("dep") a stop: the timetable gives
     * the hours in order, and an hour earlier than the one before it falls on the next day.
     */
    static LocalDateTime time(JsonObject service, LocalDate runDate, int index, String kind) {
        LocalDateTime last = null;
        for (int i = 0; i <= index; i++) {
            for (String k : new String[] {"arr", "dep"}) {
                JsonObject stop = stop(service, i);
                if (!stop.has(k)) {
                    continue;
                }
                LocalTime hour = LocalTime.parse(stop.get(k).getAsString(), HOUR);
                LocalDateTime at = (last == null ? runDate : last.toLocalDate()).atTime(hour);
                if (last != null && at.isBefore(last)) {
                    at = at.plusDays(1);
                }
                last = at;
                if (i == index && k.equals(kind)) {
                    return at;
                }
            }
        }
        throw new IllegalArgumentException("no " + kind + " time at stop " + index + " of " + service.get("seferNo"));
    }

    /** A WCF JSON date, "/Date(ms+hhmm)/", in this machine's time zone (the phone's too). */
    static String jsonDate(LocalDateTime time) {
        ZonedDateTime zoned = time.atZone(ZoneId.systemDefault());
        int offset = zoned.getOffset().getTotalSeconds() / 60;
        return String.format("/Date(%d%s%02d%02d)/", zoned.toInstant().toEpochMilli(),
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
    }

    private static String code(JsonObject terminal) {
        return terminal.get("branchCode").getAsString();
    }

    private static void put(JsonObject journey, boolean typed, String name, int value) {
        if (typed) {
            journey.addProperty(name, value);
        } else {
            journey.addProperty(name, String.valueOf(value));
        }
    }
}
