/*
 * Converts a CancelUrlAttribute to and from an Android Parcel. Its writeToParcel and CREATOR each
 * open a new IdentityCollection and call the static write and read, which share one layout. That
 * layout is an id, then, for a first occurrence, the cancel URL, the int failure code and four
 * more strings. The two methods must list the fields in the same order, or every later value
 * shifts onto the wrong field.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CancelUrlAttribute$$Parcelable implements Parcelable, ParcelWrapper<CancelUrlAttribute> {

    private CancelUrlAttribute cancelUrlAttribute;

    public CancelUrlAttribute$$Parcelable(CancelUrlAttribute cancelUrlAttribute) {
        this.cancelUrlAttribute = cancelUrlAttribute;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(cancelUrlAttribute, out, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CancelUrlAttribute getParcel() {
        return cancelUrlAttribute;
    }

    public static final CancelUrlAttributeParcelCreator CREATOR = new CancelUrlAttribute$$Parcelable.CancelUrlAttributeParcelCreator();

    public static final class CancelUrlAttributeParcelCreator implements Parcelable.Creator<CancelUrlAttribute$$Parcelable> {
        @Override
        public CancelUrlAttribute$$Parcelable createFromParcel(Parcel parcel) {
            // Reading starts with a fresh identity scope, matching the one writeToParcel used.
            return new CancelUrlAttribute$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CancelUrlAttribute$$Parcelable[] newArray(int size) {
            // newArray only allocates the slots, and the elements stay null.
            return new CancelUrlAttribute$$Parcelable[size];
        }
    }

    public static CancelUrlAttribute read(Parcel parcel, IdentityCollection identities) {
        int id = parcel.readInt();
        if (identities.containsKey(id)) {
            if (identities.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CancelUrlAttribute) identities.get(id);
        } else {
            // Reserving the id before filling the fields marks the object as under construction;
            // put then swaps that marker for the real instance.
            int entity = identities.reserve();
            CancelUrlAttribute cancelUrlAttribute0 = new CancelUrlAttribute();
            identities.put(entity, cancelUrlAttribute0);
            cancelUrlAttribute0.cancelUrl = parcel.readString();
            // failureCode is a primitive int with no null marker, read in the same slot that write
            // uses between cancelUrl and signature.
            cancelUrlAttribute0.failureCode = parcel.readInt();
            cancelUrlAttribute0.signature = parcel.readString();
            cancelUrlAttribute0.posReference = parcel.readString();
            cancelUrlAttribute0.token = parcel.readString();
            cancelUrlAttribute0.timestamp = parcel.readString();
            return cancelUrlAttribute0;
        }
    }


    public static void write(CancelUrlAttribute cancelUrlAttribute0, Parcel parcel, int flags, IdentityCollection identities) {
        int id = identities.getKey(cancelUrlAttribute0);
        // An instance already in the collection is written only as its id, so shared references
        // come back as one object.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identities.put(cancelUrlAttribute0));
            parcel.writeString(cancelUrlAttribute0.cancelUrl);
            parcel.writeInt(cancelUrlAttribute0.failureCode);
            parcel.writeString(cancelUrlAttribute0.signature);
            parcel.writeString(cancelUrlAttribute0.posReference);
            parcel.writeString(cancelUrlAttribute0.token);
            parcel.writeString(cancelUrlAttribute0.timestamp);
        }
    }


}
