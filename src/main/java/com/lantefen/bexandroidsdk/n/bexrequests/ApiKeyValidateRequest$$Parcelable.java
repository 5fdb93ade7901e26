/*
 * Moves an ApiKeyValidateRequest through an Android Parcel as an identity key followed by token,
 * apiKey and requestType. writeToParcel and the CREATOR each open a new IdentityCollection and
 * pass it to the static write and read methods. An instance met again within one parcel is written
 * as its key alone and read back as the same object.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ApiKeyValidateRequest$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest> {

    public static final Creator<ApiKeyValidateRequest$$Parcelable> CREATOR = new Creator<ApiKeyValidateRequest$$Parcelable>() {
        @Override
        public ApiKeyValidateRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new ApiKeyValidateRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ApiKeyValidateRequest$$Parcelable[] newArray(int size) {
            return new ApiKeyValidateRequest$$Parcelable[size];
        }
    };
    private com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest apiKeyValidateRequest$$0;

    public ApiKeyValidateRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest apiKeyValidateRequest$$2) {
        apiKeyValidateRequest$$0 = apiKeyValidateRequest$$2;
    }

    public static com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest read(Parcel parcel, IdentityCollection identityCollection) {
        com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest apiKeyValidateRequest;
        int readInt = parcel.readInt();
        // A key that is present but reserved belongs to an object still being built, which cannot
        // be returned, so reading stops with an exception.
        if (identityCollection.containsKey(readInt)) {
            if (!identityCollection.isReserved(readInt)) {
                return (com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest) identityCollection.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reserve = identityCollection.reserve();
        // Java evaluates the arguments left to right, so the two strings and the int are read in
        // exactly the order write put them: token, apiKey, then requestType. Reordering these
        // arguments would silently swap token and apiKey.
        apiKeyValidateRequest = new com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest(parcel.readString(),
                parcel.readString(),
                parcel.readInt());
        identityCollection.put(reserve, apiKeyValidateRequest);
        return apiKeyValidateRequest;
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest apiKeyValidateRequest, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 marks an instance not yet written in this collection; otherwise only its key goes
        // out.
        int key = identityCollection.getKey(apiKeyValidateRequest);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The new key is written before any field, matching read, which takes the key before
        // anything else.
        parcel.writeInt(identityCollection.put(apiKeyValidateRequest));
        parcel.writeString(apiKeyValidateRequest.token);
        parcel.writeString(apiKeyValidateRequest.apiKey);
        parcel.writeInt(apiKeyValidateRequest.requestType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.ApiKeyValidateRequest getParcel() {
        return apiKeyValidateRequest$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(apiKeyValidateRequest$$0, parcel, i, new IdentityCollection());
    }
}
