package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Journey search body for the connected (transfer) journeys: the two terminals and the date in
 * dd.MM.yyyy.
 */
public class JourneyListPost {

    @SerializedName("departure")
    @Expose
    private String departure;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("journeyDate")
    @Expose
    private String journeyDate;

    public JourneyListPost(String departure, String destination, String journeyDate) {
        this.departure = departure;
        this.destination = destination;
        this.journeyDate = journeyDate;
    }
}
