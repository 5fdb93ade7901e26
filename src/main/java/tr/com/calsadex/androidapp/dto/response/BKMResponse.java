package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the BKM GetToken call. token starts the payment SDK; result and resultMsg are only
 * logged.
 */
public class BKMResponse {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("resultMsg")
    @Expose
    private String resultMsg;
    @SerializedName("token")
    @Expose
    private String token;

    public String getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getToken() {
        return token;
    }
}
