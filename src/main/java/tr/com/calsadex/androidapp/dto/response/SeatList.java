/*
 * Holds one seat entry read by Gson: row, column and floor numbers, a seat number, type and gender
 * values, a sold flag, and a price with its price type. Most fields are boxed, so a key missing
 * from the JSON leaves them null, while seatPrice and seatPriceType are primitives that default to
 * zero.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeatList {

    @SerializedName("colNum")
    @Expose
    private Integer colNum;
    @SerializedName("floorNum")
    @Expose
    private Integer floorNum;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    /**
     * Reached through two accessor pairs, getSold/setSold and getIsSold/setIsSold, which both read
     * and write this one field.
     */
    @SerializedName("isSold")
    @Expose
    private Boolean isSold;
    @SerializedName("rowNum")
    @Expose
    private Integer rowNum;
    @SerializedName("seatNum")
    @Expose
    private Integer seatNum;
    @SerializedName("seatPrice")
    private double seatPrice;

    @SerializedName("seatPriceType")
    private int seatPriceType;

    @SerializedName("seatType")
    @Expose
    private Integer seatType;

    public Boolean getSold() {
        return isSold;
    }

    public int getSeatPriceType() {
        return seatPriceType;
    }

    public void setSeatPriceType(int seatPriceType) {
        this.seatPriceType = seatPriceType;
    }

    public void setSold(Boolean sold) {
        isSold = sold;
    }

    public double getSeatPrice() {
        return seatPrice;
    }

    public void setSeatPrice(double seatPrice) {
        this.seatPrice = seatPrice;
    }

    public Integer getColNum() {
        return colNum;
    }

    public void setColNum(Integer colNum) {
        this.colNum = colNum;
    }

    public Integer getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(Integer floorNum) {
        this.floorNum = floorNum;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * Returns the same field as getSold; it may be null, so unboxing it into a boolean can throw
     * NullPointerException.
     */
    public Boolean getIsSold() {
        return isSold;
    }

    public void setIsSold(Boolean isSold) {
        this.isSold = isSold;
    }

    public Integer getRowNum() {
        return rowNum;
    }

    public void setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
    }

    public Integer getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(Integer seatNum) {
        this.seatNum = seatNum;
    }

    public Integer getSeatType() {
        return seatType;
    }

    public void setSeatType(Integer seatType) {
        this.seatType = seatType;
    }

}
