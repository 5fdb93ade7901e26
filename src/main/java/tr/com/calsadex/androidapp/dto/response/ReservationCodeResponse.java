/*
 * Wrapper that Gson fills from a JSON object whose "getReservationCodesResult" key holds an array
 * of strings.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReservationCodeResponse {

    /**
     * Declared as ArrayList, so Gson builds that concrete type; it stays null when the key is
     * absent.
     */
    @SerializedName("getReservationCodesResult")
    @Expose
    private ArrayList<String> getReservationCodesResult = null;

    public ArrayList<String> getGetReservationCodesResult() {
        return getReservationCodesResult;
    }

    public void setGetReservationCodesResult(ArrayList<String> getReservationCodesResult) {
        this.getReservationCodesResult = getReservationCodesResult;
    }

}
