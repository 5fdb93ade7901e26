package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ticket system's start-up services that the app calls: the campaign notices the
 * home screen shows and the user-tracking events it sends, and the files the notices point at.
 */
public final class AppApi {
    /** Every tracking event taken, in order. */
    public static final List<JsonObject> trackingEvents = Collections.synchronizedList(new ArrayList<JsonObject>());

    private AppApi() {
    }

    static void register(StandIn server) {
        final JsonObject data = StandIn.data("app.json");

        server.route("POST", "atlas/GetCampaignNotices", request -> {
            JsonArray notices = data.getAsJsonArray("campaignNotices");
            JsonObject result = new JsonObject();
            // 0 tells the app to show the first notice.
            result.addProperty("ResultCode", notices.size() > 0 ? 0 : 1);
            result.add("ResultSets", notices);
            return StandIn.result("GetCampaignNotices", result);
        });

        // An event is taken only with its action and the session it belongs to.
        server.route("POST", "atlas/insertUserTracking", request -> {
            JsonObject event = request.json();
            boolean taken = StandIn.text(event, "actionType") != null && StandIn.text(event, "sessionKey") != null;
            if (taken) {
                trackingEvents.add(event);
            }
            return StandIn.result("insertUserTracking", taken);
        });

        server.route("GET", "static/kampanya.png", request ->
                new StandIn.Raw(200, "image/png", StandIn.file("kampanya.png")));
    }
}
