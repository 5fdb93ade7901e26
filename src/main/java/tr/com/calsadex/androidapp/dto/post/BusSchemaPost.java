/*
 * Holds five string values, built empty and filled by setters or given all at once through the
 * five-argument constructor.
 */
package tr.com.calsadex.androidapp.dto.post;

public class BusSchemaPost {

    private String busDescId;
    /**
     * Kept as text, so its format is whatever the caller passes; nothing here parses or checks it.
     */
    private String journeyDate;
    private String departureId;
    private String destinationId;
    private String journeyNo;

    public BusSchemaPost() {
    }

    /**
     * Arguments are taken in the order busDescId, journeyDate, departureId, destinationId,
     * journeyNo; swapping two string arguments compiles fine but stores them in each other's
     * fields.
     */
    public BusSchemaPost(String bus_desc_id, String journeyDate, String departureId, String destinationId, String journeyNo) {
        this.busDescId = bus_desc_id;
        this.journeyDate = journeyDate;
        this.departureId = departureId;
        this.destinationId = destinationId;
        this.journeyNo = journeyNo;
    }

    public String getBusDescId() {
        return busDescId;
    }

    public void setBusDescId(String busDescId) {
        this.busDescId = busDescId;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public String getDepartureId() {
        return departureId;
    }

    public void setDepartureId(String departureId) {
        this.departureId = departureId;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public String getJourneyNo() {
        return journeyNo;
    }

    public void setJourneyNo(String journeyNo) {
        this.journeyNo = journeyNo;
    }
}
