/*
 * Wraps the reply of the V2 journey list call: Gson fills the list of Journey objects from the
 * getJourneyListV2Result key, leaving it null when the key is absent.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneyListResponse {

    @SerializedName("getJourneyListV2Result")
    @Expose
    private List<Journey> journeyListResult = null;

    public List<Journey> getJourneyListResult() {
        return journeyListResult;
    }

    public void setJourneyListResult(List<Journey> journeyListResult) {
        this.journeyListResult = journeyListResult;
    }
}
