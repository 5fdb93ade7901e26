/*
 * Request body for the e-ticket PDF, filled through its two setters and written by Gson as
 * "lastName" and "refNo". A value left unset stays null.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * E-ticket PDF request: the reservation code and the passenger's surname.
 */
public class TicketPDFPost {

    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("refNo")
    @Expose
    private String refNo;

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
