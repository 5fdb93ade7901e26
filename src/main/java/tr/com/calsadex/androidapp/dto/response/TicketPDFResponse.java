/*
 * Gson target for a single string carried under the GetETicketPDFResult key. The getter and setter
 * only read and write that field.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketPDFResponse {

    @SerializedName("GetETicketPDFResult")
    @Expose
    private String getETicketPDFResult;

    public String getGetETicketPDFResult() {
        return getETicketPDFResult;
    }

    public void setGetETicketPDFResult(String getETicketPDFResult) {
        this.getETicketPDFResult = getETicketPDFResult;
    }

}
