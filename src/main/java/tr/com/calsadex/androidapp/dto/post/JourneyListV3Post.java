/*
 * Carries a journey list query: departure, destination, a journey date and two settings for
 * including journeys of the next day. It can be built all at once through the five-argument
 * constructor, or field by field after the empty constructor. All five values are strings, so the
 * date and both next-day settings must be passed in the text format the server reads.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JourneyListV3Post {
    /**
     * The arguments follow the field order below; because all five are strings, swapping departure
     * and destination still compiles and goes unnoticed.
     */
    public JourneyListV3Post(String departure, String destination, String journeyDate, String getNextDayJourney, String nextDayTimeLimit) {
        this.departure = departure;
        this.destination = destination;
        this.journeyDate = journeyDate;
        this.getNextDayJourney = getNextDayJourney;
        this.nextDayTimeLimit = nextDayTimeLimit;
    }

    /**
     * Leaves every field null, so each value must be set before sending or it is omitted under
     * default Gson settings.
     */
    public JourneyListV3Post() {

    }

    @SerializedName("departure")
    @Expose
    private String departure;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("journeyDate")
    @Expose
    private String journeyDate;
    @SerializedName("GetNextDayJourney")
    @Expose
    private String getNextDayJourney;
    @SerializedName("NextDayTimeLimit")
    @Expose
    private String nextDayTimeLimit;

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    /**
     * The getter name repeats "Get" because the field itself is named getNextDayJourney; the JSON
     * key is "GetNextDayJourney".
     */
    public String getGetNextDayJourney() {
        return getNextDayJourney;
    }

    public void setGetNextDayJourney(String getNextDayJourney) {
        this.getNextDayJourney = getNextDayJourney;
    }

    /**
     * Returns the stored string as is; this class does no time arithmetic with the limit.
     */
    public String getNextDayTimeLimit() {
        return nextDayTimeLimit;
    }

    public void setNextDayTimeLimit(String nextDayTimeLimit) {
        this.nextDayTimeLimit = nextDayTimeLimit;
    }
}
