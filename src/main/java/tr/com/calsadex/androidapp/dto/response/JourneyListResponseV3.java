/*
 * Wraps the reply of the V3 journey list call: Gson fills the list of Journey objects from the
 * getJourneyListV3Result key, leaving it null when the key is absent.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneyListResponseV3 {

    @SerializedName("getJourneyListV3Result")
    @Expose
    private List<Journey> journeyV3ListResult = null;

    public List<Journey> getJourneyV3ListResult() {
        return journeyV3ListResult;
    }

    public void setJourneyV3ListResult(List<Journey> journeyV3ListResult) {
        this.journeyV3ListResult = journeyV3ListResult;
    }
}
