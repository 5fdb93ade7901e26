/*
 * Wraps an AppParametersResponse for an Android Parcel. The BKMNameValuePair array goes first, as
 * a length followed by each element, then the BaseResponse fields, and read takes them back in
 * that order. Each element is handed to BKMNameValuePair$$Parcelable with the shared
 * IdentityCollection, so a pair appearing twice in the array is written fully once and its second
 * slot holds only its identity. writeToParcel and the Creator each start from a fresh collection.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair;
import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppParametersResponse$$Parcelable implements Parcelable, ParcelWrapper<AppParametersResponse> {

    /**
     * Android requires this public static CREATOR field to rebuild the wrapper.
     */
    public static final Creator CREATOR = new Creator();
    private AppParametersResponse appParametersResponse$$0;

    public AppParametersResponse$$Parcelable(AppParametersResponse appParametersResponse) {
        appParametersResponse$$0 = appParametersResponse;
    }

    @Override
    public AppParametersResponse getParcel() {
        return appParametersResponse$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(appParametersResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static final class Creator implements Parcelable.Creator<AppParametersResponse$$Parcelable> {

        public AppParametersResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new AppParametersResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AppParametersResponse$$Parcelable[] newArray(int size) {
            return new AppParametersResponse$$Parcelable[size];
        }

    }

    /**
     * An identity already completed returns the same instance, while one still reserved signals a
     * loop and throws. The response is registered before its array is read, so nested reads can
     * refer back to it.
     */
    public static AppParametersResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AppParametersResponse) identityMap.get(identity);
        }
        int index = identityMap.reserve();
        AppParametersResponse appParametersResponse = new AppParametersResponse();
        identityMap.put(index, appParametersResponse);
        int length = parcel.readInt();
        BKMNameValuePair[] parameters;
        // The -1 written for a null array arrives here, and any negative length restores null. A
        // length of 0 gives an empty array, so null and empty survive the round trip as different
        // values.
        if (length < 0) {
            parameters = null;
        } else {
            parameters = new BKMNameValuePair[length];
            for (int i = 0; i < length; i++) {
                parameters[i] = BKMNameValuePair$$Parcelable.read(parcel, identityMap);
            }
        }
        appParametersResponse.parameters = parameters;
        appParametersResponse.errorDesc = parcel.readString();
        appParametersResponse.errorId = parcel.readString();
        appParametersResponse.status = parcel.readString();
        return appParametersResponse;
    }

    public static void write(AppParametersResponse appParametersResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an instance not yet written in this pass.
        int identity = identityMap.getKey(appParametersResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(appParametersResponse));
            // For example, an array of three pairs is written as 3 followed by three pair records,
            // and a null array is written as -1 with no records.
            if (appParametersResponse.parameters == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(appParametersResponse.parameters.length);
                for (BKMNameValuePair parameters : appParametersResponse.parameters) {
                    BKMNameValuePair$$Parcelable.write(parameters, parcel, flags, identityMap);
                }
            }
            parcel.writeString(appParametersResponse.errorDesc);
            parcel.writeString(appParametersResponse.errorId);
            parcel.writeString(appParametersResponse.status);
        }
    }

}
