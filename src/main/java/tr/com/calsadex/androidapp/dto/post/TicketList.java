package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The tickets a price or coupon check is asked for, one TicketInfo per seat.
 */
public class TicketList {

    @SerializedName("ticketInfo")
    @Expose
    private List<TicketInfo> ticketInfo;

    public TicketList(List<TicketInfo> ticketInfo) {
        this.ticketInfo = ticketInfo;
    }
}
