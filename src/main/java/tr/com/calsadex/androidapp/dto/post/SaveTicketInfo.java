/*
 * Wraps a ticket-save request for Gson: a list of Segment objects, a ConstantInfoForSaveSeat
 * contact object and an integer operation type, written under Segments, ContactInfo and
 * TicketOpType.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveTicketInfo {

    @SerializedName("Segments")
    @Expose
    private List<Segment> segments = null;
    @SerializedName("ContactInfo")
    @Expose
    private ConstantInfoForSaveSeat contactInfo;
    @SerializedName("TicketOpType")
    private int ticketOpType;

    public List<Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public ConstantInfoForSaveSeat getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ConstantInfoForSaveSeat contactInfo) {
        this.contactInfo = contactInfo;
    }

    public int getTicketOpType() {
        return ticketOpType;
    }

    public void setTicketOpType(int ticketOpType) {
        this.ticketOpType = ticketOpType;
    }

}
