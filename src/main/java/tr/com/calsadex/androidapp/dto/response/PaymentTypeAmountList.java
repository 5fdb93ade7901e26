/*
 * Holds one amount entry of a payment-type record, mapped by Gson from JSON keys like "Amount",
 * "SeatNo" and "SeferNo": money values, discount and card usage amounts, seat and Sefer fields,
 * and a Kupon code. It implements Parcelable so that PaymentType can carry a list of these through
 * writeTypedList and createTypedArrayList. writeToParcel and the Parcel constructor must keep the
 * same field order, because a Parcel holds values by position and not by name.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentTypeAmountList implements Parcelable {
    /**
     * Numeric fields like this are primitives, so a key missing from the JSON leaves 0 or 0.0, and
     * a real zero cannot be told from an absent value.
     */
    @Expose
    @SerializedName("Amount")
    private double amount;

    @Expose
    @SerializedName("DiscountDefId")
    private int discountDefId;

    @Expose
    @SerializedName("FirstAmount")
    private double firstAmount;

    @Expose
    @SerializedName("PaymentId")
    private int paymentId;

    /**
     * String fields stay null when their key is absent; Parcel writeString and readString carry
     * null through unchanged.
     */
    @Expose
    @SerializedName("PlusCardOpr")
    private String plusCardOpr;

    @Expose
    @SerializedName("RefNo")
    private String refNo;

    @Expose
    @SerializedName("SeasonTicketId")
    private int seasonTicketId;

    @Expose
    @SerializedName("SeatNo")
    private int seatNo;

    @Expose
    @SerializedName("SeferDate")
    private String seferDate;

    @Expose
    @SerializedName("SeferNo")
    private String seferNo;

    @Expose
    @SerializedName("UsedCardAmount")
    private double usedCardAmount;

    @Expose
    @SerializedName("UsedDiscountAmount")
    private double usedDiscountAmount;

    @Expose
    @SerializedName("UsedPointTl")
    private double usedPointTl;

    @Expose
    @SerializedName("KuponCode")
    private String kuponCode;

    /**
     * Reads in the order writeToParcel writes: double, int, double, int, two strings, two ints,
     * two strings, three doubles and a final string. For example, amount is read first and
     * kuponCode last on both sides.
     */
    protected PaymentTypeAmountList(Parcel in) {
        amount = in.readDouble();
        discountDefId = in.readInt();
        firstAmount = in.readDouble();
        paymentId = in.readInt();
        plusCardOpr = in.readString();
        refNo = in.readString();
        seasonTicketId = in.readInt();
        seatNo = in.readInt();
        seferDate = in.readString();
        seferNo = in.readString();
        usedCardAmount = in.readDouble();
        usedDiscountAmount = in.readDouble();
        usedPointTl = in.readDouble();
        // kuponCode sits last in both methods, so any new field can go after it as long as both
        // sides change together.
        kuponCode = in.readString();
    }

    /**
     * PaymentType's Parcel constructor passes this CREATOR to createTypedArrayList, so it rebuilds
     * each entry of PaymentType's amount list; newArray only allocates an empty array.
     */
    public static final Creator<PaymentTypeAmountList> CREATOR = new Creator<PaymentTypeAmountList>() {
        @Override
        public PaymentTypeAmountList createFromParcel(Parcel in) {
            return new PaymentTypeAmountList(in);
        }

        @Override
        public PaymentTypeAmountList[] newArray(int size) {
            return new PaymentTypeAmountList[size];
        }
    };

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getDiscountDefId() {
        return discountDefId;
    }

    public void setDiscountDefId(int discountDefId) {
        this.discountDefId = discountDefId;
    }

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

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public int getSeasonTicketId() {
        return seasonTicketId;
    }

    public void setSeasonTicketId(int seasonTicketId) {
        this.seasonTicketId = seasonTicketId;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public String getSeferDate() {
        return seferDate;
    }

    public void setSeferDate(String seferDate) {
        this.seferDate = seferDate;
    }

    public String getSeferNo() {
        return seferNo;
    }

    public void setSeferNo(String seferNo) {
        this.seferNo = seferNo;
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

    public String getKuponCode() {
        return kuponCode;
    }

    public void setKuponCode(String kuponCode) {
        this.kuponCode = kuponCode;
    }

    @Override
    public int describeContents() {
        // Nothing written here holds a file descriptor, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.amount);
        parcel.writeInt(this.discountDefId);
        parcel.writeDouble(this.firstAmount);
        parcel.writeInt(this.paymentId);
        parcel.writeString(this.plusCardOpr);
        parcel.writeString(this.refNo);
        parcel.writeInt(this.seasonTicketId);
        parcel.writeInt(this.seatNo);
        parcel.writeString(this.seferDate);
        parcel.writeString(this.seferNo);
        parcel.writeDouble(this.usedCardAmount);
        parcel.writeDouble(this.usedDiscountAmount);
        parcel.writeDouble(this.usedPointTl);
        parcel.writeString(this.kuponCode);
    }
}
