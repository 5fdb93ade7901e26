/*
 * Converts a TransferFinalizeResponse to and from an Android Parcel, and wraps one instance so it
 * can be passed wherever a Parcelable is expected. write and read use one fixed field order:
 * identity key, otpActionCodes name, nested OtpMobileInfo, errorDesc, errorId, status. Changing
 * one side without the other corrupts every later read. An IdentityCollection travels through the
 * nested calls so that an object met twice is stored once and comes back as the same instance.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransferFinalizeResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.TransferFinalizeResponse>
{

    /**
     * The instance that writeToParcel serialises and getParcel hands back.
     */
    private com.lantefen.bexandroidsdk.n.bexresponses.TransferFinalizeResponse transferFinalizeResponse$$0;

    /**
     * Android looks up this static field to rebuild the wrapper. Each createFromParcel starts a
     * fresh identity collection, so keys begin from an empty map just as they do in writeToParcel.
     */
    public final static Parcelable.Creator<TransferFinalizeResponse$$Parcelable> CREATOR = new Creator<TransferFinalizeResponse$$Parcelable>() {


        @Override
        public TransferFinalizeResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
                return new TransferFinalizeResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TransferFinalizeResponse$$Parcelable[] newArray(int size) {
            return new TransferFinalizeResponse$$Parcelable[size] ;
        }
    };

    public TransferFinalizeResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.TransferFinalizeResponse transferFinalizeResponse$$2) {
        transferFinalizeResponse$$0 = transferFinalizeResponse$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection per top-level write keeps keys in step with the new one created in
        // createFromParcel.
        write(transferFinalizeResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.TransferFinalizeResponse transferFinalizeResponse$$1, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$1) {
        // A result of -1 means this instance has not yet been recorded during this write pass.
        int identity$$5 = identityMap$$1 .getKey(transferFinalizeResponse$$1);
        if (identity$$5 != -1) {
            // Already written: store only its identity key
            parcel$$0.writeInt(identity$$5);
        } else {
            // The key is recorded before the fields are written, so a nested object that points
            // back here writes only this key.
            int identity$$6 = identityMap$$1 .put(transferFinalizeResponse$$1);
            parcel$$0.writeInt(identity$$6);
            // The enum is stored by its constant name, and a null field is stored as a null
            // string. On reading, a name not present in OtpActionCodes makes Enum.valueOf throw
            // IllegalArgumentException.
            parcel$$0.writeString((((transferFinalizeResponse$$1.otpActionCodes) == null) ? null : transferFinalizeResponse$$1.otpActionCodes.name()));
            // The nested object shares the same parcel and identity map, so read must call
            // OtpMobileInfo$$Parcelable.read at exactly this position.
            com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo$$Parcelable.write(transferFinalizeResponse$$1.otpMobileInfo, parcel$$0, flags, identityMap$$1);
            parcel$$0.writeString(transferFinalizeResponse$$1.errorDesc);
            parcel$$0.writeString(transferFinalizeResponse$$1.errorId);
            parcel$$0.writeString(transferFinalizeResponse$$1.status);
        }
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.TransferFinalizeResponse read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$1.readInt();
        // A known key refers to an instance already rebuilt earlier in this parcel.
        if (identityMap$$0 .containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means the object refers to itself while it
            // is still being built.
            if (identityMap$$0 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$0 .get(identity$$1);
        } else {
            // The instance is reserved and stored before its fields are read, so a nested read
            // that meets this key gets the same object back.
            int identity$$2 = identityMap$$0 .reserve();
            com.lantefen.bexandroidsdk.n.bexresponses.TransferFinalizeResponse transferFinalizeResponse$$3 = new com.lantefen.bexandroidsdk.n.bexresponses.TransferFinalizeResponse();
            identityMap$$0 .put(identity$$2, transferFinalizeResponse$$3);
            java.lang.String otpActionCodes$$0 = parcel$$1 .readString();
            // A null string becomes a null field.
            com.lantefen.bexandroidsdk.en.OtpActionCodes name$$0 = ((otpActionCodes$$0 == null) ? null : (com.lantefen.bexandroidsdk.en.OtpActionCodes)Enum.valueOf(com.lantefen.bexandroidsdk.en.OtpActionCodes.class, otpActionCodes$$0));
            transferFinalizeResponse$$3.otpActionCodes = name$$0;
            com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo otpMobileInfo$$0 = com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo$$Parcelable.read(parcel$$1, identityMap$$0);
            transferFinalizeResponse$$3.otpMobileInfo = otpMobileInfo$$0;
            java.lang.String errorDesc$$0 = parcel$$1 .readString();
            transferFinalizeResponse$$3.errorDesc = errorDesc$$0;
            java.lang.String errorId$$0 = parcel$$1 .readString();
            transferFinalizeResponse$$3.errorId = errorId$$0;
            java.lang.String status$$0 = parcel$$1 .readString();
            transferFinalizeResponse$$3.status = status$$0;
            return transferFinalizeResponse$$3;
        }
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexresponses.TransferFinalizeResponse getParcel() {
        return transferFinalizeResponse$$0;
    }

}
