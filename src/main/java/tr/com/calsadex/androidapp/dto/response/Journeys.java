/*
 * Groups a first journey, a second journey and a list of alternative second journeys, which Gson
 * reads from the FirstJourney, SecondJourney and AlternativeJourneys keys, and carries the group
 * through a Parcel. writeToParcel writes the list first and the two single journeys after it, and
 * the Parcel constructor must read them back in that same order.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Journeys implements Parcelable {

    @SerializedName("AlternativeJourneys")
    private List<SecondJourney> alternativeJourneyses = null;
    @SerializedName("FirstJourney")
    private FirstJourney firstJourney;
    @SerializedName("SecondJourney")
    private SecondJourney secondJourney;

    /**
     * The only constructor, and it is protected; outside code gets instances from CREATOR.
     */
    protected Journeys(Parcel in) {
        // writeTypedList records a null list as a marker, so createTypedArrayList gives null back
        // rather than an empty list.
        alternativeJourneyses = in.createTypedArrayList(SecondJourney.CREATOR);
        // The class loader lets readParcelable find the nested type's CREATOR; a null journey
        // written by writeParcelable reads back as null.
        firstJourney = (FirstJourney) in.readParcelable(FirstJourney.class.getClassLoader());
        secondJourney = (SecondJourney) in.readParcelable(SecondJourney.class.getClassLoader());
    }

    public List<SecondJourney> getAlternativeJourneyses() {
        return alternativeJourneyses;
    }

    public void setAlternativeJourneyses(List<SecondJourney> alternativeJourneyses) {
        this.alternativeJourneyses = alternativeJourneyses;
    }

    public FirstJourney getFirstJourney() {
        return firstJourney;
    }

    public void setFirstJourney(FirstJourney firstJourney) {
        this.firstJourney = firstJourney;
    }

    public SecondJourney getSecondJourney() {
        return secondJourney;
    }

    public void setSecondJourney(SecondJourney secondJourney) {
        this.secondJourney = secondJourney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first, then firstJourney, then secondJourney, matching the reads in the
        // Parcel constructor.
        dest.writeTypedList(alternativeJourneyses);
        dest.writeParcelable(firstJourney, flags);
        dest.writeParcelable(secondJourney, flags);
    }

    public static final Parcelable.Creator<Journeys> CREATOR = new Parcelable.Creator<Journeys>() {
        @Override
        public Journeys createFromParcel(Parcel in) {
            return new Journeys(in);
        }

        @Override
        public Journeys[] newArray(int size) {
            return new Journeys[size];
        }
    };
}
