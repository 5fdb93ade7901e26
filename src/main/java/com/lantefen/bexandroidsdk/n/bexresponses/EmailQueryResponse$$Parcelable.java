/*
 * Sends an EmailQueryResponse through an Android Parcel using Parceler's identity scheme.
 * writeToParcel and createFromParcel each create an IdentityCollection and call the static write
 * or read, which exchange an identity int, hasCard as an int, and the inherited errorDesc, errorId
 * and status in that order. The two methods must keep the same order.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EmailQueryResponse$$Parcelable
    implements Parcelable, ParcelWrapper<EmailQueryResponse>
{

    private EmailQueryResponse emailQueryResponse;

    public EmailQueryResponse$$Parcelable(EmailQueryResponse response)
    {
        emailQueryResponse = response;
    }

    public int describeContents()
    {
        return 0;
    }

    public EmailQueryResponse getParcel()
    {
        return emailQueryResponse;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(emailQueryResponse, parcel, flags, new IdentityCollection());
    }

    public static EmailQueryResponse read(Parcel parcel, IdentityCollection identityCollection)
    {
        // A repeated id gives back the existing object, while an id that is only reserved throws,
        // because its object is not finished.
        int identity = parcel.readInt();
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (EmailQueryResponse)identityCollection.get(identity);
        }
        // Registering the instance before reading fields keeps the identity scheme uniform with
        // the other response types.
        int reservation = identityCollection.reserve();
        EmailQueryResponse response = new EmailQueryResponse();
        identityCollection.put(reservation, response);
        // Only the value 1 reads as true; 0 and any other int read as false.
        response.hasCard = parcel.readInt() == 1;
        response.errorDesc = parcel.readString();
        response.errorId = parcel.readString();
        response.status = parcel.readString();
        return response;
    }

    public static void write(EmailQueryResponse response, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        int key = identityCollection.getKey(response);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identityCollection.put(response));
            // The boolean goes out as 1 or 0, since read compares against 1.
            int hasCardValue;
            if(response.hasCard)
                hasCardValue = 1;
            else
                hasCardValue = 0;
            parcel.writeInt(hasCardValue);
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    /**
     * Public static field Android uses to rebuild the wrapper.
     */
    public static final EmailQueryResponseCreator CREATOR = new EmailQueryResponseCreator();


    public static final class EmailQueryResponseCreator
        implements Parcelable.Creator<EmailQueryResponse$$Parcelable>
    {

        public EmailQueryResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new EmailQueryResponse$$Parcelable(EmailQueryResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public EmailQueryResponse$$Parcelable[] newArray(int size)
        {
            return new EmailQueryResponse$$Parcelable[size];
        }

    }

}
