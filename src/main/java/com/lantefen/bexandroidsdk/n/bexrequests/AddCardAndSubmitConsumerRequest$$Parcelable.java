/*
 * Wraps an AddCardAndSubmitConsumerRequest so it can pass through an Android Parcel. Its eight
 * fields are written and read in one fixed order. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read methods, which tag each instance
 * with an integer key. When reading, a key already seen returns the earlier instance, so one
 * object written twice comes back as one shared object. The field order in write must match the
 * read order, since the parcel carries no field names.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddCardAndSubmitConsumerRequest$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest> {

    /**
     * The Android framework uses this to rebuild the wrapper. Each call gets its own
     * IdentityCollection, so keys are never shared between separate parcels.
     */
    public static final Creator<AddCardAndSubmitConsumerRequest$$Parcelable> CREATOR = new Creator<AddCardAndSubmitConsumerRequest$$Parcelable>() {
        @Override
        public AddCardAndSubmitConsumerRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new AddCardAndSubmitConsumerRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AddCardAndSubmitConsumerRequest$$Parcelable[] newArray(int size) {
            return new AddCardAndSubmitConsumerRequest$$Parcelable[size];
        }
    };
    private com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest addCardAndSubmitConsumerRequest$$0;

    public AddCardAndSubmitConsumerRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest addCardAndSubmitConsumerRequest$$2) {
        addCardAndSubmitConsumerRequest$$0 = addCardAndSubmitConsumerRequest$$2;
    }

    /**
     * Reads the identity key first. A known, finished key returns the cached instance. A key still
     * marked reserved means the object is mid-construction, and constructor-based building cannot
     * hand out a partial object, so it throws.
     */
    public static com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest read(Parcel parcel, IdentityCollection identityCollection) {
        com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest addCardAndSubmitConsumerRequest;
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (!identityCollection.isReserved(readInt)) {
                return (com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest) identityCollection.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Reserves the slot before the fields are read, so a nested reference back to this object
        // would be caught as reserved above.
        int reserve = identityCollection.reserve();
        // The boolean travels as an int: 1 reads as true and any other value, such as 0, reads as
        // false.
        boolean tcCitizen = parcel.readInt() == 1;
        String tckn = parcel.readString();
        String first6 = parcel.readString();
        String last4 = parcel.readString();
        String cvv = parcel.readString();
        String uid = parcel.readString();
        String channel = parcel.readString();
        String cardLabel = parcel.readString();
        addCardAndSubmitConsumerRequest = new com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest(tcCitizen, tckn, first6, last4, cvv, uid, channel, cardLabel);
        // Replaces the reservation with the built object, so later references with this key
        // resolve to it.
        identityCollection.put(reserve, addCardAndSubmitConsumerRequest);
        return addCardAndSubmitConsumerRequest;
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest addCardAndSubmitConsumerRequest, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written. Any other value means only the key is
        // emitted, and read then returns the same object.
        int key = identityCollection.getKey(addCardAndSubmitConsumerRequest);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(addCardAndSubmitConsumerRequest));
        parcel.writeInt(addCardAndSubmitConsumerRequest.tcCitizen ? 1 : 0);
        parcel.writeString(addCardAndSubmitConsumerRequest.tckn);
        parcel.writeString(addCardAndSubmitConsumerRequest.first6);
        parcel.writeString(addCardAndSubmitConsumerRequest.last4);
        parcel.writeString(addCardAndSubmitConsumerRequest.cvv);
        parcel.writeString(addCardAndSubmitConsumerRequest.uid);
        parcel.writeString(addCardAndSubmitConsumerRequest.channel);
        parcel.writeString(addCardAndSubmitConsumerRequest.cardLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest getParcel() {
        return addCardAndSubmitConsumerRequest$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(addCardAndSubmitConsumerRequest$$0, parcel, i, new IdentityCollection());
    }
}
