/*
 * Serializes a SubmitConsumerForQuickpayRequest into an Android Parcel as four strings: token,
 * timestamp, signature and result. It restores them through the four-argument constructor.
 * writeToParcel and createFromParcel each open a fresh IdentityCollection. Within one call, an
 * object met a second time is stored as its identity int only, and read returns the instance it
 * mapped before. read reserves a key before decoding. Meeting that key again while still reserved
 * means the object refers back to itself through its constructor, and decoding fails.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({ "unchecked", "deprecation", "ResourceType" })
public class SubmitConsumerForQuickpayRequest$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest>
{

    private com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest submitConsumerForQuickpayRequest;
    public static final SubmitConsumerForQuickpayRequest$$Parcelable.ParcelableCreator CREATOR = new SubmitConsumerForQuickpayRequest$$Parcelable.ParcelableCreator();

    public static final class ParcelableCreator implements Parcelable.Creator<SubmitConsumerForQuickpayRequest$$Parcelable> {

        @Override
        public SubmitConsumerForQuickpayRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new SubmitConsumerForQuickpayRequest$$Parcelable(SubmitConsumerForQuickpayRequest$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public SubmitConsumerForQuickpayRequest$$Parcelable[] newArray(int size) {
            return new SubmitConsumerForQuickpayRequest$$Parcelable[size] ;
        }

    }

    public SubmitConsumerForQuickpayRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest request) {
        submitConsumerForQuickpayRequest = request;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(submitConsumerForQuickpayRequest, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest request, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap .getKey(request);
        if (identity != (- 1)) {
            // instance already written: store only its identity
            parcel .writeInt(identity);
        } else {
            // The first int is the identity from put. read checks it to decide whether the four
            // strings follow.
            parcel .writeInt(identityMap .put(request));
            // The strings go out in the order token, timestamp, signature, result. read must take
            // them in that same order, because all four share the type String and a swap would not
            // be caught.
            parcel .writeString(request .token);
            parcel .writeString(request .timestamp);
            parcel .writeString(request .signature);
            parcel .writeString(request .result);
        }
    }

    public static com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest) identityMap .get(identity));
        }
        // The key stays reserved until the request below is built. A back-reference found in
        // between triggers the loop exception.
        int key = identityMap .reserve();
        String token = parcel .readString();
        String timestamp = parcel .readString();
        String signature = parcel .readString();
        String result = parcel .readString();
        // The values are passed in the constructor's parameter order. That order happens to match
        // the order they were read.
        com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest request = new com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest(token, timestamp, signature, result);
        identityMap .put(key, request);
        return request;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest getParcel() {
        return submitConsumerForQuickpayRequest;
    }

}
