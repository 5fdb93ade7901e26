/*
 * Payment card details for the soldSeats request, filled one value at a time through setters and
 * then written by Gson under the SerializedName keys. Every value is a String, so the expiry month
 * and year go out exactly as the caller passes them. There are no getters, so the app only writes
 * this object and never reads it back.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Card part of the soldSeats body.
 */
public class SoldSeatsCardInfo {

    @SerializedName("holder")
    @Expose
    private String holder;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("expMonth")
    @Expose
    private String expMonth;
    @SerializedName("expYear")
    @Expose
    private String expYear;
    @SerializedName("cvv")
    @Expose
    private String cvv;
    @SerializedName("vkn")
    @Expose
    private String vkn;
    @SerializedName("title")
    @Expose
    private String title;

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setVkn(String vkn) {
        this.vkn = vkn;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
