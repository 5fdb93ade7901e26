/*
 * Wraps the reply whose getDataJSONResult key Gson maps into one LastFiveTicketDataJson object,
 * left null when the key is absent.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastFiveTicketResponse {

    @SerializedName("getDataJSONResult")
    @Expose
    private LastFiveTicketDataJson getDataJSONResult;

    public LastFiveTicketDataJson getGetDataJSONResult() {
        return getDataJSONResult;
    }

    public void setGetDataJSONResult(LastFiveTicketDataJson getDataJSONResult) {
        this.getDataJSONResult = getDataJSONResult;
    }

}
