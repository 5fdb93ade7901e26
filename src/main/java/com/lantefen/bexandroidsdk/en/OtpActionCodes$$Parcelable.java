/*
 * Parceler wrapper that carries an OtpActionCodes value through an Android Parcel by writing an
 * identity key and the constant's name. write() and read() must mirror each other: first an int
 * key, then, only the first time that key appears, the name or null. CREATOR and writeToParcel
 * each start a fresh IdentityCollection, so repeated values are shared only within one top-level
 * parcel.
 */
package com.lantefen.bexandroidsdk.en;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OtpActionCodes$$Parcelable implements Parcelable, ParcelWrapper<OtpActionCodes> {
    private OtpActionCodes otpActionCodes;

    public static final Creator<OtpActionCodes$$Parcelable> CREATOR = new Creator<OtpActionCodes$$Parcelable>() {

        public OtpActionCodes$$Parcelable createFromParcel(Parcel parcel) {
            return new OtpActionCodes$$Parcelable(OtpActionCodes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public OtpActionCodes$$Parcelable[] newArray(int size) {
            return new OtpActionCodes$$Parcelable[size];
        }

    };

    public OtpActionCodes$$Parcelable(OtpActionCodes otpActionCodes2) {
        this.otpActionCodes = otpActionCodes2;
    }

    public OtpActionCodes getParcel() {
        return this.otpActionCodes;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.otpActionCodes, parcel, flags, new IdentityCollection());
    }

    public static OtpActionCodes read(Parcel parcel, IdentityCollection identityMap) {
        OtpActionCodes otpActionCodes2;
        String name;
        int key = parcel.readInt();
        // A key already seen returns the cached value. A reserved key means that value is still
        // being built, which signals a reference loop.
        if (identityMap.containsKey(key)) {
            if (!identityMap.isReserved(key)) {
                return (OtpActionCodes) identityMap.get(key);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else if ((name = parcel.readString()) == null) {
            identityMap.put(key, null);
            return null;
        } else {
            // Looks the constant up by name(), so a name with no matching constant makes
            // Enum.valueOf throw IllegalArgumentException.
            otpActionCodes2 = Enum.valueOf(OtpActionCodes.class, name);
            identityMap.put(key, otpActionCodes2);
            return otpActionCodes2;
        }
    }

    public static void write(OtpActionCodes otpActionCodes2, Parcel parcel, int i, IdentityCollection identityMap) {
        int key = identityMap.getKey(otpActionCodes2);
        // A key of -1 means this value has not been written to this collection yet. Otherwise only
        // the key is written; for example, writing the same constant twice produces key, name,
        // then the key alone.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(otpActionCodes2));
        parcel.writeString(otpActionCodes2 == null ? null : otpActionCodes2.name());
    }

    public int describeContents() {
        return 0;
    }
}
