/*
 * Holds six values saved for a seat: amount, firstAmount, usedSeason, usedPoint, seasonTicketId
 * and discountDefId. All six are strings with plain setters, so no arithmetic or consistency check
 * links amount to firstAmount. For example, the class accepts amount "80" with firstAmount "100"
 * just as it accepts the reverse.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveSeatAmount {

    /**
     * The amounts are strings, so whoever sets them chooses the decimal separator and the
     * precision.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("firstAmount")
    @Expose
    private String firstAmount;
    @SerializedName("usedSeason")
    @Expose
    private String usedSeason;
    @SerializedName("usedPoint")
    @Expose
    private String usedPoint;
    /**
     * Both ids are strings even when they hold digits, so they are sent in quotes, as "12" rather
     * than 12.
     */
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

    public String getFirstAmount() {
        return firstAmount;
    }

    public void setFirstAmount(String firstAmount) {
        this.firstAmount = firstAmount;
    }

    public String getUsedSeason() {
        return usedSeason;
    }

    public void setUsedSeason(String usedSeason) {
        this.usedSeason = usedSeason;
    }

    public String getUsedPoint() {
        return usedPoint;
    }

    public void setUsedPoint(String usedPoint) {
        this.usedPoint = usedPoint;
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

    public void setDiscountDefId(String discountDefId) {
        this.discountDefId = discountDefId;
    }

}
