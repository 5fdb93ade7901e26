/*
 * Same shape as PassengerCardResponse, but read from the key "getWebCustomerInfoV3Result"; the
 * value still maps to PassengerGetWebCustomerInfoResult.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerCardResponseV3 {

    /**
     * Only the JSON key differs from the other two response classes, so the accessors keep the
     * same names; null when the key is absent.
     */
    @SerializedName("getWebCustomerInfoV3Result")
    @Expose
    private PassengerGetWebCustomerInfoResult getWebCustomerInfoResult;

    public PassengerGetWebCustomerInfoResult getGetWebCustomerInfoResult() {
        return getWebCustomerInfoResult;
    }

    public void setGetWebCustomerInfoResult(PassengerGetWebCustomerInfoResult getWebCustomerInfoResult) {
        this.getWebCustomerInfoResult = getWebCustomerInfoResult;
    }
}
