/*
 * Wrapper that Gson fills from a JSON object with the key "getWebCustomerInfoResult", whose value
 * is a table of PassengerCardRow entries.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerCardResponse {

    /**
     * Stays null when the key is absent, so check it before calling getRows on the result.
     */
    @SerializedName("getWebCustomerInfoResult")
    @Expose
    private PassengerGetWebCustomerInfoResult getWebCustomerInfoResult;

    public PassengerGetWebCustomerInfoResult getGetWebCustomerInfoResult() {
        return getWebCustomerInfoResult;
    }

    public void setGetWebCustomerInfoResult(PassengerGetWebCustomerInfoResult getWebCustomerInfoResult) {
        this.getWebCustomerInfoResult = getWebCustomerInfoResult;
    }
}
