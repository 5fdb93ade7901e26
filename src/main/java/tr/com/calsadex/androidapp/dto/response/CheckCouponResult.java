/*
 * Reply object that Gson fills from the coupon check JSON and that is read only through getters.
 * When a key is missing, resultCode stays 0, so such a reply never counts as above 0. The other
 * two fields stay null in that case.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Coupon check result: the seat prices after the coupon when ResultCode is above 0.
 */
public class CheckCouponResult {

    @SerializedName("ResultCode")
    @Expose
    private int resultCode;
    @SerializedName("ResultMessage")
    @Expose
    private String resultMessage;
    @SerializedName("AmountList")
    @Expose
    private List<AmountList> amountList;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public List<AmountList> getAmountList() {
        return amountList;
    }
}
