/*
 * Moves an InitPaymentRequest through an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and call the static write and read, which record each instance under an
 * int key. write emits that key, then the four strings only the first time an instance is seen,
 * and read follows the same order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InitPaymentRequest$$Parcelable
    implements Parcelable, ParcelWrapper<InitPaymentRequest>
{

    private InitPaymentRequest initPaymentRequest;
    public static final Parcelable.Creator<InitPaymentRequest$$Parcelable> CREATOR = new Parcelable.Creator<InitPaymentRequest$$Parcelable>() {


        public InitPaymentRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new InitPaymentRequest$$Parcelable(InitPaymentRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public InitPaymentRequest$$Parcelable[] newArray(int size) {
            return new InitPaymentRequest$$Parcelable[size] ;
        }

    }
    ;

    public InitPaymentRequest$$Parcelable(InitPaymentRequest request) {
        initPaymentRequest = request;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(initPaymentRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(InitPaymentRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this map has not seen the instance, so its key and fields follow;
        // otherwise only the earlier key is written, so the second write of one instance emits a
        // single int.
        int identity = identityMap .getKey(request);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(request));
            parcel .writeString(request .userId);
            parcel .writeString(request .token);
            parcel .writeString(request .csrfToken);
            parcel .writeString(request .channel);
        }
    }

    public int describeContents() {
        return  0;
    }

    public InitPaymentRequest getParcel() {
        return initPaymentRequest;
    }

    public static InitPaymentRequest read(Parcel parcel, IdentityCollection identityMap) {
        InitPaymentRequest request;
        int key = parcel .readInt();
        // A key that is present but only reserved belongs to an instance still being built, so
        // meeting it again would be a reference back to that unfinished object.
        if ((identityMap .containsKey(key))&&(identityMap .isReserved(key))) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            if (!identityMap .containsKey(key)) {
                int identity = identityMap .reserve();
                // Java evaluates arguments left to right, so the strings come back as userId,
                // token, csrfToken, channel, which is the order write used.
                request = new InitPaymentRequest(parcel .readString(), parcel .readString(), parcel .readString(), parcel .readString());
                identityMap .put(identity, request);
            } else {
                request = ((InitPaymentRequest) identityMap .get(key));
            }
        }
        return request;
    }

}
