/*
 * Wraps an AddCardAndSubmitConsumerResponse for passing through an Android Parcel. It writes an
 * enum code, a nested OtpMobileInfo and the BaseResponse fields, then reads them back in the same
 * order. The nested object is delegated to OtpMobileInfo$$Parcelable with the same
 * IdentityCollection, so identities stay unique across the whole object graph and an instance
 * shared between objects is written once. writeToParcel and the Creator each begin with an empty
 * collection, so identities do not carry over between separate parcel operations.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.en.OtpActionCodes;
import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddCardAndSubmitConsumerResponse$$Parcelable implements Parcelable, ParcelWrapper<AddCardAndSubmitConsumerResponse> {

    /**
     * Android rebuilds the wrapper through this public static CREATOR field.
     */
    public static final Creator CREATOR = new Creator();
    private AddCardAndSubmitConsumerResponse addCardAndSubmitConsumerResponse$$0;

    public AddCardAndSubmitConsumerResponse$$Parcelable(AddCardAndSubmitConsumerResponse addCardAndSubmitConsumerResponse) {
        addCardAndSubmitConsumerResponse$$0 = addCardAndSubmitConsumerResponse;
    }

    @Override
    public AddCardAndSubmitConsumerResponse getParcel() {
        return addCardAndSubmitConsumerResponse$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(addCardAndSubmitConsumerResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static final class Creator implements Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexresponses.AddCardAndSubmitConsumerResponse$$Parcelable> {

        public AddCardAndSubmitConsumerResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new AddCardAndSubmitConsumerResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AddCardAndSubmitConsumerResponse$$Parcelable[] newArray(int size) {
            return new AddCardAndSubmitConsumerResponse$$Parcelable[size];
        }

    }

    /**
     * A previously seen, completed identity yields the existing instance. One still reserved means
     * a cycle through an instance not yet finished, which cannot be resolved, so the read throws.
     * The new object is registered before its fields are read, so later references to it find it.
     */
    public static com.lantefen.bexandroidsdk.n.bexresponses.AddCardAndSubmitConsumerResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.lantefen.bexandroidsdk.n.bexresponses.AddCardAndSubmitConsumerResponse) identityMap.get(identity);
        }
        int index = identityMap.reserve();
        com.lantefen.bexandroidsdk.n.bexresponses.AddCardAndSubmitConsumerResponse addCardAndSubmitConsumerResponse = new com.lantefen.bexandroidsdk.n.bexresponses.AddCardAndSubmitConsumerResponse();
        identityMap.put(index, addCardAndSubmitConsumerResponse);
        String otpActionCodes = parcel.readString();
        // The enum travels as its name, and null stays null. A name missing from OtpActionCodes,
        // for example after a constant is renamed between writer and reader, makes Enum.valueOf
        // throw IllegalArgumentException.
        addCardAndSubmitConsumerResponse.otpActionCodes = otpActionCodes == null ? null : (OtpActionCodes) Enum.valueOf(OtpActionCodes.class, otpActionCodes);
        // Passing the same identityMap lets a reference back to an instance read earlier resolve
        // to that same object.
        addCardAndSubmitConsumerResponse.otpMobileInfo = OtpMobileInfo$$Parcelable.read(parcel, identityMap);
        addCardAndSubmitConsumerResponse.errorDesc = parcel.readString();
        addCardAndSubmitConsumerResponse.errorId = parcel.readString();
        addCardAndSubmitConsumerResponse.status = parcel.readString();
        return addCardAndSubmitConsumerResponse;
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.AddCardAndSubmitConsumerResponse addCardAndSubmitConsumerResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(addCardAndSubmitConsumerResponse);
        // -1 means this instance has not been written in this pass; any other value is written
        // alone as its identity.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(addCardAndSubmitConsumerResponse));
            // Writes name() rather than the ordinal, so reordering the enum constants does not
            // change what is read back, though renaming one does.
            parcel.writeString(addCardAndSubmitConsumerResponse.otpActionCodes == null ? null : addCardAndSubmitConsumerResponse.otpActionCodes.name());
            OtpMobileInfo$$Parcelable.write(addCardAndSubmitConsumerResponse.otpMobileInfo, parcel, flags, identityMap);
            parcel.writeString(addCardAndSubmitConsumerResponse.errorDesc);
            parcel.writeString(addCardAndSubmitConsumerResponse.errorId);
            parcel.writeString(addCardAndSubmitConsumerResponse.status);
        }
    }

}
