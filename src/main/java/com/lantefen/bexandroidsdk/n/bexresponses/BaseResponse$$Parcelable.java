/*
 * Moves a BaseResponse in and out of an Android Parcel as an identity key followed, for an
 * instance not yet seen, by its errorDesc, errorId and status strings. writeToParcel and the
 * CREATOR each open a fresh IdentityCollection. The static write and read take the map as a
 * parameter so other wrappers can share it. read always constructs a plain BaseResponse, so a
 * subclass instance parcelled through this wrapper comes back without its subclass fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse> {

    public static final BaseResponse$$Parcelable.BaseResponseCreator CREATOR = new BaseResponse$$Parcelable.BaseResponseCreator();
    private com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse baseResponse;

    public BaseResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse response) {
        this.baseResponse = response;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(baseResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        // If the instance was already written, only its key is emitted, so shared references are
        // still shared after reading.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance and returns its key. The key goes before the fields so read
            // can register the object before filling it in.
            parcel.writeInt(identityMap.put(response));
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    public com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse getParcel() {
        return baseResponse;
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // The key is still reserved, which means the object refers back to itself while it
                // is being built.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse) identityMap.get(identity);
            }
        } else {
            // The instance is stored right after the key is reserved, so the reserved state lasts
            // only until put.
            int key = identityMap.reserve();
            com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse();
            identityMap.put(key, response);
            // The read order errorDesc, errorId, status must match the write order exactly.
            response.errorDesc = parcel.readString();
            response.errorId = parcel.readString();
            response.status = parcel.readString();
            return response;
        }
    }

    public static final class BaseResponseCreator implements Creator<BaseResponse$$Parcelable> {

        /**
         * A new map per call keeps identity keys local to this one parcel.
         */
        public BaseResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new BaseResponse$$Parcelable(BaseResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public BaseResponse$$Parcelable[] newArray(int size) {
            return new BaseResponse$$Parcelable[size];
        }
    }

}
