/*
 * Lets a CardDetailRequest travel inside an Android Parcel by writing and reading its three
 * strings through Parceler's identity tracking. writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and hand off to the static write and read. Those two must agree
 * on order: an int key, then first6, last4 and userId. The key lets an instance already written in
 * the same pass go out as a bare reference instead of a second copy.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardDetailRequest$$Parcelable
        implements Parcelable, ParcelWrapper<CardDetailRequest>
{

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the wrapper on the
     * receiving side.
     */
    public static final CardDetailRequestCreator CREATOR = new CardDetailRequestCreator();
    private CardDetailRequest cardDetailRequest;

    public CardDetailRequest$$Parcelable(CardDetailRequest request) {
        cardDetailRequest = request;
    }

    public int describeContents() {
        return  0;
    }

    @Override
    public CardDetailRequest getParcel() {
        return cardDetailRequest;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write((cardDetailRequest), (parcel), flags, (new IdentityCollection()));
    }

    public static CardDetailRequest read(Parcel parcel, IdentityCollection identityMap) {
        CardDetailRequest request;
        // A key already in the map was read earlier in this pass. A reserved key is still being
        // built, so reaching it again means a cycle.
        int identity = parcel .readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CardDetailRequest) identityMap.get(identity);
        }
        // The slot is reserved before the fields are read, so a nested reference back to this
        // object trips the loop check above instead of recursing.
        identity = identityMap.reserve();
        String first6= parcel .readString();
        String last4= parcel .readString();
        String userId= parcel .readString();
        request = new CardDetailRequest(first6, last4, userId);

        identityMap.put(identity, request);
        return request;
    }


    public static void write(CardDetailRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        int newKey;
        // -1 means the request has not been written yet in this pass. Any other key is written
        // alone, and read resolves it from its map.
        int key= identityMap.getKey(request);
        if(key != -1) {
            parcel.writeInt(key);
            return;
        }
        newKey = identityMap.put(request);
        parcel.writeInt(newKey);
        parcel.writeString(request.first6);
        parcel.writeString(request.last4);
        parcel.writeString(request.userId);
    }

    public static final class CardDetailRequestCreator
            implements Creator<CardDetailRequest$$Parcelable>
    {

        public CardDetailRequest$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per call means keys only match within one parcel.
            return (new CardDetailRequest$$Parcelable((CardDetailRequest)CardDetailRequest$$Parcelable.read(parcel, (new IdentityCollection()))));
        }

        public CardDetailRequest$$Parcelable[] newArray(int size) {
            return (new CardDetailRequest$$Parcelable[size]);
        }
    }

}
