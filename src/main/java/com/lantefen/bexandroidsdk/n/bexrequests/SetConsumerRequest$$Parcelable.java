/*
 * Writes a SetConsumerRequest into an Android Parcel as a consumer id, an int status and a user
 * id, and reads them back in that same order. It then calls the three-argument constructor. An
 * IdentityCollection created per top-level call tracks written and read instances. A second
 * occurrence of the same object costs one int, and reading it yields the object already built. A
 * reserved but unfilled key means an instance loop and stops decoding with a
 * ParcelerRuntimeException.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({ "unchecked", "deprecation", "ResourceType" })
public class SetConsumerRequest$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest>
{

    private com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest setConsumerRequest;
    public static final SetConsumerRequest$$Parcelable.ParcelableCreator CREATOR = new SetConsumerRequest$$Parcelable.ParcelableCreator();

    public static final class ParcelableCreator implements Parcelable.Creator<SetConsumerRequest$$Parcelable> {

        @Override
        public SetConsumerRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new SetConsumerRequest$$Parcelable(SetConsumerRequest$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public SetConsumerRequest$$Parcelable[] newArray(int size) {
            return new SetConsumerRequest$$Parcelable[size] ;
        }

    }

    public SetConsumerRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest request) {
        setConsumerRequest = request;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(setConsumerRequest, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest request, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap .getKey(request);
        if (identity != (- 1)) {
            // instance already written: store only its identity
            parcel .writeInt(identity);
        } else {
            // The new identity from put precedes the fields. read uses it to choose between lookup
            // and full decode.
            parcel .writeInt(identityMap .put(request));
            parcel .writeString(request .consumerId);
            // status is written as a raw int with no range check, so any int value round-trips
            // unchanged.
            parcel .writeInt(request .status);
            parcel .writeString(request .userId);
        }
    }

    public static com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest) identityMap .get(identity));
        }
        // The reservation lets a reference back to this instance during construction be detected
        // by isReserved, not returned half-built.
        int key = identityMap .reserve();
        String consumerId = parcel .readString();
        int status = parcel .readInt();
        String userId = parcel .readString();
        com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest request = new com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest(consumerId, status, userId);
        // Mapping the finished request under the reserved key resolves any later identity that
        // refers to it.
        identityMap .put(key, request);
        return request;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.SetConsumerRequest getParcel() {
        return setConsumerRequest;
    }

}
