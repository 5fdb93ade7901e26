/*
 * Same shape as PassengerCardResponse, but read from the key "getWebCustomerInfoV2Result"; the
 * value still maps to PassengerGetWebCustomerInfoResult.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerCardResponseV2 {

    /**
     * Only the JSON key differs from PassengerCardResponse, so the field and accessor names read
     * the same in both classes; null when the key is absent.
     */
    @SerializedName("getWebCustomerInfoV2Result")
    @Expose
    private PassengerGetWebCustomerInfoResult getWebCustomerInfoResult;

    public PassengerGetWebCustomerInfoResult getGetWebCustomerInfoResult() {
        return getWebCustomerInfoResult;
    }

    public void setGetWebCustomerInfoResult(PassengerGetWebCustomerInfoResult getWebCustomerInfoResult) {
        this.getWebCustomerInfoResult = getWebCustomerInfoResult;
    }
}
