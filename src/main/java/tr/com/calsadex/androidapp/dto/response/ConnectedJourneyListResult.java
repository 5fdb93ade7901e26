/*
 * Holds a list of Journeys plus a result code and message. Gson fills them from the "Journeys",
 * "ResultCode" and "ResultMessage" keys, and Android passes the object between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the three fields in the same
 * order: list, then int, then string.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectedJourneyListResult implements Parcelable {

    @SerializedName("Journeys")
    private List<Journeys> journeys = null;
    @SerializedName("ResultCode")
    private int resultCode;
    @SerializedName("ResultMessage")
    private String resultMessage;

    protected ConnectedJourneyListResult(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // missing list stays null after the round trip instead of becoming empty.
        journeys = in.createTypedArrayList(Journeys.CREATOR);
        resultCode = in.readInt();
        resultMessage = in.readString();
    }

    public static final Creator<ConnectedJourneyListResult> CREATOR = new Creator<ConnectedJourneyListResult>() {
        @Override
        public ConnectedJourneyListResult createFromParcel(Parcel in) {
            return new ConnectedJourneyListResult(in);
        }

        @Override
        public ConnectedJourneyListResult[] newArray(int size) {
            return new ConnectedJourneyListResult[size];
        }
    };

    public List<Journeys> getJourneyses() {
        return journeys;
    }

    public void setJourneyses(List<Journeys> journeys) {
        this.journeys = journeys;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(journeys);
        parcel.writeInt(resultCode);
        parcel.writeString(resultMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
