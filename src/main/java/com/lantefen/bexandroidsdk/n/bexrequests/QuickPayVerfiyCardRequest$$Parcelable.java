/*
 * Puts a QuickPayVerfiyCardRequest into an Android Parcel and rebuilds it with the identity-keyed
 * write and read pattern: a first occurrence writes its key and all values, and a repeat writes
 * only the key. Three strings are followed by the nullable Boolean tcCitizen, stored as a marker
 * int and, when it is not null, a value int. read must take the same ints in the same order, or
 * every later value shifts.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuickPayVerfiyCardRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest>
{

    /**
     * Request this wrapper carries.
     */
    private com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest quickPayVerfiyCardRequest;

    public QuickPayVerfiyCardRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest request) {
        quickPayVerfiyCardRequest = request;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(quickPayVerfiyCardRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(request);
        if (identity != -1) {
            // already written: only its identity key goes into the parcel
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(request));
            // The three strings go out in the same order read takes them back: tckn, first6,
            // last4.
            parcel .writeString(request.tckn);
            parcel .writeString(request.first6);
            parcel .writeString(request.last4);
            // nullable Boolean: -1 marks null, otherwise 1 followed by the value
            if (request.tcCitizen == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(request.tcCitizen ? 1 : 0);
            }
        }
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest getParcel() {
        return quickPayVerfiyCardRequest;
    }

    public static final Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest$$Parcelable> CREATOR = new Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest$$Parcelable>() {
        @Override
        public com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest$$Parcelable[] newArray(int size) {
            return new com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest$$Parcelable[size];
        }
    };

    public static com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest instance;
        // A key seen before returns the instance already built, so two references to one request
        // stay one object.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest) identityMap .get(identity);
        }
        // Reserved before the reads so that a reference back to this request during construction
        // throws instead of returning an unfinished object.
        int key = identityMap .reserve();
        java.lang.String tckn = parcel .readString();
        java.lang.String first6 = parcel .readString();
        java.lang.String last4 = parcel .readString();
        // The constructor takes a primitive boolean, so a null tcCitizen comes back as false: the
        // parcel holds -1, the value read is skipped and false is passed.
        boolean tcCitizen = false;
        // Only the marker -1 means null; any other marker means a value int follows, and it must
        // be read or the stream would be misaligned.
        if (parcel .readInt() != -1) {
            tcCitizen = parcel .readInt() == 1;
        }
        instance = new QuickPayVerfiyCardRequest(
                tckn, 
                first6, 
                last4, 
                tcCitizen);
        // Swapping the reservation for the finished instance lets later references return it.
        identityMap .put(key, instance);

        return instance;
    }

}
