/*
 * Converts a CardAddResponse to and from an Android Parcel. The nested OtpMobileInfo is handed to
 * its own wrapper with the same IdentityCollection, so an instance shared in one parcel is written
 * once and referenced by key after that. Field order on the wire is identity key, the nested info,
 * otpStatus as an int, then errorDesc, errorId and status, and read consumes them in that same
 * order.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardAddResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse> {

    public static final CardAddResponse$$Parcelable.CardAddResponseCreator CREATOR = new CardAddResponse$$Parcelable.CardAddResponseCreator();
    private com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse cardAddResponse;

    public CardAddResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse response) {
        this.cardAddResponse = response;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(cardAddResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        // An instance already written in this parcel is emitted as its key only.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            // The nested object is written before otpStatus, so read has to restore it first as
            // well.
            OtpMobileInfo$$Parcelable.write(response.otpMobileInfo, parcel, flags, identityMap);
            // The boolean is encoded as 1 or 0.
            parcel.writeInt((response.otpStatus) ? 1 : 0);
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    public com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse getParcel() {
        return cardAddResponse;
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // The key is still reserved, so the object is referenced while it is being built, and
            // the read stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse) identityMap.get(identity);
            }
        } else {
            int key = identityMap.reserve();
            com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.CardAddResponse();
            // Registering the response before reading the nested info lets a back-reference to it
            // resolve to this instance.
            identityMap.put(key, response);
            response.otpMobileInfo = OtpMobileInfo$$Parcelable.read(parcel, identityMap);
            // Only the int 1 reads as true.
            response.otpStatus = parcel.readInt() == 1;
            response.errorDesc = parcel.readString();
            response.errorId = parcel.readString();
            response.status = parcel.readString();
            return response;
        }
    }

    public static final class CardAddResponseCreator implements Creator<CardAddResponse$$Parcelable> {

        /**
         * A fresh map per call keeps identity keys from different parcels apart.
         */
        public CardAddResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new CardAddResponse$$Parcelable(CardAddResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CardAddResponse$$Parcelable[] newArray(int size) {
            return new CardAddResponse$$Parcelable[size];
        }
    }

}
