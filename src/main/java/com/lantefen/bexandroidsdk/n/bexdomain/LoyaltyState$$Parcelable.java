/*
 * Carries a LoyaltyState across a Parcel as an int key, the bin string and the hasLoyalty flag.
 * write sends the full fields only for an instance the IdentityCollection has not yet seen, and
 * otherwise sends just its key. read takes the key and returns the instance already built for it,
 * or creates one and reads the two fields in the order write used. Each writeToParcel and
 * createFromParcel call starts a new collection.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoyaltyState$$Parcelable implements Parcelable, ParcelWrapper<LoyaltyState> {
    public static final LoyaltyState$$Parcelable.LoyaltyStateParcelCreator CREATOR = new LoyaltyState$$Parcelable.LoyaltyStateParcelCreator();
    private LoyaltyState loyaltyState;

    public LoyaltyState$$Parcelable(LoyaltyState state) {
        this.loyaltyState = state;
    }

    public static LoyaltyState read(Parcel parcel, IdentityCollection collection) {
        int id = parcel.readInt();
        // A known key returns the existing instance, unless it is still reserved, which means an
        // object is still being built and the read would loop.
        if (collection.containsKey(id)) {
            if (collection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LoyaltyState)collection.get(id);
            }
        } else {
            // The empty state is stored under the reserved key before its fields are read, so a
            // repeat of that key returns this object.
            int reserved = collection.reserve();
            LoyaltyState state = new LoyaltyState();
            collection.put(reserved, state);
            state.bin = parcel.readString();
            // hasLoyalty is true only when the int read is 1.
            state.hasLoyalty = parcel.readInt() == 1;
            return state;
        }
    }

    public static void write(LoyaltyState state, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(state);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // For bin set and hasLoyalty true, the parcel holds key, bin, 1; reversing bin and the
            // flag here would break read.
            parcel.writeInt(collection.put(state));
            parcel.writeString(state.bin);
            parcel.writeInt(state.hasLoyalty ? 1 : 0);
        }

    }

    public int describeContents() {
        return 0;
    }

    public LoyaltyState getParcel() {
        return this.loyaltyState;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.loyaltyState, parcel, flags, new IdentityCollection());
    }

    public static final class LoyaltyStateParcelCreator implements Parcelable.Creator<LoyaltyState$$Parcelable> {
        public LoyaltyStateParcelCreator() {
        }

        public LoyaltyState$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per read keeps instance keys from crossing between parcels.
            return new LoyaltyState$$Parcelable(LoyaltyState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LoyaltyState$$Parcelable[] newArray(int size) {
            return new LoyaltyState$$Parcelable[size];
        }
    }
}
