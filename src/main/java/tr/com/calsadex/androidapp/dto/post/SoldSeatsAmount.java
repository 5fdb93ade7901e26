/*
 * Carries one amount entry for a sold-seats request. All five values, including the ids and the
 * point and season figures, are typed as String, so Gson writes them quoted, e.g.
 * "seasonTicketId":"0" rather than 0. Its keys are lower camel case, unlike the AMOUNT key under
 * which SoldSeatsPost holds a list of these.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoldSeatsAmount {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("usedPoint")
    @Expose
    private String usedPoint;
    @SerializedName("usedSeason")
    @Expose
    private String usedSeason;
    @SerializedName("seasonTicketId")
    @Expose
    private String seasonTicketId;
    @SerializedName("discountDefId")
    @Expose
    private String discountDefId;


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUsedPoint() {
        return usedPoint;
    }

    public void setUsedPoint(String usedPoint) {
        this.usedPoint = usedPoint;
    }

    public String getUsedSeason() {
        return usedSeason;
    }

    public void setUsedSeason(String usedSeason) {
        this.usedSeason = usedSeason;
    }

    public String getSeasonTicketId() {
        return seasonTicketId;
    }

    public void setSeasonTicketId(String seasonTicketId) {
        this.seasonTicketId = seasonTicketId;
    }

    public String getDiscountDefId() {
        return discountDefId;
    }

    /**
     * No parsing happens here, so a value that isn't a number is stored and sent unchanged.
     */
    public void setDiscountDefId(String discountDefId) {
        this.discountDefId = discountDefId;
    }

}
