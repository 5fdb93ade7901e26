/*
 * Holds a Boolean outcome and an error message, which Gson reads from the soldSeatsResult and
 * errorMessage keys.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoldSeatsResponse {
    /**
     * Being a boxed Boolean, this has three states: true, false, or null when the key is missing;
     * unboxing null in a condition throws.
     */
    @Expose
    @SerializedName("soldSeatsResult")
    private Boolean soldSeatsResult;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public Boolean getSoldSeatsResult() {
        return soldSeatsResult;
    }

    public void setSoldSeatsResult(Boolean soldSeatsResult) {
        this.soldSeatsResult = soldSeatsResult;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
