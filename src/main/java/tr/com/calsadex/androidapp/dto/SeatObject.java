/*
 * Describes one seat by floor, row, column, number, type, gender and sold flag. It is built empty,
 * from explicit values or from a JSON object, and then read or changed through accessors.
 */
package tr.com.calsadex.androidapp.dto;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatObject {

    private int floorNum;
    private boolean isSold;
    private int gender;
    private int seatNum;
    private int seatType;
    private int rowNum;
    private int colNum;
    /**
     * Set only by the seven-argument constructor, as a copy of the initial gender, so it keeps
     * that value if setGender later changes gender; the other constructors leave it 0.
     */
    private int exGender;

    public SeatObject() {

    }

    public SeatObject(int floorNum, boolean isSold, int gender, int seatNum, int seatType, int rowNum, int colNum) {
        this.floorNum = floorNum;
        this.isSold = isSold;
        this.gender = gender;
        this.seatNum = seatNum;
        this.seatType = seatType;
        this.rowNum = rowNum;
        this.colNum = colNum;
        this.exGender = gender;
    }

    /**
     * Reads seven keys with org.json's typed getters, which throw JSONException when a key is
     * absent or its value cannot be converted, so a partial object yields no instance.
     */
    public SeatObject(JSONObject object) throws JSONException {
        this.floorNum = object.getInt("floorNum");
        this.isSold = object.getBoolean("isSold");
        this.gender = object.getInt("gender");
        this.seatNum = object.getInt("seatNum");
        this.seatType = object.getInt("seatType");
        this.rowNum = object.getInt("rowNum");
        this.colNum = object.getInt("colNum");
    }


    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public boolean isSold() {
        return isSold;
    }

    public void setSold(boolean sold) {
        isSold = sold;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public int getSeatType() {
        return seatType;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getColNum() {
        return colNum;
    }

    public void setColNum(int colNum) {
        this.colNum = colNum;
    }
}
