/*
 * Lets an OtpVerifyRequest travel through an Android Parcel, with Parceler's IdentityCollection
 * tracking each instance. writeToParcel and Creator.createFromParcel each start a fresh collection
 * and hand off to the static write and read methods. Those two must handle the fields in the same
 * order: an int key, then userId, otpSt, otpId and otpCount as strings, then otpActionCodes as an
 * int. A key the collection already holds stands for an earlier instance, and no fields follow it.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OtpVerifyRequest$$Parcelable
    implements Parcelable, ParcelWrapper<OtpVerifyRequest>
{

    /**
     * Android looks up this public static field by the exact name CREATOR when it rebuilds the
     * wrapper from a Parcel.
     */
    public static final Creator CREATOR = new Creator();
    private OtpVerifyRequest otpVerifyRequest;

    public OtpVerifyRequest$$Parcelable(OtpVerifyRequest otpverifyrequest)
    {
        otpVerifyRequest = otpverifyrequest;
    }

    public static OtpVerifyRequest read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (OtpVerifyRequest)identitycollection.get(i);
        } else
        {
            // The key is reserved before any field is read, so it matches the key that write
            // assigned. It stays marked as reserved until put swaps in the finished object.
            int j = identitycollection.reserve();
            String userId = parcel.readString();
            String otpSt = parcel.readString();
            String otpId = parcel.readString();
            String otpCount = parcel.readString();
            int otpActionCodes = parcel.readInt();
            OtpVerifyRequest otpverifyrequest = new OtpVerifyRequest(userId, otpSt, otpId, otpCount, otpActionCodes);
            identitycollection.put(j, otpverifyrequest);
            return otpverifyrequest;
        }
    }

    public static void write(OtpVerifyRequest otpverifyrequest, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // getKey returns -1 for an object the collection has not seen. With the fresh collection
        // from writeToParcel it gives -1, so six entries are written: the key, four strings and
        // one int.
        int j = identitycollection.getKey(otpverifyrequest);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identitycollection.put(otpverifyrequest));
            parcel.writeString(otpverifyrequest.userId);
            parcel.writeString(otpverifyrequest.otpSt);
            parcel.writeString(otpverifyrequest.otpId);
            parcel.writeString(otpverifyrequest.otpCount);
            parcel.writeInt(otpverifyrequest.otpActionCodes);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public OtpVerifyRequest getParcel()
    {
        return otpVerifyRequest;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(otpVerifyRequest, parcel, i, new IdentityCollection());
    }


    public static final class Creator
        implements android.os.Parcelable.Creator<OtpVerifyRequest$$Parcelable>
    {

        public OtpVerifyRequest$$Parcelable createFromParcel(Parcel parcel)
        {
            return new OtpVerifyRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public OtpVerifyRequest$$Parcelable[] newArray(int i)
        {
            return new OtpVerifyRequest$$Parcelable[i];
        }
    }
}
