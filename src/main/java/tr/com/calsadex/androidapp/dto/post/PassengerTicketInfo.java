/*
 * Describes one passenger's seat in a ticket request: reservation code, seat number, name and
 * surname, gender code, identity number, shuttle choice and hour, seat price, coupon code and a
 * foreign-citizen flag. The only constructor takes all eleven values in field order, so every
 * object starts fully populated, and the setters then change single fields. Eight fields carry
 * @Expose and three do not; this matters only when Gson is set to serialize exposed fields alone.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerTicketInfo {

    @SerializedName("ReservationCode")
    @Expose
    private String reservationCode;
    @SerializedName("SeatNo")
    @Expose
    private int seatNo;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Surname")
    @Expose
    private String surname;
    @SerializedName("Gender")
    @Expose
    private int gender;
    @SerializedName("IdentityNo")
    @Expose
    private String identityNo;
    @SerializedName("ShuttleService")
    @Expose
    private String shuttleService;
    @SerializedName("ShuttleServiceHour")
    @Expose
    private String shuttleServiceHour;
    @SerializedName("SeatPrice")
    private double seatPrice;
    @SerializedName("CouponCode")
    private String couponCode;
    /**
     * Gson reads the field, not the accessors, so the JSON key is "IsForeignCitizen" whatever the
     * names of isForeignCitizen() and setForeignCitizen.
     */
    @SerializedName("IsForeignCitizen")
    private boolean isForeignCitizen;

    /**
     * The parameters follow the field order. seatNo and gender are both ints, so swapping them
     * compiles without warning, and the same holds for the neighbouring string parameters.
     */
    public PassengerTicketInfo(String reservationCode, int seatNo, String name, String surname, int gender, String identityNo, String shuttleService, String shuttleServiceHour, double seatPrice, String couponCode, boolean isForeignCitizen) {
        this.reservationCode = reservationCode;
        this.seatNo = seatNo;
        this.name = name;
        this.surname = surname;
        this.gender = gender;
        this.identityNo = identityNo;
        this.shuttleService = shuttleService;
        this.shuttleServiceHour = shuttleServiceHour;
        this.seatPrice = seatPrice;
        this.couponCode = couponCode;
        this.isForeignCitizen = isForeignCitizen;
    }

    public double getSeatPrice() {
        return seatPrice;
    }

    public void setSeatPrice(double seatPrice) {
        this.seatPrice = seatPrice;
    }

    public String getReservationCode() {
        return reservationCode;
    }

    public void setReservationCode(String reservationCode) {
        this.reservationCode = reservationCode;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public Object getShuttleService() {
        return shuttleService;
    }

    public void setShuttleService(String shuttleService) {
        this.shuttleService = shuttleService;
    }

    public String getShuttleServiceHour() {
        return shuttleServiceHour;
    }

    public void setShuttleServiceHour(String shuttleServiceHour) {
        this.shuttleServiceHour = shuttleServiceHour;
    }

    public boolean isForeignCitizen() {
        return isForeignCitizen;
    }

    public void setForeignCitizen(boolean foreignCitizen) {
        isForeignCitizen = foreignCitizen;
    }
}
