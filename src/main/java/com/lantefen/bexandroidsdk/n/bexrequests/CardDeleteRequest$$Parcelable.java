/*
 * Wraps a CardDeleteRequest for an Android Parcel, writing six strings and then the mainCard and
 * receiverCard flags in an order that read must follow exactly. The static write and read methods
 * take the caller's IdentityCollection, so an instance seen earlier in the same operation is
 * written as its key alone and read back as that same object. writeToParcel and the CREATOR's
 * createFromParcel each start a new IdentityCollection for one top-level write or read. A key
 * still reserved when it is met again makes read throw a ParcelerRuntimeException.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardDeleteRequest$$Parcelable
        implements Parcelable, ParcelWrapper<CardDeleteRequest>
{

    private CardDeleteRequest cardDeleteRequest;

    public CardDeleteRequest$$Parcelable(CardDeleteRequest cardDeleteRequest)
    {
        this.cardDeleteRequest = cardDeleteRequest;
    }

    public int describeContents()
    {
        return 0;
    }

    public CardDeleteRequest getParcel()
    {
        return cardDeleteRequest;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        write(cardDeleteRequest, out, flags, new IdentityCollection());
    }

    public static void write(CardDeleteRequest cardDeleteRequest, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means the instance has not been written in this operation; otherwise only its
        // existing key is written.
        int i1 = identitycollection.getKey(cardDeleteRequest);
        if(i1 != -1)
            parcel.writeInt(i1);
        else
        {
            // The new key goes ahead of the fields so read can tell a fresh instance from a
            // repeat.
            parcel.writeInt(identitycollection.put(cardDeleteRequest));
            parcel.writeString(cardDeleteRequest.userId);
            parcel.writeString(cardDeleteRequest.cardLabel);
            parcel.writeString(cardDeleteRequest.tckn);
            parcel.writeString(cardDeleteRequest.msisdn);
            parcel.writeString(cardDeleteRequest.first6);
            parcel.writeString(cardDeleteRequest.last4);
            // The two flags are written as ints, mainCard before receiverCard; for example
            // mainCard true and receiverCard false writes 1 then 0.
            parcel.writeInt(cardDeleteRequest.mainCard ? 1 : 0);
            parcel.writeInt(cardDeleteRequest.receiverCard ? 1 : 0);
        }
    }

    public static CardDeleteRequest read(Parcel parcel, IdentityCollection identitycollection)
    {
        CardDeleteRequest cardDeleteRequest;
        int i;
        i = parcel.readInt();
        // A known key returns the stored instance, or signals a loop if its slot is still reserved
        // during construction.
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            cardDeleteRequest = (CardDeleteRequest)identitycollection.get(i);
            return cardDeleteRequest;
        }

        // reserve the slot first so a reference back to this instance while it is built is caught as a loop
        int reserve = identitycollection.reserve();
        String userId = parcel.readString();
        String cardLabel = parcel.readString();
        String tckn = parcel.readString();
        String msisdn = parcel.readString();
        String first6 = parcel.readString();
        String last4 = parcel.readString();
        // Reads the flags in the order they were written; each is true only for 1, so the 1 then 0
        // of the example gives mainCard true and receiverCard false.
        boolean mainCard = parcel.readInt() == 1;
        boolean receiverCard = parcel.readInt() == 1;
        // Arguments follow the constructor order; swapping the two booleans would compile and
        // silently exchange the flags.
        cardDeleteRequest = new CardDeleteRequest(userId,cardLabel,tckn,msisdn,first6,last4,mainCard,receiverCard);
        // Fills the reserved slot so later references to this key return this instance.
        identitycollection.put(reserve,cardDeleteRequest);
        return cardDeleteRequest;

    }

    public static final Creator CREATOR = new Creator();

    public static final class Creator
            implements Parcelable.Creator<CardDeleteRequest$$Parcelable>
    {

        public CardDeleteRequest$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reads with a new IdentityCollection and wraps the result for the caller.
            return new CardDeleteRequest$$Parcelable(CardDeleteRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CardDeleteRequest$$Parcelable[] newArray(int i)
        {
            return new CardDeleteRequest$$Parcelable[i];
        }

    }

}
