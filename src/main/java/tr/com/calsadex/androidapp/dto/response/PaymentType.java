/*
 * Holds one payment-type record read by Gson from JSON keys such as "PaymentId" and "AmountList",
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. It hands the nested amount list to PaymentTypeAmountList's own CREATOR. Any new
 * field must be written and read at the same position in both methods.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentType implements Parcelable {
    @Expose
    @SerializedName("Active")
    private int active;

    /**
     * Gson parses this nested JSON array into PaymentTypeAmountList objects; it is null if the key
     * is missing.
     */
    @Expose
    @SerializedName("AmountList")
    private List<PaymentTypeAmountList> amountList;

    @Expose
    @SerializedName("CekimFlag")
    private int cekimFlag;

    @Expose
    @SerializedName("PaymentDsc")
    private String paymentDsc;

    @Expose
    @SerializedName("PaymentDscDetail")
    private String paymentDscDetail;

    @Expose
    @SerializedName("PaymentId")
    private int paymentId;

    @Expose
    @SerializedName("SortOrder")
    private int sortOrder;

    @Expose
    @SerializedName("PriceChanged")
    private int priceChanged;

    /**
     * Reads in exactly the order writeToParcel writes: an int, the typed list, an int, two
     * strings, then three ints. A Parcel stores values by position only, so one mismatch shifts
     * every later read.
     */
    protected PaymentType(Parcel in) {
        active = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // survives the round trip.
        amountList = in.createTypedArrayList(PaymentTypeAmountList.CREATOR);
        cekimFlag = in.readInt();
        paymentDsc = in.readString();
        paymentDscDetail = in.readString();
        paymentId = in.readInt();
        sortOrder = in.readInt();
        // priceChanged comes last both here and in writeToParcel, so it was appended after the
        // other fields.
        priceChanged = in.readInt();
    }

    public int getPriceChanged() {
        return priceChanged;
    }

    public void setPriceChanged(int priceChanged) {
        this.priceChanged = priceChanged;
    }

    /**
     * Android looks up this static field by name to rebuild PaymentType objects from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<PaymentType> CREATOR = new Creator<PaymentType>() {
        @Override
        public PaymentType createFromParcel(Parcel in) {
            return new PaymentType(in);
        }

        @Override
        public PaymentType[] newArray(int size) {
            return new PaymentType[size];
        }
    };

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public List<PaymentTypeAmountList> getAmountList() {
        return amountList;
    }

    public void setAmountList(List<PaymentTypeAmountList> amountList) {
        this.amountList = amountList;
    }

    public int getCekimFlag() {
        return cekimFlag;
    }

    public void setCekimFlag(int cekimFlag) {
        this.cekimFlag = cekimFlag;
    }

    public String getPaymentDsc() {
        return paymentDsc;
    }

    public void setPaymentDsc(String paymentDsc) {
        this.paymentDsc = paymentDsc;
    }

    public String getPaymentDscDetail() {
        return paymentDscDetail;
    }

    public void setPaymentDscDetail(String paymentDscDetail) {
        this.paymentDscDetail = paymentDscDetail;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and each list entry is written by its own writeToParcel
        // through writeTypedList.
        parcel.writeInt(this.active);
        parcel.writeTypedList(this.amountList);
        parcel.writeInt(this.cekimFlag);
        parcel.writeString(this.paymentDsc);
        parcel.writeString(this.paymentDscDetail);
        parcel.writeInt(this.paymentId);
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.priceChanged);
    }
}
