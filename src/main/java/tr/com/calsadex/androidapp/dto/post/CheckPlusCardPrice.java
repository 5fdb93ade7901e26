/*
 * Pairs a card number and a query type with ticket details for a price query. The ticket details
 * are serialized as a nested TicketList object under "ticketInfo", the same key CheckCouponPost
 * uses. No constructor is declared, so all three fields stay null until their setters are called.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPlusCardPrice {

    @SerializedName("plusCardNo")
    @Expose
    private String plusCardNo;
    @SerializedName("queryType")
    @Expose
    private String queryType;
    @SerializedName("ticketInfo")
    @Expose
    private TicketList ticketInfo;

    public String getPlusCardNo() {
        return plusCardNo;
    }

    public void setPlusCardNo(String plusCardNo) {
        this.plusCardNo = plusCardNo;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public TicketList getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(TicketList ticketInfo) {
        this.ticketInfo = ticketInfo;
    }
}
