/*
 * Wraps a CancelPaymentRequest so it can travel in an Android Parcel, writing and reading its four
 * string fields in one fixed order: userId, token, csrfToken, channel. The static write and read
 * methods take an IdentityCollection from the caller, so an instance already handled in the same
 * operation is sent or restored as just its integer key. writeToParcel and the CREATOR's
 * createFromParcel each start a new IdentityCollection, so that sharing lasts for one top-level
 * write or read. read must consume values in exactly the order write produced them.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CancelPaymentRequest$$Parcelable
        implements Parcelable, ParcelWrapper<CancelPaymentRequest>
{

    private CancelPaymentRequest cancelPaymentRequest;

    public CancelPaymentRequest$$Parcelable(CancelPaymentRequest cancelPaymentRequest)
    {
        this.cancelPaymentRequest = cancelPaymentRequest;
    }

    public int describeContents()
    {
        return 0;
    }

    public CancelPaymentRequest getParcel()
    {
        return cancelPaymentRequest;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        write(cancelPaymentRequest, out, flags, new IdentityCollection());
    }

    public static void write(CancelPaymentRequest cancelPaymentRequest, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // getKey gives -1 for an instance not yet recorded; any other value means this same object
        // was already written in this operation, so only its key is written.
        int i1 = identitycollection.getKey(cancelPaymentRequest);
        if(i1 != -1)
            parcel.writeInt(i1);
        else
        {
            // put records the instance and returns its new key, which goes before the fields so
            // read can tell a new instance from a repeat reference.
            parcel.writeInt(identitycollection.put(cancelPaymentRequest));
            parcel.writeString(cancelPaymentRequest.userId);
            parcel.writeString(cancelPaymentRequest.token);
            parcel.writeString(cancelPaymentRequest.csrfToken);
            parcel.writeString(cancelPaymentRequest.channel);
        }
    }

    public static CancelPaymentRequest read(Parcel parcel, IdentityCollection identitycollection)
    {
        CancelPaymentRequest cancelPaymentRequest;
        int i;
        i = parcel.readInt();
        // A known key is either a finished instance, returned as is, or a slot still reserved
        // while its own fields are read, which counts as a loop.
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            cancelPaymentRequest = (CancelPaymentRequest)identitycollection.get(i);
            return cancelPaymentRequest;
        }

        // reserve the slot first so a reference back to this instance while it is built is caught as a loop
        int reserve = identitycollection.reserve();
        String userId = parcel.readString();
        String token = parcel.readString();
        String csrfToken = parcel.readString();
        String channel = parcel.readString();
        // The arguments follow the constructor's order; swapping two of these strings would
        // compile but silently exchange their values.
        cancelPaymentRequest = new CancelPaymentRequest(userId,token,csrfToken,channel);
        // Replaces the reserved slot with the built instance so later reads of this key return it.
        identitycollection.put(reserve,cancelPaymentRequest);
        return cancelPaymentRequest;

    }

    public static final Creator CREATOR = new Creator();

    public static final class Creator
            implements Parcelable.Creator<CancelPaymentRequest$$Parcelable>
    {

        public CancelPaymentRequest$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reads with a new IdentityCollection and wraps the result; callers reach the request
            // itself through getParcel.
            return new CancelPaymentRequest$$Parcelable(CancelPaymentRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CancelPaymentRequest$$Parcelable[] newArray(int i)
        {
            return new CancelPaymentRequest$$Parcelable[i];
        }

    }

}
