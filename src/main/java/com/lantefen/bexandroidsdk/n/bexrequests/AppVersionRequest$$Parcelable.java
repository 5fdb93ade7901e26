/*
 * Carries an AppVersionRequest through an Android Parcel as an identity key followed by the single
 * deviceTypeCode string. The CREATOR and writeToParcel each start their own IdentityCollection, so
 * keys only link objects inside one parcel. The static read and write must stay in step: one int
 * key, then one string.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppVersionRequest$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest> {

    public static final Creator<AppVersionRequest$$Parcelable> CREATOR = new Creator<AppVersionRequest$$Parcelable>() {
        @Override
        public AppVersionRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new AppVersionRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AppVersionRequest$$Parcelable[] newArray(int size) {
            return new AppVersionRequest$$Parcelable[size];
        }
    };
    private com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest appVersionRequest$$0;

    public AppVersionRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest appVersionRequest$$2) {
        appVersionRequest$$0 = appVersionRequest$$2;
    }

    public static com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest read(Parcel parcel, IdentityCollection identityCollection) {
        com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest appVersionRequest;
        // The first int is always the identity key. A key already finished gives back the earlier
        // instance without reading a string.
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (!identityCollection.isReserved(readInt)) {
                return (com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest) identityCollection.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Reserving before construction lets a reference back to this object be seen as reserved
        // and rejected above.
        int reserve = identityCollection.reserve();
        appVersionRequest = new com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest(parcel.readString());
        identityCollection.put(reserve, appVersionRequest);
        return appVersionRequest;
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest appVersionRequest, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A result other than -1 means the instance was already written in this collection, so
        // only that key is emitted and no string follows.
        int key = identityCollection.getKey(appVersionRequest);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(appVersionRequest));
        parcel.writeString(appVersionRequest.deviceTypeCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.AppVersionRequest getParcel() {
        // Returns the wrapped request as given to the constructor, or as rebuilt by the CREATOR.
        return appVersionRequest$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(appVersionRequest$$0, parcel, i, new IdentityCollection());
    }
}
