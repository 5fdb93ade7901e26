/*
 * Holds one amount row tied to a seat number and a SeferNo, which Gson reads and writes under the
 * capitalised JSON keys shown.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmountList {
    /**
     * Amount, InsuranceAmount and SeatNo are primitives. A missing JSON key leaves them at 0, and
     * Gson always serializes them, so 0.0 is sent rather than left out.
     */
    @Expose
    @SerializedName("Amount")
    private double Amount;
    @SerializedName("ChangeAmount")
    private boolean ChangeAmount;
    @SerializedName("CouponCode")
    private String CouponCode;
    @Expose
    @SerializedName("InsuranceAmount")
    private double InsuranceAmount;
    @Expose
    @SerializedName("RefNo")
    private String RefNo;
    @Expose
    @SerializedName("SeatNo")
    private int SeatNo;
    @Expose
    @SerializedName("SeferNo")
    private String SeferNo;

    public boolean isChangeAmount() {
        return ChangeAmount;
    }

    public void setChangeAmount(boolean changeAmount) {
        ChangeAmount = changeAmount;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public String getRefNo() {
        return RefNo;
    }

    public void setRefNo(String refNo) {
        RefNo = refNo;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public double getInsuranceAmount() {
        return InsuranceAmount;
    }

    public void setInsuranceAmount(double insuranceAmount) {
        InsuranceAmount = insuranceAmount;
    }

    public String getSeferNo() {
        return SeferNo;
    }

    public void setSeferNo(String seferNo) {
        SeferNo = seferNo;
    }

    public int getSeatNo() {
        return SeatNo;
    }

    public void setSeatNo(int seatNo) {
        SeatNo = seatNo;
    }
}
