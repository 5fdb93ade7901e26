/*
 * Lets a CheckCardNumberRequest travel inside an Android Parcel as six strings, with Parceler's
 * identity keys marking instances already written. writeToParcel and CREATOR.createFromParcel each
 * open a new IdentityCollection and call the static write and read. Both sides must handle
 * cardLabel, tckn, first6, last4, cvv and uid in that order after the int key. If one side changes
 * without the other, values land in the wrong fields.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckCardNumberRequest$$Parcelable
        implements Parcelable, ParcelWrapper<CheckCardNumberRequest>
{

    /**
     * The Parcelable contract requires a public static field named CREATOR, and Android reads it
     * when unparceling.
     */
    public static final CheckCardNumberRequestCreator CREATOR = new CheckCardNumberRequestCreator();
    private CheckCardNumberRequest checkCardNumberRequest;

    public CheckCardNumberRequest$$Parcelable(CheckCardNumberRequest request) {
        checkCardNumberRequest = request;
    }

    public int describeContents() {
        return  0;
    }

    @Override
    public CheckCardNumberRequest getParcel() {
        return checkCardNumberRequest;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write((checkCardNumberRequest), (parcel), flags, (new IdentityCollection()));
    }

    public static CheckCardNumberRequest read(Parcel parcel, IdentityCollection identityMap) {
        CheckCardNumberRequest request;
        int identity = parcel .readInt();
        // A key in the map is either a finished instance, which is returned as is, or a reserved
        // slot. A reserved slot means a reference loop, so the code throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CheckCardNumberRequest) identityMap.get(identity);
        }
        // Reserving first means a reference back to this instance during its own read counts as a
        // loop, not as infinite recursion.
        identity = identityMap.reserve();
        String cardLabel= parcel .readString();
        String tckn= parcel .readString();
        String first6= parcel .readString();
        String last4= parcel .readString();
        String cvv= parcel .readString();
        String uid= parcel .readString();
        // The constructor receives the strings in read order, matching its parameter list:
        // cardLabel, tckn, first6, last4, cvv, uid.
        request = new CheckCardNumberRequest(cardLabel, tckn, first6, last4, cvv, uid);

        identityMap.put(identity, request);
        return request;
    }


    public static void write(CheckCardNumberRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        int newKey;
        // On a repeat instance, only its key is written and the string fields are left out. read
        // then returns the instance it built earlier.
        int key= identityMap.getKey(request);
        if(key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put both records the instance and returns its new key. That key goes first so that read
        // can look it up before it reads any fields.
        newKey = identityMap.put(request);
        parcel.writeInt(newKey);
        parcel.writeString(request.cardLabel);
        parcel.writeString(request.tckn);
        parcel.writeString(request.first6);
        parcel.writeString(request.last4);
        parcel.writeString(request.cvv);
        parcel.writeString(request.uid);
    }

    public static final class CheckCardNumberRequestCreator
            implements Creator<CheckCardNumberRequest$$Parcelable>
    {

        public CheckCardNumberRequest$$Parcelable createFromParcel(Parcel parcel) {
            // Each call starts with an empty IdentityCollection, so keys are resolved only within
            // this parcel.
            return (new CheckCardNumberRequest$$Parcelable((CheckCardNumberRequest)CheckCardNumberRequest$$Parcelable.read(parcel, (new IdentityCollection()))));
        }

        public CheckCardNumberRequest$$Parcelable[] newArray(int size) {
            return (new CheckCardNumberRequest$$Parcelable[size]);
        }
    }

}
