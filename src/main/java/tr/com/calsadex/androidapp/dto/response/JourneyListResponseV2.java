/*
 * Wraps the connected journeys reply, which Gson reads from the getConnectedJourneysResult key
 * into one ConnectedJourneyListResult, and makes the wrapper Parcelable so it can be passed
 * between components.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JourneyListResponseV2 implements Parcelable
{

    @SerializedName("getConnectedJourneysResult")
    private ConnectedJourneyListResult connectedJourneyListResult;

    public ConnectedJourneyListResult getConnectedJourneyListResult() {
        return connectedJourneyListResult;
    }

    public void setConnectedJourneyListResult(ConnectedJourneyListResult connectedJourneyListResult) {
        this.connectedJourneyListResult = connectedJourneyListResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no data, matching the Parcel constructor that reads none; any field added to the
     * parcel must be written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected JourneyListResponseV2(Parcel in) {
    }


    public static final Parcelable.Creator<JourneyListResponseV2> CREATOR = new Parcelable.Creator<JourneyListResponseV2>() {
        @Override
        public JourneyListResponseV2 createFromParcel(Parcel in) {
            return new JourneyListResponseV2(in);
        }

        @Override
        public JourneyListResponseV2[] newArray(int size) {
            return new JourneyListResponseV2[size];
        }
    };
}
