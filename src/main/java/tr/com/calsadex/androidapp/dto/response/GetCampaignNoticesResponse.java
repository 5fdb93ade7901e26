/*
 * Wraps one GetCampaignNoticesResult, which Gson reads from the "GetCampaignNoticesResult" key.
 * The getter returns null when that key is absent from the JSON.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCampaignNoticesResponse {

    @Expose
    @SerializedName("GetCampaignNoticesResult")
    private GetCampaignNoticesResult getCampaignNoticesResult;

    public GetCampaignNoticesResult getGetCampaignNoticesResult() {
        return getCampaignNoticesResult;
    }

    public void setGetCampaignNoticesResult(GetCampaignNoticesResult getCampaignNoticesResult) {
        this.getCampaignNoticesResult = getCampaignNoticesResult;
    }
}
