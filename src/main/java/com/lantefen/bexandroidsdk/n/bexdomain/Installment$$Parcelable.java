/*
 * Carries an Installment across a Parcel as one int key followed by six fields. write checks the
 * IdentityCollection first: an instance already written in this pass becomes just its key, and a
 * new one gets a fresh key and then every field. read mirrors that, returning an instance already
 * built for a known key or creating and filling a new one in the write order. The wrapper holds
 * the Installment, and CREATOR rebuilds a wrapper from a Parcel with a fresh collection.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Installment$$Parcelable implements Parcelable, ParcelWrapper<Installment> {
    public static final Installment$$Parcelable.InstallmentParcelCreator CREATOR = new Installment$$Parcelable.InstallmentParcelCreator();
    private Installment installment;

    public Installment$$Parcelable(Installment installment) {
        this.installment = installment;
    }

    public static Installment read(Parcel parcel, IdentityCollection collection) {
        int id = parcel.readInt();
        // A known key means this instance was already read in this pass, unless it is still
        // reserved, which marks a loop.
        if (collection.containsKey(id)) {
            if (collection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Installment)collection.get(id);
            }
        } else {
            // The new Installment is stored under the reserved key before its fields are read, so
            // a repeat of that key returns the same object.
            int reserved = collection.reserve();
            Installment installment = new Installment();
            collection.put(reserved, installment);
            // cPaid1stInst comes first and only 1 reads as true.
            installment.cPaid1stInst = parcel.readInt() == 1;
            installment.amountInst = parcel.readString();
            installment.cAmount = parcel.readString();
            installment.expInst = parcel.readString();
            // nofInst is a plain int and goes through unchanged, zero and negative values
            // included.
            installment.nofInst = parcel.readInt();
            installment.tAmount = parcel.readString();
            return installment;
        }
    }

    public static void write(Installment installment, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(installment);
        // -1 from getKey marks an instance not yet written with this collection.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(installment));
            // For cPaid1stInst false and nofInst 3, the parcel holds key, 0, amountInst, cAmount,
            // expInst, 3, tAmount, and read must consume them in this same order.
            parcel.writeInt(installment.cPaid1stInst ? 1 : 0);
            parcel.writeString(installment.amountInst);
            parcel.writeString(installment.cAmount);
            parcel.writeString(installment.expInst);
            parcel.writeInt(installment.nofInst);
            parcel.writeString(installment.tAmount);
        }

    }

    public int describeContents() {
        return 0;
    }

    public Installment getParcel() {
        return this.installment;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.installment, parcel, flags, new IdentityCollection());
    }

    public static final class InstallmentParcelCreator implements Parcelable.Creator<Installment$$Parcelable> {
        public InstallmentParcelCreator() {
        }

        public Installment$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per call keeps keys from earlier parcels out of this read.
            return new Installment$$Parcelable(Installment$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Installment$$Parcelable[] newArray(int size) {
            return new Installment$$Parcelable[size];
        }
    }
}
