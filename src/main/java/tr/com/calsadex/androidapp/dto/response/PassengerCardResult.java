/*
 * Card holder record that Gson fills from upper-case keys and that is passed between screens as a
 * Parcelable. The parcel order is the contract. writeToParcel writes the ten strings in a fixed
 * order, and the Parcel constructor reads them back in that same order. Adding, removing or moving
 * a field therefore means changing both places alike. After creation, only the card number can be
 * changed.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in passenger card holder. Gson fills it from the customer row's column names and
 * keeps it in the preferences as JSON; it also travels in intents as a Parcelable.
 */
public class PassengerCardResult implements Parcelable {

    /**
     * Each key must match its column name exactly; if a column is renamed, the matching field is
     * left null.
     */
    @SerializedName("CARDNO")
    @Expose
    private String cardNo;
    @SerializedName("CUSTNAME")
    @Expose
    private String custName;
    @SerializedName("CUSTSURNAME")
    @Expose
    private String custSurname;
    @SerializedName("PUAN")
    @Expose
    private String puan;
    @SerializedName("NAKIT")
    @Expose
    private String nakit;
    @SerializedName("EMAIL")
    @Expose
    private String eMail;
    @SerializedName("MTEL")
    @Expose
    private String mTel;
    @SerializedName("GENDER")
    @Expose
    private String gender;
    @SerializedName("TCKIMLIKNO")
    @Expose
    private String tcKimlikNo;
    @SerializedName("CUSTOPRTOKEN")
    @Expose
    private String custOprToken;

    /**
     * Android looks up CREATOR by name to rebuild the object from a Parcel. newArray only sizes
     * the array and leaves every slot null.
     */
    public static final Parcelable.Creator<PassengerCardResult> CREATOR = new Parcelable.Creator<PassengerCardResult>() {
        @Override
        public PassengerCardResult createFromParcel(Parcel source) {
            return new PassengerCardResult(source);
        }

        @Override
        public PassengerCardResult[] newArray(int size) {
            return new PassengerCardResult[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PassengerCardResult(Parcel in) {
        this.cardNo = in.readString();
        this.custName = in.readString();
        this.custSurname = in.readString();
        this.puan = in.readString();
        this.nakit = in.readString();
        this.eMail = in.readString();
        this.mTel = in.readString();
        this.gender = in.readString();
        this.tcKimlikNo = in.readString();
        this.custOprToken = in.readString();
    }

    /**
     * Every field is written as a String, points and cash included. writeString accepts null, so a
     * null field comes back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNo);
        dest.writeString(this.custName);
        dest.writeString(this.custSurname);
        dest.writeString(this.puan);
        dest.writeString(this.nakit);
        dest.writeString(this.eMail);
        dest.writeString(this.mTel);
        dest.writeString(this.gender);
        dest.writeString(this.tcKimlikNo);
        dest.writeString(this.custOprToken);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * This is the only setter; the other fields are set only by Gson or by the Parcel constructor.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustSurname() {
        return custSurname;
    }

    public String getPuan() {
        return puan;
    }

    public String getNakit() {
        return nakit;
    }

    public String geteMail() {
        return eMail;
    }

    public String getmTel() {
        return mTel;
    }

    public String getGender() {
        return gender;
    }

    public String getTcKimlikNo() {
        return tcKimlikNo;
    }

    public String getCustOprToken() {
        return custOprToken;
    }
}
