/*
 * Lets a CardsResponse travel through an Android Parcel, with Parceler's IdentityCollection
 * keeping shared references intact. writeToParcel and CREATOR.createFromParcel each start a fresh
 * collection and pass it to the static write and read, which also hand it to
 * CardsMWInfo$$Parcelable for every card. The stream holds an identity int, then cardMessage, the
 * cards array, blockedStatus and the inherited errorDesc, errorId and status. read must consume
 * exactly what write produced, in the same order, so any field added or moved has to change in
 * both methods.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardsResponse$$Parcelable
    implements Parcelable, ParcelWrapper<CardsResponse>
{

    private CardsResponse cardsResponse;

    public CardsResponse$$Parcelable(CardsResponse response)
    {
        cardsResponse = response;
    }

    public int describeContents()
    {
        return 0;
    }

    public CardsResponse getParcel()
    {
        return cardsResponse;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(cardsResponse, parcel, flags, new IdentityCollection());
    }

    public static CardsResponse read(Parcel parcel, IdentityCollection identityCollection)
    {
        // The leading int is either the key of an object already read in this pass or the id of a
        // new one; a reserved id means that object is still being built, so the method throws
        // instead of looping.
        int identity = parcel.readInt();
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (CardsResponse)identityCollection.get(identity);
        }
        // The new instance is reserved and stored before its fields are read, so a nested
        // reference back to this id gets this same object.
        int reservation = identityCollection.reserve();
        CardsResponse response = new CardsResponse();
        identityCollection.put(reservation, response);
        response.cardMessage = parcel.readString();
        // A length of -1 marks a null array: -1 reads back as null, while 0 reads back as an empty
        // array, so the two stay distinct.
        int length = parcel.readInt();
        CardsMWInfo cards[];
        int index;
        if(length < 0)
        {
            cards = null;
        } else
        {
            cards = new CardsMWInfo[length];
            index = 0;
            while(index < length) 
            {
                cards[index] = CardsMWInfo$$Parcelable.read(parcel, identityCollection);
                index++;
            }
        }
        response.cards = cards;
        response.blockedStatus = parcel.readInt();
        response.errorDesc = parcel.readString();
        response.errorId = parcel.readString();
        response.status = parcel.readString();
        return response;
    }

    public static void write(CardsResponse response, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // getKey gives -1 for an object not yet written with this collection; an object seen
        // before is written as its key alone.
        int key = identityCollection.getKey(response);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // put assigns the key, written first so read can register the object before reading
            // its fields.
            parcel.writeInt(identityCollection.put(response));
            parcel.writeString(response.cardMessage);
            if(response.cards == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(response.cards.length);
                CardsMWInfo cards[] = response.cards;
                int length = cards.length;
                int index = 0;
                while(index < length) 
                {
                    CardsMWInfo info = cards[index];
                    CardsMWInfo$$Parcelable.write(info, parcel, flags, identityCollection);
                    index++;
                }
            }
            parcel.writeInt(response.blockedStatus);
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    /**
     * Android finds this public static field by name when it rebuilds the wrapper from a Parcel.
     */
    public static final CardsResponseCreator CREATOR = new CardsResponseCreator();


    public static final class CardsResponseCreator
        implements Parcelable.Creator<CardsResponse$$Parcelable>
    {

        public CardsResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new CardsResponse$$Parcelable(CardsResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CardsResponse$$Parcelable[] newArray(int size)
        {
            return new CardsResponse$$Parcelable[size];
        }

    }

}
