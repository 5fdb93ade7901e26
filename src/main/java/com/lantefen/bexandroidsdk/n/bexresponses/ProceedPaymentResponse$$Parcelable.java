/*
 * Flattens a ProceedPaymentResponse into an Android Parcel and rebuilds it, wrapping the instance
 * so it can go wherever a Parcelable is required. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, which the static write and read then use, so an instance already handled in
 * that pass is encoded as just its integer key. read must take values in exactly the order write
 * puts them: the key, eleven subclass values with the boolean as an int, then the inherited
 * errorDesc, errorId and status.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProceedPaymentResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse>
{

    /**
     * The wrapped instance that writeToParcel serializes and getParcel hands back.
     */
    private com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse proceedPaymentResponse;

    public ProceedPaymentResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse response) {
        proceedPaymentResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(proceedPaymentResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet written in this pass; any other value means it
        // was, so only that key is written, e.g. a second reference to an instance keyed 0 costs a
        // single int 0.
        int identity = identityMap .getKey(response);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which goes first so read can
            // register the rebuilt object under the same number before the fields follow.
            parcel .writeInt(identityMap .put(response));
            parcel .writeString(response.saleAmount);
            parcel .writeString(response.installmentNumber);
            parcel .writeString(response.totalAmount);
            // The boolean is stored as 1 or 0; read maps 1 back to true and any other int to
            // false.
            parcel .writeInt(response .qr_nonsecure ?1 : 0);
            parcel .writeString(response.csrfToken);
            parcel .writeString(response.campaignDetail);
            parcel .writeString(response.currency);
            parcel .writeString(response.pointUsed);
            parcel .writeString(response.cargoAmount);
            parcel .writeString(response.instAmount);
            parcel .writeString(response.merchantName);
            parcel .writeString(response.errorDesc);
            parcel .writeString(response.errorId);
            parcel .writeString(response.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse getParcel() {
        return proceedPaymentResponse;
    }

    /**
     * Android looks up this public static field to rebuild the wrapper from a Parcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<ProceedPaymentResponse$$Parcelable> {

        @Override
        public ProceedPaymentResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own IdentityCollection, matching the fresh one
            // writeToParcel used, so keys only have meaning within one parcel.
            return new ProceedPaymentResponse$$Parcelable(ProceedPaymentResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProceedPaymentResponse$$Parcelable[] newArray(int size) {
            return new ProceedPaymentResponse$$Parcelable[size] ;
        }
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // a known identity refers to an instance already read from this parcel
        if (identityMap .containsKey(identity)) {
            // A key that is reserved but has no stored instance yet cannot be returned, so
            // deserialization is aborted.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")));
            }
            return ((com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse) identityMap .get(identity));
        } else {
            int key = identityMap .reserve();
            com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse response;
            response = new com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse();
            // Storing the empty instance under its key before the fields are read means a nested
            // reference back to it resolves to this same object.
            identityMap .put(key, response);
            // Reordering any read or write here shifts every later value.
            response.saleAmount = parcel .readString();
            response.installmentNumber = parcel .readString();
            response.totalAmount = parcel .readString();
            response.qr_nonsecure = parcel .readInt()==1;
            response.csrfToken = parcel .readString();
            response.campaignDetail = parcel .readString();
            response.currency = parcel .readString();
            response.pointUsed = parcel .readString();
            response.cargoAmount = parcel .readString();
            response.instAmount = parcel .readString();
            response.merchantName = parcel .readString();
            response.errorDesc = parcel .readString();
            response.errorId = parcel .readString();
            response.status = parcel .readString();
            com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse result = response;
            return result;
        }
    }

}
