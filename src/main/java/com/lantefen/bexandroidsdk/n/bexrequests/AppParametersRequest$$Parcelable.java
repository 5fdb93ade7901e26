/*
 * Passes an AppParametersRequest, whose only content is an array of BKMNameValuePair, through an
 * Android Parcel. The static write puts an identity key, then the array length or -1 for null,
 * then each pair through BKMNameValuePair$$Parcelable using the same IdentityCollection. Read
 * mirrors that order. Sharing the collection means a pair instance repeated in the array is
 * written in full once and afterwards appears only as its key.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair;
import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppParametersRequest$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest> {

    public static final Creator<AppParametersRequest$$Parcelable> CREATOR = new Creator<AppParametersRequest$$Parcelable>() {
        @Override
        public AppParametersRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new AppParametersRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AppParametersRequest$$Parcelable[] newArray(int size) {
            return new AppParametersRequest$$Parcelable[size];
        }
    };
    private com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest appParametersRequest$$0;

    public AppParametersRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest appParametersRequest$$2) {
        appParametersRequest$$0 = appParametersRequest$$2;
    }

    public static com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest read(Parcel parcel, IdentityCollection identityCollection) {
        com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest appParametersRequest;
        int readInt = parcel.readInt();
        // A reserved key refers to an object still under construction, so a loop back to it cannot
        // be resolved and reading throws.
        if (identityCollection.containsKey(readInt)) {
            if (!identityCollection.isReserved(readInt)) {
                return (com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest) identityCollection.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reserve = identityCollection.reserve();
        // The count decides the result: -1 rebuilds a null array, 0 an empty array, and 3 an array
        // filled by three nested reads.
        int i = parcel.readInt();
        BKMNameValuePair[] parameters = null;
        if (i >= 0) {
            parameters = new BKMNameValuePair[i];
            for (int i2 = 0; i2 < i; i2++) {
                // Passing the same identityCollection lets a pair written earlier in the parcel
                // come back as the same instance.
                parameters[i2] = BKMNameValuePair$$Parcelable.read(parcel, identityCollection);
            }
        }
        appParametersRequest = new com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest(parameters);
        identityCollection.put(reserve, appParametersRequest);
        return appParametersRequest;
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest appParametersRequest, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(appParametersRequest);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(appParametersRequest));
        // -1 stands for a null array and ends the write early, so no element data follows. Read
        // sees a negative count and leaves parameters null.
        if (appParametersRequest.parameters == null) {
            parcel.writeInt(-1);
            return;
        }
        // An empty array writes 0 and no elements, and reads back as an empty array rather than
        // null.
        parcel.writeInt(appParametersRequest.parameters.length);
        for (BKMNameValuePair pair : appParametersRequest.parameters) {
            BKMNameValuePair$$Parcelable.write(pair, parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest getParcel() {
        return appParametersRequest$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(appParametersRequest$$0, parcel, i, new IdentityCollection());
    }
}
