/*
 * Moves a SendCampaignMailRequest through an Android Parcel as a user id string followed by a
 * boolean stored as an int. Each top-level write or read uses its own IdentityCollection. An
 * instance already seen is stored as its identity alone and resolved back to the same object on
 * read. read reserves a key before decoding, so a reference that loops back into an unfinished
 * instance is rejected with an exception instead of recursing.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({ "unchecked", "deprecation", "ResourceType" })
public class SendCampaignMailRequest$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest>
{

    private com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest sendCampaignMailRequest;
    public static final SendCampaignMailRequest$$Parcelable.ParcelableCreator CREATOR = new SendCampaignMailRequest$$Parcelable.ParcelableCreator();

    public static final class ParcelableCreator implements Parcelable.Creator<SendCampaignMailRequest$$Parcelable> {

        @Override
        public SendCampaignMailRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new SendCampaignMailRequest$$Parcelable(SendCampaignMailRequest$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public SendCampaignMailRequest$$Parcelable[] newArray(int size) {
            return new SendCampaignMailRequest$$Parcelable[size] ;
        }

    }

    public SendCampaignMailRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest request) {
        sendCampaignMailRequest = request;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sendCampaignMailRequest, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest request, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap .getKey(request);
        if (identity != (- 1)) {
            // instance already written: store only its identity
            parcel .writeInt(identity);
        } else {
            // put records the request and returns a new identity. That identity goes out first,
            // ahead of the two fields.
            parcel .writeInt(identityMap .put(request));
            parcel .writeString(request .userId);
            // true is written as 1 and false as 0. The order here must match the reads in read.
            parcel .writeInt(request .sendCampaignMail?1 : 0);
        }
    }

    public static com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest) identityMap .get(identity));
        }
        // Reserving here marks the instance as under construction until put below fills in the
        // key.
        int key = identityMap .reserve();
        String userId = parcel .readString();
        // Only an exact 1 counts as true.
        boolean sendCampaignMail = parcel .readInt() == 1;
        com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest request = new com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest(userId, sendCampaignMail);
        identityMap .put(key, request);
        return request;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.SendCampaignMailRequest getParcel() {
        return sendCampaignMailRequest;
    }

}
