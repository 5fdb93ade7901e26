/*
 * Wraps the CardApplicationDataJson object found under the JSON key getDataJSONResult. The field
 * stays null when that key is missing or null in the response.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardApplicationResponse {
    @Expose
    @SerializedName("getDataJSONResult")
    private CardApplicationDataJson getDataJSONResult;

    public CardApplicationDataJson getGetDataJSONResult() {
        return getDataJSONResult;
    }

    public void setGetDataJSONResult(CardApplicationDataJson getDataJSONResult) {
        this.getDataJSONResult = getDataJSONResult;
    }
}
