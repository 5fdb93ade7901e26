/*
 * Converts a CancelPaymentResponse to and from an Android Parcel. The nested CancelUrlAttribute
 * goes through its own wrapper with the same IdentityCollection. writeToParcel and the CREATOR
 * each create that map, so an instance reached twice in one parcel is written once and then
 * referenced by key. The wire layout is key, boolean as int, mcUrl, the nested attribute, then the
 * three BaseResponse strings, and read follows that layout exactly.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.CancelUrlAttribute$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CancelPaymentResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse> {

    public static final CancelPaymentResponse$$Parcelable.CancelPaymentResponseCreator CREATOR = new CancelPaymentResponse$$Parcelable.CancelPaymentResponseCreator();
    private com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse cancelPaymentResponse;

    public CancelPaymentResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse response) {
        this.cancelPaymentResponse = response;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(cancelPaymentResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        // A repeat instance is written as its key only. The fields below are written just once per
        // parcel.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            // Parcel has no boolean write here, so the flag is stored as 1 for true and 0 for
            // false.
            parcel.writeInt((response.fromMobileApp) ? 1 : 0);
            parcel.writeString(response.mcUrl);
            // Passing the same identityMap lets an attribute object shared with other parts of the
            // parcel keep a single identity.
            com.lantefen.bexandroidsdk.n.bexdomain.CancelUrlAttribute$$Parcelable.write(response.cancelUrlAttribute, parcel, flags, identityMap);
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    public com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse getParcel() {
        return cancelPaymentResponse;
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the parcel points back at an object that is still under
            // construction.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse) identityMap.get(identity);
            }
        } else {
            int key = identityMap.reserve();
            com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse();
            // The response is stored before the nested attribute is read. A back-reference from
            // inside the attribute therefore resolves to this response and does not raise the loop
            // error.
            identityMap.put(key, response);
            // Only exactly 1 reads as true; 0 or any other int becomes false.
            response.fromMobileApp = parcel.readInt() == 1;
            response.mcUrl = parcel.readString();
            // The nested read must come between mcUrl and errorDesc to match the order of write.
            response.cancelUrlAttribute = com.lantefen.bexandroidsdk.n.bexdomain.CancelUrlAttribute$$Parcelable.read(parcel, identityMap);
            response.errorDesc = parcel.readString();
            response.errorId = parcel.readString();
            response.status = parcel.readString();
            return response;
        }
    }

    public static final class CancelPaymentResponseCreator implements Creator<CancelPaymentResponse$$Parcelable> {

        /**
         * Each unparcel starts with an empty map, so keys are local to one parcel.
         */
        public CancelPaymentResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new CancelPaymentResponse$$Parcelable(CancelPaymentResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CancelPaymentResponse$$Parcelable[] newArray(int size) {
            return new CancelPaymentResponse$$Parcelable[size];
        }
    }

}
