/*
 * Wraps a CardAddRequest for an Android Parcel, writing eight strings and the tcCitizen flag in a
 * fixed order that read must follow exactly. The static write and read methods share the caller's
 * IdentityCollection, so a repeated instance is written as its key alone and read back as the same
 * object. writeToParcel and the CREATOR's createFromParcel each open a new IdentityCollection, so
 * that sharing covers one top-level operation. A read that meets a key still reserved for an
 * instance being built stops with a ParcelerRuntimeException.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardAddRequest$$Parcelable
        implements Parcelable, ParcelWrapper<CardAddRequest>
{

    private CardAddRequest cardAddRequest;

    public CardAddRequest$$Parcelable(CardAddRequest cardAddRequest)
    {
        this.cardAddRequest = cardAddRequest;
    }

    public int describeContents()
    {
        return 0;
    }

    public CardAddRequest getParcel()
    {
        return cardAddRequest;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        write(cardAddRequest, out, flags, new IdentityCollection());
    }

    public static void write(CardAddRequest cardAddRequest, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means the instance is new to this operation; any other key marks a repeat, and only
        // that key is written.
        int i1 = identitycollection.getKey(cardAddRequest);
        if(i1 != -1)
            parcel.writeInt(i1);
        else
        {
            // The key from put is written first so read can decide between a new instance and a
            // repeat before touching any field.
            parcel.writeInt(identitycollection.put(cardAddRequest));
            parcel.writeString(cardAddRequest.cardLabel);
            parcel.writeString(cardAddRequest.tckn);
            parcel.writeString(cardAddRequest.first6);
            parcel.writeString(cardAddRequest.last4);
            parcel.writeString(cardAddRequest.cvv);
            parcel.writeString(cardAddRequest.uid);
            // The flag is written as an int: true gives 1 and false gives 0.
            parcel.writeInt(cardAddRequest.tcCitizen ? 1 : 0);
            parcel.writeString(cardAddRequest.channel);
            parcel.writeString(cardAddRequest.source);
        }
    }

    public static CardAddRequest read(Parcel parcel, IdentityCollection identitycollection)
    {
        CardAddRequest cardAddRequest;
        int i;
        i = parcel.readInt();
        // A known key returns the stored instance, unless its slot is still reserved, which means
        // the instance refers back to itself while being built.
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            cardAddRequest = (CardAddRequest)identitycollection.get(i);
            return cardAddRequest;
        }

        // reserve the slot first so a reference back to this instance while it is built is caught as a loop
        int reserve = identitycollection.reserve();
        String cardLabel = parcel.readString();
        String tckn = parcel.readString();
        String first6 = parcel.readString();
        String last4 = parcel.readString();
        String cvv = parcel.readString();
        String uid = parcel.readString();
        // Only 1 is read as true, so the 1 or 0 written above round-trips; any other int would
        // come back false.
        boolean tcCitizen = parcel.readInt() == 1;
        String channel = parcel.readString();
        String source = parcel.readString();
        // tcCitizen sits seventh, between uid and channel, matching both the constructor and the
        // write order.
        cardAddRequest = new CardAddRequest(cardLabel,tckn,first6,last4,cvv,uid,tcCitizen,channel,source);
        // Fills the reserved slot so later references to this key resolve to this instance.
        identitycollection.put(reserve,cardAddRequest);
        return cardAddRequest;

    }

    public static final Creator CREATOR = new Creator();

    public static final class Creator
            implements Parcelable.Creator<CardAddRequest$$Parcelable>
    {

        public CardAddRequest$$Parcelable createFromParcel(Parcel parcel)
        {
            // Starts a new IdentityCollection for each top-level read.
            return new CardAddRequest$$Parcelable(CardAddRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CardAddRequest$$Parcelable[] newArray(int i)
        {
            return new CardAddRequest$$Parcelable[i];
        }

    }

}
