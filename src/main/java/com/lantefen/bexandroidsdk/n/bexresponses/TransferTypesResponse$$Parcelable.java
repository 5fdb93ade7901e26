/*
 * Converts a TransferTypesResponse to and from an Android Parcel. The instance method
 * writeToParcel and CREATOR.createFromParcel each start a new IdentityCollection and delegate to
 * the static write and read. Those two methods walk the fields in the same fixed order, which
 * mixes ints and strings. An instance already recorded in the collection is written only as its
 * key.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransferTypesResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse> {

    private com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse transferTypesResponse;

    public TransferTypesResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse response) {
        this.transferTypesResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(transferTypesResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse response, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means the instance is new in this pass. Any other value is its earlier key, and only
        // that key is written.
        int identity = collection.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(collection.put(response));
            // Each flag is written as 1 for true and 0 for false. read maps only 1 back to true.
            parcel.writeInt(response.ifMsisdnAskPaymentType ? 1 : 0);
            // transferTypes is a plain int. It is written as is, so its default of -1 comes back
            // as -1.
            parcel.writeInt(response.transferTypes);
            parcel.writeInt(response.ifMsisdnBlackListed ? 1 : 0);
            parcel.writeString(response.receiverCardHolderName);
            parcel.writeInt(response.ifAtmAskPaymentType ? 1 : 0);
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse getParcel() {
        return transferTypesResponse;
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // The key was reserved but its object is still being read, so the code reports a loop
            // rather than returning a half-built instance.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return collection.get(identity);
        }
        int reserve = collection.reserve();
        com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse();
        // The empty object is stored under its reserved key before any field is read. Later
        // references to it would then resolve to this instance.
        collection.put(reserve, response);
        boolean ifMsisdnAskPaymentType = parcel.readInt() == 1;
        response.ifMsisdnAskPaymentType = ifMsisdnAskPaymentType;
        // The int for transferTypes falls between two boolean ints. Moving either line here or in
        // write would shift every value that follows.
        response.transferTypes = parcel.readInt();
        boolean ifMsisdnBlackListed = parcel.readInt() == 1;
        response.ifMsisdnBlackListed = ifMsisdnBlackListed;
        response.receiverCardHolderName = parcel.readString();
        boolean ifAtmAskPaymentType = parcel.readInt() == 1;
        response.ifAtmAskPaymentType = ifAtmAskPaymentType;
        // The three BaseResponse fields come last, in the same order write used.
        response.errorDesc = parcel.readString();
        response.errorId = parcel.readString();
        response.status = parcel.readString();
        return response;
    }

    public static final Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse$$Parcelable> CREATOR = new Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse$$Parcelable>() {

        @Override
        public com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse$$Parcelable(TransferTypesResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse$$Parcelable[] newArray(int size) {
            return new com.lantefen.bexandroidsdk.n.bexresponses.TransferTypesResponse$$Parcelable[size];
        }
    };
}
