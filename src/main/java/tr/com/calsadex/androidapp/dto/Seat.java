/*
 * A mutable seat record that Android can parcel. The three-argument constructor sets price, seat
 * number and gender, and setters fill the passenger details later. CREATOR rebuilds an instance
 * through the Parcel constructor. writeToParcel and that constructor must list the same fields in
 * the same order with matching types, because a Parcel holds values by position only.
 */
package tr.com.calsadex.androidapp.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chosen seat with its price and the passenger who sits on it. It travels between screens
 * inside SelectedSeatList, so the parcel carries every field.
 */
public class Seat implements Parcelable {

    private double fiyat;
    /**
     * Has no setter, and neither does gender, so both are fixed at construction.
     */
    private int seatNo;
    /**
     * 1 for male, 2 for female.
     */
    private int gender;
    private String name;
    private String surname;
    private String tcNo;
    private String hesCode;
    private String couponCode;
    private boolean foreign;
    private boolean child;
    /**
     * 1 adult, 2 child, 3 foreign.
     */
    private int yolcuType;
    /**
     * Written to and read from the parcel, but reachable from outside only through its setter.
     */
    private boolean changeAmount;

    public static final Parcelable.Creator<Seat> CREATOR = new Parcelable.Creator<Seat>() {
        @Override
        public Seat createFromParcel(Parcel source) {
            return new Seat(source);
        }

        @Override
        public Seat[] newArray(int size) {
            return new Seat[size];
        }
    };

    /**
     * Passenger strings stay null and flags false until set; Parcel.writeString accepts null and
     * readString returns it, so unset names survive a round trip.
     */
    public Seat(double fiyat, int seatNo, int gender) {
        this.fiyat = fiyat;
        this.seatNo = seatNo;
        this.gender = gender;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Seat(Parcel in) {
        this.fiyat = in.readDouble();
        this.seatNo = in.readInt();
        this.gender = in.readInt();
        this.name = in.readString();
        this.surname = in.readString();
        this.tcNo = in.readString();
        this.hesCode = in.readString();
        this.couponCode = in.readString();
        // Booleans travel as one byte each, written as 1 or 0; any nonzero byte reads back as
        // true.
        this.foreign = in.readByte() != 0;
        this.child = in.readByte() != 0;
        this.yolcuType = in.readInt();
        this.changeAmount = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.fiyat);
        dest.writeInt(this.seatNo);
        dest.writeInt(this.gender);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.tcNo);
        dest.writeString(this.hesCode);
        dest.writeString(this.couponCode);
        dest.writeByte(this.foreign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.child ? (byte) 1 : (byte) 0);
        // A new field must go here and in the Parcel constructor at the same position; inserting
        // an int before yolcuType here only would make the constructor read that int as yolcuType.
        dest.writeInt(this.yolcuType);
        dest.writeByte(this.changeAmount ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public double getFiyat() {
        return fiyat;
    }

    /**
     * Price is the only one of the three constructor values that can change later.
     */
    public void setFiyat(double fiyat) {
        this.fiyat = fiyat;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getTcNo() {
        return tcNo;
    }

    public void setTcNo(String tcNo) {
        this.tcNo = tcNo;
    }

    public String getHesCode() {
        return hesCode;
    }

    public void setHesCode(String hesCode) {
        this.hesCode = hesCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isForeign() {
        return foreign;
    }

    public void setForeign(boolean foreign) {
        this.foreign = foreign;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    public int getYolcuType() {
        return yolcuType;
    }

    public void setYolcuType(int yolcuType) {
        this.yolcuType = yolcuType;
    }

    public void setChangeAmount(boolean changeAmount) {
        this.changeAmount = changeAmount;
    }
}
