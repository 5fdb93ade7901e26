package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ticket system's information services: the branches nearest to a point (the map
 * screen), the messages sent to customer service, and the devices that register their push token.
 */
public final class InfoApi {
    /** How many branches the nearest-branch procedure gives. */
    static final int NEAREST = 5;
    /** Every customer-service message received, in order. */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    /** The registered devices: push token to "platform,version". */
    public static final Map<String, String> devices = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    private InfoApi() {
    }

    static void register(StandIn server) {
        final JsonObject data = StandIn.data("info.json");

        // LAT and LON come with a decimal comma; the branches go out nearest first, with their
        // coordinates written the same way.
        server.procedure("getnearestsoldbranch_sp", params -> {
            final double lat = Double.parseDouble(params.get("LAT").replace(',', '.'));
            final double lon = Double.parseDouble(params.get("LON").replace(',', '.'));
            List<JsonObject> branches = new ArrayList<>();
            for (JsonElement branch : data.getAsJsonArray("branches")) {
                branches.add(branch.getAsJsonObject());
            }
            branches.sort(Comparator.comparingDouble(b -> distance(lat, lon,
                    b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble())));
            List<Map<String, String>> rows = new ArrayList<>();
            for (JsonObject branch : branches.subList(0, Math.min(NEAREST, branches.size()))) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("ADRES", branch.get("address").getAsString());
                row.put("TEL", branch.get("phone").getAsString());
                row.put("LATITUDE", branch.get("latitude").getAsString().replace('.', ','));
                row.put("LONGITUDE", branch.get("longitude").getAsString().replace('.', ','));
                rows.add(row);
            }
            return Collections.singletonList(rows);
        });

        server.route("POST", "atlasser/SendMail", request -> {
            JsonElement content = request.json().get("content");
            boolean sent = content != null && !content.isJsonNull() && !content.getAsString().trim().isEmpty();
            if (sent) {
                messages.add(content.getAsString());
            }
            return StandIn.result("SendEmail", sent);
        });

        // param1 names the procedure, param2 its arguments: "platform,version,token".
        server.route("POST", "atlas/testproc", request -> {
            JsonObject body = request.json();
            String[] device = body.has("param2") ? body.get("param2").getAsString().split(",", 3) : new String[0];
            boolean registered = "WEB_CHECKMOBILEDEVICE_SP".equals(body.has("param1") ? body.get("param1").getAsString() : null)
                    && device.length == 3 && !device[2].isEmpty();
            if (registered) {
                devices.put(device[2], device[0] + "," + device[1]);
            }
            return StandIn.result("testProc", registered ? "1" : "0");
        });
    }

    /** The great-circle distance between two points, in kilometres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
