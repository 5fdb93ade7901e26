/*
 * Lets a QueryEmailForPasswordResetRequest be placed in an Android Parcel as a Parcelable. The
 * wrapper holds one request, and writeToParcel and the CREATOR each open a new IdentityCollection
 * before handing off to the static write and read. Those methods record each request under an
 * integer key, so a repeated reference is written as that key alone. The parcel layout is the key
 * followed by the email string, and read must mirror it.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QueryEmailForPasswordResetRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest>
{

    /**
     * Request held for writing, or returned by getParcel after a read.
     */
    private com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest queryEmailForPasswordResetRequest;

    public QueryEmailForPasswordResetRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest request) {
        queryEmailForPasswordResetRequest = request;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(queryEmailForPasswordResetRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 from getKey means this identityMap has not seen the request yet.
        int identity = identityMap .getKey(request);
        if (identity != -1) {
            // already written: only its identity key goes into the parcel
            parcel .writeInt(identity);
        } else {
            // The key from put goes out before the email so that read can look it up first.
            parcel .writeInt(identityMap .put(request));
            // writeString accepts null, and readString gives null back for it.
            parcel .writeString(request.email);
        }
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest getParcel() {
        return queryEmailForPasswordResetRequest;
    }

    public static final Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest$$Parcelable> CREATOR = new Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest$$Parcelable>() {
        @Override
        public com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest$$Parcelable[] newArray(int size) {
            return new com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest$$Parcelable[size];
        }
    };

    public static com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest instance;
        // A key seen before either points to a finished request, returned as the same object, or
        // to one still being built, which throws.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest) identityMap .get(identity);
        }
        // Reserving the key before reading marks this request as under construction, so a
        // reference back to it while building raises the exception above rather than returning a
        // half-made object.
        int key = identityMap .reserve();
        java.lang.String email = parcel .readString();
        instance = new QueryEmailForPasswordResetRequest(
                email);
        // The reservation is swapped for the built instance so later references reuse it.
        identityMap .put(key, instance);

        return instance;
    }

}
