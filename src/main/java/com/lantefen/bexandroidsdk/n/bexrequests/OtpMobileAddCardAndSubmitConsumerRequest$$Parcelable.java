/*
 * Moves an OtpMobileAddCardAndSubmitConsumerRequest through an Android Parcel. The static write
 * stores an identity key and, the first time an instance is seen, seven strings, one int and one
 * boolean. read takes the key, reserves a slot and passes the values straight into the
 * nine-argument constructor, so both methods must list the fields in exactly the same sequence.
 * writeToParcel and CREATOR each begin with an empty IdentityCollection.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable
    implements Parcelable, ParcelWrapper<OtpMobileAddCardAndSubmitConsumerRequest>
{

    private OtpMobileAddCardAndSubmitConsumerRequest otpMobileAddCardAndSubmitConsumerRequest;
    public static final Parcelable.Creator<OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable> CREATOR = new Parcelable.Creator<OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable>() {


        public OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable(OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable[] newArray(int size) {
            return new OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable[size] ;
        }

    }
    ;

    public OtpMobileAddCardAndSubmitConsumerRequest$$Parcelable(OtpMobileAddCardAndSubmitConsumerRequest request) {
        otpMobileAddCardAndSubmitConsumerRequest = request;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(otpMobileAddCardAndSubmitConsumerRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(OtpMobileAddCardAndSubmitConsumerRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(request);
        // Any key other than -1 means this instance was already written to this parcel, so only
        // its key goes out.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(request));
            parcel .writeString(request .userId);
            parcel .writeString(request .otpSt);
            parcel .writeString(request .otpId);
            parcel .writeString(request .otpCount);
            // The int sits fifth, between otpCount and token; read calls readInt at the same
            // position, and changing the order on one side alone would misassign every later
            // field.
            parcel .writeInt(request .otpActionCodes);
            parcel .writeString(request .token);
            parcel .writeString(request .timestamp);
            parcel .writeString(request .signature);
            // The flag is stored as an int, with true written as 1 and false as 0.
            parcel .writeInt(request .result ? 1 : 0);
        }
    }

    public int describeContents() {
        return  0;
    }

    public OtpMobileAddCardAndSubmitConsumerRequest getParcel() {
        return otpMobileAddCardAndSubmitConsumerRequest;
    }

    public static OtpMobileAddCardAndSubmitConsumerRequest read(Parcel parcel, IdentityCollection identityMap) {
        OtpMobileAddCardAndSubmitConsumerRequest request;
        int key = parcel .readInt();
        // A key that is present but reserved belongs to an instance still being constructed, which
        // marks a loop.
        if ((identityMap .containsKey(key))&&(identityMap .isReserved(key))) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            if (!identityMap .containsKey(key)) {
                int identity = identityMap .reserve();
                // The nine reads run left to right in the order write produced; the last one
                // treats only 1 as true, so any other int, for example 2, comes back false.
                request = new OtpMobileAddCardAndSubmitConsumerRequest(parcel .readString(), parcel .readString(), parcel .readString(), parcel .readString(), parcel .readInt(), parcel .readString(), parcel .readString(), parcel .readString(), (parcel .readInt() == 1));
                identityMap .put(identity, request);
            } else {
                request = ((OtpMobileAddCardAndSubmitConsumerRequest) identityMap .get(key));
            }
        }
        return request;
    }

}
