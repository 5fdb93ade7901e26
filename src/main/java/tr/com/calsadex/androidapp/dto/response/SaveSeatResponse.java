/*
 * Seat save reply filled by Gson. When their keys are missing, result defaults to false, errorCode
 * to 0 and errorDetail to null. A missing-key reply therefore looks like a failure with no code.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of saveTicketInfo. errorCode 4 means a seat is no longer free.
 */
public class SaveSeatResponse {

    @SerializedName("result")
    @Expose
    private boolean result;
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("errorDetail")
    @Expose
    private String errorDetail;

    public boolean isResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
