/*
 * Registration reply that Gson fills and that is read through getters. A reply without ResultCode
 * leaves resultCode at 0, which is none of the codes listed for it.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Club registration result: 1 registered, -2/-3 TC number refused, -5 GSM refused.
 */
public class SaveMetroClubResult {

    @SerializedName("ResultCode")
    @Expose
    private int resultCode;
    @SerializedName("ResultMessage")
    @Expose
    private String resultMessage;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
