/*
 * Reply that Gson fills from the campaign notice JSON and that is read only through getters. When
 * a key is missing, resultCode stays 0 and resultSets stays null.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Campaign notices; ResultCode 0 means there is one to show.
 */
public class GetCampaignNoticesResult {

    @SerializedName("ResultCode")
    @Expose
    private int resultCode;
    @SerializedName("ResultSets")
    @Expose
    private List<ResultSet> resultSets;

    public int getResultCode() {
        return resultCode;
    }

    public List<ResultSet> getResultSets() {
        return resultSets;
    }
}
