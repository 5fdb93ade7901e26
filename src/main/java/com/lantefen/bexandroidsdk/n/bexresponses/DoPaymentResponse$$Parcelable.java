/*
 * Carries a DoPaymentResponse across an Android Parcel with Parceler's identity tracking.
 * writeToParcel and CREATOR.createFromParcel each begin with a new IdentityCollection that the
 * static write and read pass on to OtpMobileInfo$$Parcelable for the nested otpMobileInfo. Values
 * travel as an identity int, csrfToken, otpMobileInfo, token, then the inherited errorDesc,
 * errorId and status. read has to follow write's order exactly, even though the fields are
 * declared in a different order.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DoPaymentResponse$$Parcelable
    implements Parcelable, ParcelWrapper<DoPaymentResponse>
{

    private DoPaymentResponse doPaymentResponse;

    public DoPaymentResponse$$Parcelable(DoPaymentResponse response)
    {
        doPaymentResponse = response;
    }

    public int describeContents()
    {
        return 0;
    }

    public DoPaymentResponse getParcel()
    {
        return doPaymentResponse;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(doPaymentResponse, parcel, flags, new IdentityCollection());
    }

    public static DoPaymentResponse read(Parcel parcel, IdentityCollection identityCollection)
    {
        // A known id returns the object already built in this pass; a reserved one means a loop in
        // construction and ends with an exception.
        int identity = parcel.readInt();
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (DoPaymentResponse)identityCollection.get(identity);
        }
        // Storing the instance under its reservation before reading fields lets a back-reference
        // from otpMobileInfo resolve to this response.
        int reservation = identityCollection.reserve();
        DoPaymentResponse response = new DoPaymentResponse();
        identityCollection.put(reservation, response);
        response.csrfToken = parcel.readString();
        // The nested object is read with the same collection, so identities shared between it and
        // this response match up.
        response.otpMobileInfo = OtpMobileInfo$$Parcelable.read(parcel, identityCollection);
        response.token = parcel.readString();
        response.errorDesc = parcel.readString();
        response.errorId = parcel.readString();
        response.status = parcel.readString();
        return response;
    }

    public static void write(DoPaymentResponse response, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // -1 marks a response not yet written with this collection; a repeat is written as its key
        // only.
        int key = identityCollection.getKey(response);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identityCollection.put(response));
            parcel.writeString(response.csrfToken);
            // Uses the same collection as the outer write so that read, given the same collection,
            // can resolve shared objects.
            OtpMobileInfo$$Parcelable.write(response.otpMobileInfo, parcel, flags, identityCollection);
            parcel.writeString(response.token);
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    /**
     * Android requires this public static field to recreate the wrapper.
     */
    public static final DoPaymentResponseCreator CREATOR = new DoPaymentResponseCreator();


    public static final class DoPaymentResponseCreator
        implements Parcelable.Creator<DoPaymentResponse$$Parcelable>
    {

        public DoPaymentResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new DoPaymentResponse$$Parcelable(DoPaymentResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DoPaymentResponse$$Parcelable[] newArray(int size)
        {
            return new DoPaymentResponse$$Parcelable[size];
        }

    }

}
