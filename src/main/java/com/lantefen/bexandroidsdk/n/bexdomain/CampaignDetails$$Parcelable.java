/*
 * Converts CampaignDetails to and from an Android Parcel. The wrapper's writeToParcel and its
 * CREATOR start a fresh IdentityCollection and delegate to the static write and read. write emits
 * either the id of an instance it has already written, or that id followed by the flag and three
 * strings. read must consume them in that same order.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CampaignDetails$$Parcelable implements Parcelable, ParcelWrapper<CampaignDetails> {

    private CampaignDetails campaignDetails;

    public CampaignDetails$$Parcelable(CampaignDetails campaignDetails) {
        this.campaignDetails = campaignDetails;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each top-level write gets its own identity scope, so the ids are local to this parcel.
        write(campaignDetails, out, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public CampaignDetails getParcel() {
        return campaignDetails;
    }

    public static final CampaignDetailsParcelCreator CREATOR = new CampaignDetails$$Parcelable.CampaignDetailsParcelCreator();

    public static final class CampaignDetailsParcelCreator implements Parcelable.Creator<CampaignDetails$$Parcelable> {
        @Override
        public CampaignDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new CampaignDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CampaignDetails$$Parcelable[] newArray(int size) {
            return new CampaignDetails$$Parcelable[size];
        }
    }

    public static CampaignDetails read(Parcel parcel, IdentityCollection identities) {
        int id = parcel.readInt();
        if (identities.containsKey(id)) {
            if (identities.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CampaignDetails) identities.get(id);
        } else {
            int entity = identities.reserve();
            CampaignDetails campaignDetails0 = new CampaignDetails();
            identities.put(entity, campaignDetails0);
            // The flag travels as an int, and only 1 reads back as true, so any other value gives
            // false.
            campaignDetails0.useCampaign = parcel.readInt() == 1;
            campaignDetails0.code = parcel.readString();
            campaignDetails0.description = parcel.readString();
            campaignDetails0.message = parcel.readString();
            return campaignDetails0;
        }
    }

    public static void write(CampaignDetails campaignDetails0, Parcel parcel, int flags, IdentityCollection identities) {
        int id = identities.getKey(campaignDetails0);
        // getKey returns -1 for an instance not yet written; otherwise only its id goes out.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identities.put(campaignDetails0));
            // true is written as 1 and false as 0, which matches the check in read.
            parcel.writeInt(campaignDetails0.useCampaign ? 1 : 0);
            parcel.writeString(campaignDetails0.code);
            parcel.writeString(campaignDetails0.description);
            parcel.writeString(campaignDetails0.message);
        }
    }


}
