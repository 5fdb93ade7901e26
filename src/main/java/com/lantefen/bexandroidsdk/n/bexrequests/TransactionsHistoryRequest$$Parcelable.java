/*
 * Wraps a TransactionsHistoryRequest so Android can pass it through a Parcel. write stores an
 * identity key and then the five fields, and read, reached through CREATOR, takes them back in the
 * same order and rebuilds the object with its constructor. An IdentityCollection lasts for one
 * top-level write or read and maps each instance to an integer key, so an instance met twice is
 * stored once and read back as the same object.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionsHistoryRequest$$Parcelable
        implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.TransactionsHistoryRequest> {

    private TransactionsHistoryRequest transactionsHistoryRequest;

    public TransactionsHistoryRequest$$Parcelable(TransactionsHistoryRequest transactionsHistoryRequest) {
        this.transactionsHistoryRequest = transactionsHistoryRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts an empty IdentityCollection, so keys are shared only by
        // objects inside this one call.
        write(transactionsHistoryRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(TransactionsHistoryRequest transactionsHistoryRequest, Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
        int cacheIndex;
        cacheIndex = identityCollection.getKey(transactionsHistoryRequest);
        // getKey returns -1 for an instance not yet in the collection, so any other value is the
        // key handed out earlier in this write.
        if (cacheIndex != -1) {
            // Already written once: only its identity key is stored
            parcel.writeInt(cacheIndex);
        } else {
            parcel.writeInt(identityCollection.put(transactionsHistoryRequest));
            parcel.writeString(transactionsHistoryRequest.userId);
            parcel.writeString(transactionsHistoryRequest.fromIndex);
            parcel.writeString(transactionsHistoryRequest.toIndex);
            // A boolean goes out as int 1 or 0, and read treats only 1 as true; the field order
            // and encoding here must stay in step with read, since fields are read back by
            // position.
            parcel.writeInt(transactionsHistoryRequest.successOnly ? 1 : 0);
            parcel.writeInt(transactionsHistoryRequest.param);
        }
    }

    @Override
    public TransactionsHistoryRequest getParcel() {
        return this.transactionsHistoryRequest;
    }

    public static final Creator<TransactionsHistoryRequest$$Parcelable> CREATOR = new Creator<TransactionsHistoryRequest$$Parcelable>() {

        @Override
        public TransactionsHistoryRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new TransactionsHistoryRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TransactionsHistoryRequest$$Parcelable[] newArray(int size) {
            return new TransactionsHistoryRequest$$Parcelable[size];
        }

    };

    public static TransactionsHistoryRequest read(Parcel parcel, IdentityCollection identityCollection) {
        TransactionsHistoryRequest transactionsHistoryRequest;
        int identity = parcel.readInt();
        // A known key refers to an instance already read from this parcel
        if (identityCollection.containsKey(identity)) {
            // A reserved key has no instance yet because its constructor has not returned, so
            // meeting it again means the object refers back to itself.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TransactionsHistoryRequest) identityCollection.get(identity);
        }
        // The key is reserved before the fields are read and filled only once the constructor
        // returns, which is what lets the reserved check above detect a loop.
        int cacheIndex = identityCollection.reserve();
        String userId = parcel.readString();
        String fromIndex = parcel.readString();
        String toIndex = parcel.readString();
        boolean successOnly = parcel.readInt() == 1;
        int param = parcel.readInt();
        transactionsHistoryRequest = new TransactionsHistoryRequest(userId, fromIndex, toIndex, successOnly, param);
        identityCollection.put(cacheIndex, transactionsHistoryRequest);
        return transactionsHistoryRequest;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel content holds no file descriptors.
        return 0;
    }

}
