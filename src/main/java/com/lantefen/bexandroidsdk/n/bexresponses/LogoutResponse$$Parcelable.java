/*
 * Carries a LogoutResponse across an Android Parcel as an identity int, an int-encoded flag and
 * five strings. writeToParcel and createFromParcel each start a new IdentityCollection and
 * delegate to the static write and read. The read order must mirror the write order exactly,
 * because Parcel values carry no field names.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")public class LogoutResponse$$Parcelable
    implements Parcelable, ParcelWrapper<LogoutResponse>
{

    private LogoutResponse logoutResponse;

    public LogoutResponse$$Parcelable(LogoutResponse response) {
        logoutResponse = response;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(logoutResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written only as its id; a new one gets an id from put,
     * and that id precedes its fields.
     */
    public static void write(LogoutResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(response);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(response);
            parcel .writeInt(identity);
            // The boolean is stored as an int, with true written as 1 and false as 0.
            parcel .writeInt((int)(response .authenticated? 1: 0));
            parcel .writeString(response .username);
            parcel .writeString(response .token);
            // errorDesc, errorId and status are inherited from BaseResponse.
            parcel .writeString(response .errorDesc);
            parcel .writeString(response .errorId);
            parcel .writeString(response .status);
        }
    }

    /**
     * A known id returns the stored object, but a reserved id whose object is still being built
     * throws instead.
     */
    public static LogoutResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        boolean contained = identityMap .containsKey(identity);
        if (contained) {
            boolean reserved = identityMap .isReserved(identity);
            if (reserved) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LogoutResponse) identityMap .get(identity));
        } else {
            int deserializedIdentity;
            // Registering the new response before reading fields lets a repeated id in this parcel
            // resolve to it.
            deserializedIdentity = identityMap .reserve();
            LogoutResponse response = new LogoutResponse();
            identityMap .put(deserializedIdentity, response);
            // Only exactly 1 yields true; 0 or any other int gives false.
            response .authenticated = (parcel .readInt() == 1);
            response .username = parcel .readString();
            response .token = parcel .readString();
            response .errorDesc = parcel .readString();
            response .errorId = parcel .readString();
            response .status = parcel .readString();
            return response;
        }
    }

    @Override
    public LogoutResponse getParcel() {
        return logoutResponse;
    }

    public final static LogoutResponse$$Parcelable.Creator<LogoutResponse$$Parcelable> CREATOR = new Creator<LogoutResponse$$Parcelable>() {


        @Override
        public LogoutResponse$$Parcelable[] newArray(int size) {
            return new LogoutResponse$$Parcelable[size] ;
        }

        @Override
        public LogoutResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel uses its own IdentityCollection, so ids are scoped to one
            // parcel.
            return new LogoutResponse$$Parcelable(read(parcel, new IdentityCollection()) );
        }

    }
    ;

}
