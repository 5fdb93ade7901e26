/*
 * Describes one leg of a ticket-save request for Gson. It holds the route, date and hours as
 * strings; discount, season-ticket and payment ids as ints; four money figures as doubles; and the
 * passengers on that leg. Java names differ from the JSON keys only in letter case, e.g. siraNo1
 * is sent as SiraNo1. Primitive fields can't be null, so they are always serialized, as 0 or 0.0
 * when never set. Unset String and list fields are left out under Gson's default settings.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Segment {

    @SerializedName("SiraNo1")
    @Expose
    private String siraNo1;
    @SerializedName("SiraNo2")
    @Expose
    private String siraNo2;
    @SerializedName("Tarih")
    @Expose
    private String tarih;
    @SerializedName("SeferNo")
    @Expose
    private String seferNo;
    @SerializedName("SeferName")
    @Expose
    private String seferName;
    @SerializedName("BinisTerminal")
    @Expose
    private String binisTerminal;
    @SerializedName("InisTerminal")
    @Expose
    private String inisTerminal;
    @SerializedName("SeferHour")
    @Expose
    private String seferHour;
    @SerializedName("BinisTerminalHour")
    @Expose
    private String binisTerminalHour;
    @SerializedName("InisTerminalHour")
    @Expose
    private String inisTerminalHour;
    /**
     * An id that was never assigned goes out as 0, e.g. "DiscountDefId":0, so the receiver cannot
     * tell it apart from an id that really is zero.
     */
    @SerializedName("DiscountDefId")
    @Expose
    private int discountDefId;
    @SerializedName("SeasonTicketId")
    @Expose
    private int seasonTicketId;
    @SerializedName("PaymentId")
    @Expose
    private int paymentId;
    @SerializedName("PlusCardOpr")
    @Expose
    private String plusCardOpr;
    /**
     * The four figures here are doubles written as JSON numbers. Binary floating point can't hold
     * most decimal fractions exactly, e.g. 0.1 + 0.2 gives 0.30000000000000004, and such values
     * are sent as computed.
     */
    @SerializedName("FirstAmount")
    @Expose
    private double firstAmount;
    @SerializedName("UsedDiscountAmount")
    @Expose
    private double usedDiscountAmount;
    @SerializedName("UsedCardAmount")
    @Expose
    private double usedCardAmount;
    @SerializedName("UsedPointTl")
    @Expose
    private double usedPointTl;
    /**
     * Unlike the numeric amounts above, Amount is a String and is written quoted, e.g. "120.50",
     * exactly as the caller formatted it.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("FkTerminalBeginId")
    @Expose
    private String fkTerminalBeginId;
    @SerializedName("FkTerminalEndId")
    @Expose
    private String fkTerminalEndId;
    @SerializedName("FkSeferArayolBeginId")
    @Expose
    private String fkSeferArayolBeginId;
    @SerializedName("FkSeferArayolEndId")
    @Expose
    private String fkSeferArayolEndId;
    /**
     * Each PassengerTicketInfo becomes a nested object inside the Passengers array of this leg.
     */
    @SerializedName("Passengers")
    @Expose
    private List<PassengerTicketInfo> passengers = null;

    /**
     * Returns 0 if the setter was never called, since int fields start at zero.
     */
    public int getDiscountDefId() {
        return discountDefId;
    }

    public void setDiscountDefId(int discountDefId) {
        this.discountDefId = discountDefId;
    }

    /**
     * Returns 0.0 when unset, the same value Gson would send for this field.
     */
    public double getFirstAmount() {
        return firstAmount;
    }

    public void setFirstAmount(double firstAmount) {
        this.firstAmount = firstAmount;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public String getPlusCardOpr() {
        return plusCardOpr;
    }

    public void setPlusCardOpr(String plusCardOpr) {
        this.plusCardOpr = plusCardOpr;
    }

    public int getSeasonTicketId() {
        return seasonTicketId;
    }

    public void setSeasonTicketId(int seasonTicketId) {
        this.seasonTicketId = seasonTicketId;
    }

    public double getUsedCardAmount() {
        return usedCardAmount;
    }

    public void setUsedCardAmount(double usedCardAmount) {
        this.usedCardAmount = usedCardAmount;
    }

    public double getUsedDiscountAmount() {
        return usedDiscountAmount;
    }

    public void setUsedDiscountAmount(double usedDiscountAmount) {
        this.usedDiscountAmount = usedDiscountAmount;
    }

    public double getUsedPointTl() {
        return usedPointTl;
    }

    public void setUsedPointTl(double usedPointTl) {
        this.usedPointTl = usedPointTl;
    }

    public String getSeferNo() {
        return seferNo;
    }

    public void setSeferNo(String seferNo) {
        this.seferNo = seferNo;
    }

    public String getSeferName() {
        return seferName;
    }

    public void setSeferName(String seferName) {
        this.seferName = seferName;
    }

    public String getSiraNo1() {
        return siraNo1;
    }

    public void setSiraNo1(String siraNo1) {
        this.siraNo1 = siraNo1;
    }

    public String getSiraNo2() {
        return siraNo2;
    }

    public void setSiraNo2(String siraNo2) {
        this.siraNo2 = siraNo2;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public String getSeferHour() {
        return seferHour;
    }

    public void setSeferHour(String seferHour) {
        this.seferHour = seferHour;
    }

    public String getBinisTerminalHour() {
        return binisTerminalHour;
    }

    public void setBinisTerminalHour(String binisTerminalHour) {
        this.binisTerminalHour = binisTerminalHour;
    }

    public String getInisTerminalHour() {
        return inisTerminalHour;
    }

    public void setInisTerminalHour(String inisTerminalHour) {
        this.inisTerminalHour = inisTerminalHour;
    }

    /**
     * Returns the text as stored; no parsing to a number happens in this class.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFkTerminalBeginId() {
        return fkTerminalBeginId;
    }

    public void setFkTerminalBeginId(String fkTerminalBeginId) {
        this.fkTerminalBeginId = fkTerminalBeginId;
    }

    public String getFkTerminalEndId() {
        return fkTerminalEndId;
    }

    public void setFkTerminalEndId(String fkTerminalEndId) {
        this.fkTerminalEndId = fkTerminalEndId;
    }

    public String getFkSeferArayolBeginId() {
        return fkSeferArayolBeginId;
    }

    public void setFkSeferArayolBeginId(String fkSeferArayolBeginId) {
        this.fkSeferArayolBeginId = fkSeferArayolBeginId;
    }

    public String getFkSeferArayolEndId() {
        return fkSeferArayolEndId;
    }

    public void setFkSeferArayolEndId(String fkSeferArayolEndId) {
        this.fkSeferArayolEndId = fkSeferArayolEndId;
    }

    public String getBinisTerminal() {
        return binisTerminal;
    }

    public void setBinisTerminal(String binisTerminal) {
        this.binisTerminal = binisTerminal;
    }

    public String getInisTerminal() {
        return inisTerminal;
    }

    public void setInisTerminal(String inisTerminal) {
        this.inisTerminal = inisTerminal;
    }

    /**
     * Returns the stored list reference, so edits made after setting still reach the JSON.
     */
    public List<PassengerTicketInfo> getPassengers() {
        return passengers;
    }

    /**
     * Passing null drops Passengers from the output under default settings, while an empty list is
     * written as [].
     */
    public void setPassengers(List<PassengerTicketInfo> passengers) {
        this.passengers = passengers;
    }

}
