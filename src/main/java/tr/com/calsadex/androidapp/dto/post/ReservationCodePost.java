/*
 * Identifies a journey by its date, its number and two sequence values, and lists the seat numbers
 * to reserve. Every field is set through its setter. The class has only the default constructor,
 * so under Gson's default omission of nulls, a new instance serializes with no keys until
 * something is set.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReservationCodePost {

    @SerializedName("journeyDate")
    @Expose
    private String journeyDate;
    @SerializedName("journeyNo")
    @Expose
    private String journeyNo;
    /**
     * journeySiraNo1 and journeySiraNo2 are sent as separate keys; nothing here ties them to each
     * other or to journeyNo.
     */
    @SerializedName("journeySiraNo1")
    @Expose
    private String journeySiraNo1;
    @SerializedName("journeySiraNo2")
    @Expose
    private String journeySiraNo2;
    /**
     * The seat numbers are boxed Integers, so a list holding 12 and 13 serializes as the JSON
     * array [12,13]; the list itself starts null and is omitted until set.
     */
    @SerializedName("seatNo")
    @Expose
    private List<Integer> seatNo = null;

    public String getJourneySiraNo1() {
        return journeySiraNo1;
    }

    public void setJourneySiraNo1(String journeySiraNo1) {
        this.journeySiraNo1 = journeySiraNo1;
    }

    public String getJourneyNo() {
        return journeyNo;
    }

    public void setJourneyNo(String journeyNo) {
        this.journeyNo = journeyNo;
    }

    public List<Integer> getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(List<Integer> seatNo) {
        this.seatNo = seatNo;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public String getJourneySiraNo2() {
        return journeySiraNo2;
    }

    public void setJourneySiraNo2(String journeySiraNo2) {
        this.journeySiraNo2 = journeySiraNo2;
    }
}
