/*
 * Converts an AppVersionResponse to and from an Android Parcel. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read, which take the map as
 * a parameter so it can be shared across nested objects in one parcel. write emits an identity key
 * and, the first time it sees an instance, eight strings after it. read takes the key and either
 * returns the instance already rebuilt under that key or builds a new one from the same eight
 * strings, read in the same order.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppVersionResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse> {

    /**
     * Android looks this public static field up by name when it unparcels, so the name and the
     * static modifier must stay as they are.
     */
    public static final AppVersionResponse$$Parcelable.AppVersionResponseCreator CREATOR = new AppVersionResponse$$Parcelable.AppVersionResponseCreator();
    private com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse appVersionResponse;

    public AppVersionResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse response) {
        this.appVersionResponse = response;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(appVersionResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * The order of writes here is the wire format, and read must consume the fields in exactly
     * this order; all eight are strings, so a swap would put values in the wrong fields without
     * any error.
     */
    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        // An instance already in the map is written as its key alone. For example, if this
        // response was stored under key 3 earlier in the same parcel, only the int 3 is written,
        // and read returns that same object.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            // Subclass fields are written first, followed by the three inherited from
            // BaseResponse.
            parcel.writeString(response.deviceTypeCode);
            parcel.writeString(response.lastVersion);
            parcel.writeString(response.lastVersionUrl);
            parcel.writeString(response.mandatoryVersion);
            parcel.writeString(response.mandatoryVersionUrl);
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    public com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse getParcel() {
        return appVersionResponse;
    }

    /**
     * Returns the instance recorded under the leading key, or builds a new one when the key has
     * not been seen.
     */
    public static com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an instance that is still being built, so a reference back
            // to it is a cycle that cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse) identityMap.get(identity);
            }
        } else {
            // The key is reserved and the new instance is stored under it before any field is
            // read, so later references to this key resolve to the object and do not hit the
            // reserved-key error.
            int key = identityMap.reserve();
            com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.AppVersionResponse();
            identityMap.put(key, response);
            // readString returns null for a string that was written as null.
            response.deviceTypeCode = parcel.readString();
            response.lastVersion = parcel.readString();
            response.lastVersionUrl = parcel.readString();
            response.mandatoryVersion = parcel.readString();
            response.mandatoryVersionUrl = parcel.readString();
            response.errorDesc = parcel.readString();
            response.errorId = parcel.readString();
            response.status = parcel.readString();
            return response;
        }
    }

    /**
     * Each createFromParcel call opens its own identity map, so keys from one parcel never mix
     * with those of another.
     */
    public static final class AppVersionResponseCreator implements Creator<AppVersionResponse$$Parcelable> {

        public AppVersionResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new AppVersionResponse$$Parcelable(AppVersionResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AppVersionResponse$$Parcelable[] newArray(int size) {
            return new AppVersionResponse$$Parcelable[size];
        }
    }

}
