/*
 * Holds one branch entry (city, code, name) that Gson fills from JSON, matches it against typed
 * filter text through the ListFilter hook, and carries it between Android components as a
 * Parcelable. The parcel constructor and writeToParcel move the same three strings in the same
 * order, and CREATOR rebuilds instances from that stream.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tr.com.calsadex.androidapp.base.ListFilter;

public class TerminalResponse extends ListFilter implements Parcelable {

    @Expose
    @SerializedName("branchCity")
    private String branchCity;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("branchName")
    private String branchName;

    /**
     * Has no Gson annotations and is neither written to nor read from the parcel, so its value is
     * lost on a parcel round trip.
     */
    private String branchNameCode;

    public TerminalResponse() {
    }

    public String getBranchCity() {
        return branchCity;
    }

    public void setBranchCity(String branchCity) {
        this.branchCity = branchCity;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    @Override
    public boolean filterThisListItem(String filter) {
        boolean codeResult = branchCode.toLowerCase().startsWith(filter.toLowerCase());
        boolean nameResult = branchName.toLowerCase().startsWith(filter.toLowerCase());
        return codeResult || nameResult;
    }

    /**
     * Reads city, code and name in the order writeToParcel writes them. Changing the order on one
     * side only would swap the values on the receiving end.
     */
    public TerminalResponse(Parcel in) {
        setBranchCity(in.readString());
        setBranchCode(in.readString());
        setBranchName(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getBranchCity());
        dest.writeString(getBranchCode());
        dest.writeString(getBranchName());
    }

    /**
     * Android uses this field to recreate instances from a parcel, and it delegates to the parcel
     * constructor.
     */
    public static final Parcelable.Creator<TerminalResponse> CREATOR = new Parcelable.Creator<TerminalResponse>() {
        public TerminalResponse createFromParcel(Parcel in) {
            return new TerminalResponse(in);
        }

        public TerminalResponse[] newArray(int size) {
            return new TerminalResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "TerminalResponse{" +
                "branchCity='" + branchCity + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", branchName='" + branchName + '\'' +
                '}';
    }
}
