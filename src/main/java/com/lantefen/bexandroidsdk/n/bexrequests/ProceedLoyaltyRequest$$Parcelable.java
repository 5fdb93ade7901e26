/*
 * Lets a ProceedLoyaltyRequest travel through an Android Parcel. writeToParcel and
 * Creator.createFromParcel each start a fresh IdentityCollection and call the static write and
 * read methods. These must keep one layout: an int key, then six strings in this order: userId,
 * token, csrfToken, first6, last4, channel. A key that is already registered replaces the whole
 * record and returns the instance stored earlier.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProceedLoyaltyRequest$$Parcelable
    implements Parcelable, ParcelWrapper<ProceedLoyaltyRequest>
{

    /**
     * Android finds this Creator through the public static CREATOR field when it unparcels the
     * wrapper.
     */
    public static final Creator CREATOR = new Creator();
    private ProceedLoyaltyRequest proceedLoyaltyRequest;

    public ProceedLoyaltyRequest$$Parcelable(ProceedLoyaltyRequest proceedloyaltyrequest)
    {
        proceedLoyaltyRequest = proceedloyaltyrequest;
    }

    public static ProceedLoyaltyRequest read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        if(identitycollection.containsKey(i))
        {
            // A key that is still reserved belongs to an object that is still being built. Read
            // throws here rather than return an object that does not exist yet.
            if(identitycollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ProceedLoyaltyRequest)identitycollection.get(i);
        } else
        {
            // Reserving first keeps the read key numbering in step with the write side. The put
            // call below then replaces the reservation with the built object.
            int j = identitycollection.reserve();
            String userId = parcel.readString();
            String token = parcel.readString();
            String csrfToken = parcel.readString();
            String first6 = parcel.readString();
            String last4 = parcel.readString();
            String channel = parcel.readString();
            // Arguments follow the constructor's parameter order, which is also the order write
            // uses. All six are strings, so a mismatch would not be caught.
            ProceedLoyaltyRequest proceedloyaltyrequest = new ProceedLoyaltyRequest(userId, token, csrfToken, first6, last4, channel);
            identitycollection.put(j, proceedloyaltyrequest);
            return proceedloyaltyrequest;
        }
    }

    public static void write(ProceedLoyaltyRequest proceedloyaltyrequest, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A result of -1 means the object has not been seen. It is then added with put, and the
        // key that put returns is written before the six strings.
        int j = identitycollection.getKey(proceedloyaltyrequest);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identitycollection.put(proceedloyaltyrequest));
            parcel.writeString(proceedloyaltyrequest.userId);
            parcel.writeString(proceedloyaltyrequest.token);
            parcel.writeString(proceedloyaltyrequest.csrfToken);
            parcel.writeString(proceedloyaltyrequest.first6);
            parcel.writeString(proceedloyaltyrequest.last4);
            parcel.writeString(proceedloyaltyrequest.channel);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public ProceedLoyaltyRequest getParcel()
    {
        return proceedLoyaltyRequest;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(proceedLoyaltyRequest, parcel, i, new IdentityCollection());
    }


    public static final class Creator
        implements android.os.Parcelable.Creator<ProceedLoyaltyRequest$$Parcelable>
    {

        public ProceedLoyaltyRequest$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProceedLoyaltyRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        /**
         * Parcelable.Creator requires this method. It returns an array of the requested length in
         * which every slot is null.
         */
        public ProceedLoyaltyRequest$$Parcelable[] newArray(int i)
        {
            return new ProceedLoyaltyRequest$$Parcelable[i];
        }
    }
}
