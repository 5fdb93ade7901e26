/*
 * Wraps an AccountResponse so Android can pass it through a Parcel, flattening its fields in a
 * fixed order and rebuilding them in that same order. writeToParcel and the Creator each start a
 * fresh IdentityCollection and hand it to the static write and read. These tag each instance with
 * an integer identity, so an instance met again is written as its identity alone and resolves back
 * to the same object on read. Any field added to write must be added to read at the same position,
 * or every later value is misread.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountResponse$$Parcelable implements Parcelable, ParcelWrapper<AccountResponse> {

    /**
     * Android looks up a public static field named CREATOR to rebuild the wrapper from a parcel.
     */
    public static final Creator CREATOR = new Creator();
    private AccountResponse accountResponse$$0;

    public AccountResponse$$Parcelable(AccountResponse accountResponse) {
        accountResponse$$0 = accountResponse;
    }

    @Override
    public AccountResponse getParcel() {
        return accountResponse$$0;
    }

    public int describeContents() {
        // Zero, because none of the written values are file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(accountResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static final class Creator implements Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse$$Parcelable> {

        public AccountResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new AccountResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AccountResponse$$Parcelable[] newArray(int size) {
            return new AccountResponse$$Parcelable[size];
        }

    }

    /**
     * Reads the identity first. A known, completed identity returns the instance already built. A
     * known identity that is still reserved means this object is mid-construction further up, so
     * the read stops with an exception. Otherwise the instance is created and stored before its
     * fields are read, so nested references to it can resolve.
     */
    public static com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse) identityMap.get(identity);
        }
        int index = identityMap.reserve();
        com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse accountResponse = new com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse();
        identityMap.put(index, accountResponse);
        accountResponse.citizenType = parcel.readInt();
        accountResponse.surname = parcel.readString();
        accountResponse.welcomeMessage = parcel.readString();
        accountResponse.name = parcel.readString();
        // The flag arrives as 1 for true and 0 for false, mirroring write below.
        accountResponse.sentCampaignMail = parcel.readInt() == 1;
        accountResponse.citizenId = parcel.readLong();
        accountResponse.email = parcel.readString();
        accountResponse.errorDesc = parcel.readString();
        accountResponse.errorId = parcel.readString();
        accountResponse.status = parcel.readString();
        return accountResponse;
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse accountResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this pass; any other value is its
        // existing identity, which is written without the fields.
        int identity = identityMap.getKey(accountResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(accountResponse));
            // Field order here must match read exactly, starting with citizenType and ending with
            // the three BaseResponse fields.
            parcel.writeInt(accountResponse.citizenType);
            parcel.writeString(accountResponse.surname);
            parcel.writeString(accountResponse.welcomeMessage);
            parcel.writeString(accountResponse.name);
            parcel.writeInt(accountResponse.sentCampaignMail ? 1 : 0);
            parcel.writeLong(accountResponse.citizenId);
            parcel.writeString(accountResponse.email);
            parcel.writeString(accountResponse.errorDesc);
            parcel.writeString(accountResponse.errorId);
            parcel.writeString(accountResponse.status);
        }
    }

}
