/*
 * Converts a Brand to and from an Android Parcel so it can travel in Intents or Bundles. The
 * wrapper holds one Brand. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read, which encode the nested installments and credit card
 * through those types' own static helpers. Each object is written in full once and afterwards only
 * as its id, and read must consume the fields in exactly the order write emits them.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Brand$$Parcelable implements Parcelable, ParcelWrapper<Brand> {

    private Brand brand;

    public Brand$$Parcelable(Brand brand) {
        this.brand = brand;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new IdentityCollection per call means the ids only have to match within this one
        // parcel.
        write(brand, out, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Brand getParcel() {
        return brand;
    }

    /**
     * Android looks up this static field by name to rebuild the wrapper on the receiving side.
     */
    public static final BrandParcelCreator CREATOR = new Brand$$Parcelable.BrandParcelCreator();

    public static final class BrandParcelCreator implements Parcelable.Creator<Brand$$Parcelable> {
        @Override
        public Brand$$Parcelable createFromParcel(Parcel parcel) {
            return new Brand$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Brand$$Parcelable[] newArray(int size) {
            return new Brand$$Parcelable[size];
        }
    }

    public static Brand read(Parcel parcel, IdentityCollection identities) {
        int id = parcel.readInt();
        if (identities.containsKey(id)) {
            if (identities.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Brand) identities.get(id);
        } else {
            // Registering the new instance right after reserving its id lets a nested reference to
            // the same id get this object back rather than hitting the reserved-id error.
            int entity = identities.reserve();
            Brand brand0 = new Brand();
            identities.put(entity, brand0);
            brand0.logoLink = parcel.readString();
            int _insts_size = parcel.readInt();
            com.lantefen.bexandroidsdk.n.bexdomain.Installment[] _insts_array = null;
            // A size of -1 marks a null array, so null stays null while a size of 0 yields an
            // empty array.
            if (_insts_size >= 0) {
                Installment[] _insts_array$1 = new com.lantefen.bexandroidsdk.n.bexdomain.Installment[_insts_size];
                for (int _insts_index = 0; _insts_index < _insts_size; ++_insts_index) {
                    _insts_array$1[_insts_index] = Installment$$Parcelable.read(parcel, identities);
                }
                _insts_array = _insts_array$1;
            }
            brand0.insts = _insts_array;
            brand0.name = parcel.readString();
            brand0.id = parcel.readString();
            brand0.card = CreditCard$$Parcelable.read(parcel, identities);
            return brand0;
        }
    }


    public static void write(Brand brand0, Parcel parcel, int flags, IdentityCollection identities) {
        int id = identities.getKey(brand0);
        // A Brand already written in this parcel is stored only as its id, and read finds that id
        // in its collection and returns the same instance.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identities.put(brand0));
            parcel.writeString(brand0.logoLink);
            if (brand0.insts == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(brand0.insts.length);
                for (int _insts = 0; _insts < brand0.insts.length; ++_insts) {
                    Installment$$Parcelable.write(brand0.insts[_insts], parcel, flags, identities);
                }
            }
            parcel.writeString(brand0.name);
            parcel.writeString(brand0.id);
            CreditCard$$Parcelable.write(brand0.card, parcel, flags, identities);
        }
    }


}
