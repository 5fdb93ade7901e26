/*
 * Lets a CardUpdateRequest travel inside an Android Parcel as six strings plus one enum, using
 * Parceler's identity keys. writeToParcel and CREATOR.createFromParcel each make a new
 * IdentityCollection and delegate to the static write and read. Those two must keep the same
 * order: key, userId, tckn, msisdn, cardLabel, first6, last4, and then updateCode as its constant
 * name. A request already written in the same pass is written again only as its key.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.en.CardsUpdateType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardUpdateRequest$$Parcelable
        implements Parcelable, ParcelWrapper<CardUpdateRequest>
{

    /**
     * Android needs this public static CREATOR field to turn a parcel back into a wrapper.
     */
    public static final CardUpdateRequestCreator CREATOR = new CardUpdateRequestCreator();
    private CardUpdateRequest cardUpdateRequest;

    public CardUpdateRequest$$Parcelable(CardUpdateRequest request) {
        cardUpdateRequest = request;
    }

    public int describeContents() {
        return  0;
    }

    @Override
    public CardUpdateRequest getParcel() {
        return cardUpdateRequest;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write((cardUpdateRequest), (parcel), flags, (new IdentityCollection()));
    }

    public static CardUpdateRequest read(Parcel parcel, IdentityCollection identityMap) {
        CardUpdateRequest request;
        // A known key returns the instance already built. If the key is still reserved, the
        // instance is unfinished, and the code throws instead of looping.
        int identity = parcel .readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CardUpdateRequest) identityMap.get(identity);
        }
        // The key is reserved before any field is read, which marks the instance as under
        // construction for the check above.
        identity = identityMap.reserve();
        String userId= parcel .readString();
        String tckn= parcel .readString();
        String msisdn= parcel .readString();
        String cardLabel= parcel .readString();
        String first6= parcel .readString();
        String last4= parcel .readString();
        CardsUpdateType updateCode;
        // updateCode travels as its constant name. A null name gives null, and a name with no
        // matching CardsUpdateType constant makes Enum.valueOf throw IllegalArgumentException.
        String updateCodeName= parcel .readString();
        updateCode=updateCodeName==null?null:Enum.valueOf(CardsUpdateType.class, updateCodeName);
        // The arguments follow read order, which mirrors the writeString order in write.
        request = new CardUpdateRequest(userId, tckn, msisdn, cardLabel, first6, last4, updateCode);

        identityMap.put(identity, request);
        return request;
    }


    public static void write(CardUpdateRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        int newKey;
        // -1 means not yet written in this pass. Any other key is written alone, and the field
        // data is skipped.
        int key= identityMap.getKey(request);
        if(key != -1) {
            parcel.writeInt(key);
            return;
        }
        newKey = identityMap.put(request);
        parcel.writeInt(newKey);
        parcel.writeString(request.userId);
        parcel.writeString(request.tckn);
        parcel.writeString(request.msisdn);
        parcel.writeString(request.cardLabel);
        parcel.writeString(request.first6);
        parcel.writeString(request.last4);
        CardsUpdateType updateCode;
        updateCode = request.updateCode;
        // A null updateCode is written as a null string, so read can tell it apart from every
        // constant.
        parcel.writeString(updateCode==null?null:updateCode.name());
    }

    public static final class CardUpdateRequestCreator
            implements Creator<CardUpdateRequest$$Parcelable>
    {

        public CardUpdateRequest$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own IdentityCollection, so keys from one parcel never
            // resolve against another.
            return (new CardUpdateRequest$$Parcelable((CardUpdateRequest)CardUpdateRequest$$Parcelable.read(parcel, (new IdentityCollection()))));
        }

        public CardUpdateRequest$$Parcelable[] newArray(int size) {
            return (new CardUpdateRequest$$Parcelable[size]);
        }
    }

}
