/*
 * Gson wrapper whose single field, mapped from the getDataJSONResult key, holds the nested
 * UpdateCardInfoDataJson object. It stays null when the key is missing from the JSON.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCardInfoResponse {

    @SerializedName("getDataJSONResult")
    @Expose
    private UpdateCardInfoDataJson getDataJSONResult;

    public UpdateCardInfoDataJson getGetDataJSONResult() {
        return getDataJSONResult;
    }

    public void setGetDataJSONResult(UpdateCardInfoDataJson getDataJSONResult) {
        this.getDataJSONResult = getDataJSONResult;
    }

}
