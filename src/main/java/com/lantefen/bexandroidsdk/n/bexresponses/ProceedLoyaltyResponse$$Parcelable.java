/*
 * Turns a ProceedLoyaltyResponse into an Android Parcel and back. writeToParcel and CREATOR each
 * start a new IdentityCollection. write puts an identity key and then the token, the nested point
 * and campaign info, and the inherited error and status fields. read takes them back in the same
 * order, and the shared map makes a repeated object come back as one instance.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProceedLoyaltyResponse$$Parcelable implements Parcelable, ParcelWrapper<ProceedLoyaltyResponse> {

    private ProceedLoyaltyResponse proceedLoyaltyResponse;

    public ProceedLoyaltyResponse$$Parcelable(ProceedLoyaltyResponse response) {
        proceedLoyaltyResponse = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProceedLoyaltyResponse$$Parcelable.write(proceedLoyaltyResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(ProceedLoyaltyResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this response was already written in this parcel, so only that
        // key is stored.
        int identity = (identityMap.getKey((Object) response));
        if ((identity) != (-1)) {
            // Already written: only its identity key is stored
            parcel.writeInt((identity));
        } else {
            // The new key goes first, and the field writes that follow must keep the order read
            // expects.
            parcel.writeInt((identityMap.put((Object) response)));
            parcel.writeString((response.csrfToken));
            // The nested info goes through its own wrapper with the same identity map, which keeps
            // shared references intact.
            PointAndCampaignInfo$$Parcelable.write((response.pointAndCampaignInfo), parcel, flags, identityMap);
            parcel.writeString((response.errorDesc));
            parcel.writeString((response.errorId));
            parcel.writeString((response.status));
        }
    }

    public static ProceedLoyaltyResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = (parcel.readInt());
        if (identityMap.containsKey((identity))) {
            // A reserved key means this response is still being built higher up the same read, so
            // unparcelling stops with an exception instead of returning a partial object.
            if (identityMap.isReserved((identity))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProceedLoyaltyResponse) (identityMap.get((identity)));
        } else {
            ProceedLoyaltyResponse response;
            // The key is reserved and then filled with the new instance before any field is read,
            // so a nested back-reference to it resolves to this object.
            int reservedKey = (identityMap.reserve());
            response = new ProceedLoyaltyResponse();
            identityMap.put((reservedKey), (response));
            response.csrfToken = parcel.readString();
            response.pointAndCampaignInfo = PointAndCampaignInfo$$Parcelable.read(parcel, identityMap);
            response.errorDesc = parcel.readString();
            response.errorId = parcel.readString();
            response.status = parcel.readString();
            return response;
        }
    }

    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    public static final class ParcelableCreator implements Parcelable.Creator<ProceedLoyaltyResponse$$Parcelable> {
        @Override
        public ProceedLoyaltyResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a new identity map, matching writeToParcel.
            return new ProceedLoyaltyResponse$$Parcelable(ProceedLoyaltyResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProceedLoyaltyResponse$$Parcelable[] newArray(int size) {
            return new ProceedLoyaltyResponse$$Parcelable[size];
        }
    }

    @Override
    public ProceedLoyaltyResponse getParcel() {
        return proceedLoyaltyResponse;
    }

}
