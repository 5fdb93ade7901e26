/*
 * Holds the three strings of a station query, journey number, journey date and parent city name,
 * which Gson writes under JourneyNo, JourneyDate and ParentCityName. The date is plain text, so
 * its format is whatever the caller supplies.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StationPost {

    @SerializedName("JourneyNo")
    @Expose
    private String journeyNo;
    @SerializedName("JourneyDate")
    @Expose
    private String journeyDate;
    @SerializedName("ParentCityName")
    @Expose
    private String parentCityName;

    public String getJourneyNo() {
        return journeyNo;
    }

    public void setJourneyNo(String journeyNo) {
        this.journeyNo = journeyNo;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public String getParentCityName() {
        return parentCityName;
    }

    public void setParentCityName(String parentCityName) {
        this.parentCityName = parentCityName;
    }
}
