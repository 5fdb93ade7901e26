/*
 * Bundles a list of seats with passenger and trip text fields and two flags so they can pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * fields in the same order, and CREATOR rebuilds instances through that constructor. The
 * seven-argument constructor fills only part of the state, leaving the rest for setters.
 */
package tr.com.calsadex.androidapp.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SelectedSeatList implements Parcelable {
    /**
     * Starts as an empty list so the Parcel constructor has a list for readTypedList to fill.
     */
    private ArrayList<Seat> selectedSeatList = new ArrayList<>();
    private String name, surname, begin, end, phone, email, totalPrice, dateHour, yon, price;
    private boolean giftTicket, butonEnable;

    public static final Parcelable.Creator<SelectedSeatList> CREATOR = new Parcelable.Creator<SelectedSeatList>() {
        @Override
        public SelectedSeatList createFromParcel(Parcel source) {
            return new SelectedSeatList(source);
        }

        @Override
        public SelectedSeatList[] newArray(int size) {
            return new SelectedSeatList[size];
        }
    };

    /**
     * Parameters map to fields by position, not by name: price goes to totalPrice and yon goes to
     * price, while the yon field, phone, email and dateHour stay null and both flags stay false.
     * For example, arguments "100" and "2" give getTotalPrice() "100", getPrice() "2" and getYon()
     * null. The seat list is stored by reference, so later changes through the caller's list show
     * here.
     */
    public SelectedSeatList(ArrayList<Seat> selectedSeatList, String name, String surname, String begin, String end, String price, String yon) {
        this.selectedSeatList = selectedSeatList;
        this.name = name;
        this.surname = surname;
        this.begin = begin;
        this.end = end;
        this.totalPrice = price;
        this.price = yon;
    }

    public SelectedSeatList(Parcel in) {
        // Order must match writeToParcel exactly: the seat list, ten strings, then two bytes; a
        // change on one side must be made on the other, or values shift into the wrong fields.
        in.readTypedList(this.selectedSeatList, Seat.CREATOR);
        this.name = in.readString();
        this.surname = in.readString();
        this.begin = in.readString();
        this.end = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.totalPrice = in.readString();
        this.dateHour = in.readString();
        this.yon = in.readString();
        this.price = in.readString();
        // Booleans travel as one byte each, written as 1 or 0 and read back as true for any
        // nonzero value.
        this.giftTicket = in.readByte() != 0;
        this.butonEnable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.selectedSeatList);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.begin);
        dest.writeString(this.end);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.totalPrice);
        dest.writeString(this.dateHour);
        dest.writeString(this.yon);
        dest.writeString(this.price);
        dest.writeByte(this.giftTicket ? (byte) 1 : (byte) 0);
        dest.writeByte(this.butonEnable ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public boolean isGiftTicket() {
        return giftTicket;
    }

    public void setGiftTicket(boolean giftTicket) {
        this.giftTicket = giftTicket;
    }

    public boolean isButonEnable() {
        return butonEnable;
    }

    public void setButonEnable(boolean butonEnable) {
        this.butonEnable = butonEnable;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDateHour() {
        return dateHour;
    }

    public void setDateHour(String dateHour) {
        this.dateHour = dateHour;
    }

    public String getYon() {
        return yon;
    }

    public void setYon(String yon) {
        this.yon = yon;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public ArrayList<Seat> getSelectedSeatList() {
        return selectedSeatList;
    }

    public void setSelectedSeatList(ArrayList<Seat> selectedSeatList) {
        this.selectedSeatList = selectedSeatList;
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

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
