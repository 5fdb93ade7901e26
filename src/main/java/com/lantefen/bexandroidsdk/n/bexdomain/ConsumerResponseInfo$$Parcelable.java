/*
 * Carries a ConsumerResponseInfo across an Android Parcel as an id followed by its fields in fixed
 * order. It nests a MerchantLogoInfo by calling that type's static write and read with the same
 * IdentityCollection. As a result, ids stay unique across the whole object graph, and an instance
 * shared by several owners is restored as one object. writeToParcel and CREATOR.createFromParcel
 * each start a fresh collection, and read must mirror write's order exactly, including where the
 * nested data sits.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConsumerResponseInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo>
{

    /**
     * The wrapped instance, passed in by the constructor and the one object writeToParcel
     * serializes.
     */
    private com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo consumerResponseInfo;

    public ConsumerResponseInfo$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo consumerresponseinfo) {
        consumerResponseInfo = consumerresponseinfo;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(consumerResponseInfo, parcel, i, new IdentityCollection());
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo getParcel() {
        return consumerResponseInfo;
    }

    public static com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo read(Parcel parcel, IdentityCollection identitycollection) {
        // A known id refers to an instance that was already read
        int id = parcel.readInt();
        if (identitycollection.containsKey(id)) {
            // A reserved id means this object is still being read further up the call chain, which
            // is a cycle that read cannot close.
            if (identitycollection.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo)identitycollection.get(id);
            }
        }
        // The instance is registered before the nested MerchantLogoInfo is read, so a reference
        // back to this id finds it instead of reporting a loop.
        int i = identitycollection.reserve();
        com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo consumerresponseinfo = new com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo();
        identitycollection.put(i, consumerresponseinfo);
        // The seven strings come back in write's order, uid first and resultUrl last, with null
        // written strings returning as null.
        consumerresponseinfo.uid = parcel.readString();
        consumerresponseinfo.redirectURL = parcel.readString();
        consumerresponseinfo.changingDate = parcel.readString();
        consumerresponseinfo.consumerId = parcel.readString();
        consumerresponseinfo.mid = parcel.readString();
        consumerresponseinfo.matchingDate = parcel.readString();
        consumerresponseinfo.resultUrl = parcel.readString();
        // The nested data lies between resultUrl and status and shares this collection, so a logo
        // already read in this parcel returns as the same object.
        consumerresponseinfo.merchantLogoInfo = MerchantLogoInfo$$Parcelable.read(parcel, identitycollection);
        boolean flag;
        // Only the int 1 gives true; 0 or any other value gives false.
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        consumerresponseinfo.status = flag;
        return consumerresponseinfo;
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo consumerresponseinfo, Parcel parcel, int i, IdentityCollection identitycollection) {
        // A value other than -1 means the instance is already in this parcel, so only its id is
        // written and read resolves it to the earlier object.
        int j = identitycollection.getKey(consumerresponseinfo);
        if (j != -1) {
            parcel.writeInt(j);
            return;
        }
        parcel.writeInt(identitycollection.put(consumerresponseinfo));
        parcel.writeString(consumerresponseinfo.uid);
        parcel.writeString(consumerresponseinfo.redirectURL);
        parcel.writeString(consumerresponseinfo.changingDate);
        parcel.writeString(consumerresponseinfo.consumerId);
        parcel.writeString(consumerresponseinfo.mid);
        parcel.writeString(consumerresponseinfo.matchingDate);
        parcel.writeString(consumerresponseinfo.resultUrl);
        // Passing the same collection lets the nested writer reuse ids for instances already
        // written, and the logo's bytes fall exactly where read expects them.
        MerchantLogoInfo$$Parcelable.write(consumerresponseinfo.merchantLogoInfo, parcel, i, identitycollection);
        byte byte0;
        // Written as 1 or 0, and read compares it against 1.
        if (consumerresponseinfo.status)
            byte0 = 1;
        else
            byte0 = 0;
        parcel.writeInt(byte0);
    }

    /**
     * The static CREATOR that Android requires in order to rebuild this wrapper from a parcel.
     */
    public static final ConsumerResponseInfoCreator CREATOR = new ConsumerResponseInfoCreator();

    public static final class ConsumerResponseInfoCreator implements Parcelable.Creator<ConsumerResponseInfo$$Parcelable> {

        @Override
        public com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo$$Parcelable(ConsumerResponseInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo$$Parcelable[] newArray(int i) {
            return new com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo$$Parcelable[i];
        }

    }

}
