/*
 * Wraps the object found under the JSON key CheckCouponResult. Callers must null-check it, since
 * Gson leaves it null when that key is absent.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCouponResponse {

    @Expose
    @SerializedName("CheckCouponResult")
    private CheckCouponResult checkCouponResult;

    public CheckCouponResult getCheckCouponResult() {
        return checkCouponResult;
    }

    public void setCheckCouponResult(CheckCouponResult checkCouponResult) {
        this.checkCouponResult = checkCouponResult;
    }
}
