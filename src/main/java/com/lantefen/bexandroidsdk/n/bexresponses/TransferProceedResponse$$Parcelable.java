/*
 * Converts a TransferProceedResponse to and from an Android Parcel. writeToParcel passes the
 * wrapped object to the static write, which emits an identity int and then each field in a fixed
 * order. CREATOR.createFromParcel calls the static read, which consumes that same sequence and
 * wraps the rebuilt object. A shared IdentityCollection lets an instance seen twice in one pass be
 * written once and then referred to by its key. A Parcel carries no field names, so read must
 * follow write's order exactly.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransferProceedResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse> {

    private com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse transferProceedResponse;

    public TransferProceedResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse response) {
        this.transferProceedResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per call means identity sharing only spans this one
        // writeToParcel.
        write(transferProceedResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse response, Parcel parcel, int flags, IdentityCollection collection) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is emitted and all fields are skipped.
        int identity = collection.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(collection.put(response));
            parcel.writeString(response.amount);
            parcel.writeString(response.senderFirst6);
            parcel.writeString(response.senderLast4);
            parcel.writeString(response.maskedCardholderName);
            parcel.writeString(response.explanation);
            // Booleans travel as ints: true becomes 1 and false becomes 0.
            parcel.writeInt(response.transferOk ? 1 : 0);
            parcel.writeString(response.limitMessage);
            parcel.writeString(response.utrn);
            parcel.writeString(response.paymentType);
            parcel.writeString(response.transferTypes);
            parcel.writeString(response.commisionAmount);
            parcel.writeString(response.senderCardLabel);
            parcel.writeString(response.receiverMsisdn);
            parcel.writeInt(response.limitsOk ? 1 : 0);
            // These last three fields are not declared in TransferProceedResponse but come through
            // BaseResponse, and they sit after the subclass fields in both write and read.
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse getParcel() {
        return transferProceedResponse;
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // A reserved key points to an instance whose reading has not finished; the code treats
            // this as a loop and stops with ParcelerRuntimeException.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return collection.get(identity);
        }
        // The key is reserved and the empty object is stored before any field is read, so a
        // reference back to it would resolve to this same instance.
        int reserve = collection.reserve();
        com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse();
        collection.put(reserve, response);
        response.amount = parcel.readString();
        response.senderFirst6 = parcel.readString();
        response.senderLast4 = parcel.readString();
        response.maskedCardholderName = parcel.readString();
        response.explanation = parcel.readString();
        // Any int other than 1, such as 0 or a stray 2, reads as false.
        boolean transferOk = parcel.readInt() == 1;
        response.transferOk = transferOk;
        response.limitMessage = parcel.readString();
        response.utrn = parcel.readString();
        response.paymentType = parcel.readString();
        response.transferTypes = parcel.readString();
        response.commisionAmount = parcel.readString();
        response.senderCardLabel = parcel.readString();
        response.receiverMsisdn = parcel.readString();
        boolean limitsOk = parcel.readInt() == 1;
        response.limitsOk = limitsOk;
        response.errorDesc = parcel.readString();
        response.errorId = parcel.readString();
        response.status = parcel.readString();
        return response;
    }

    public static final Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse$$Parcelable> CREATOR = new Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse$$Parcelable>() {

        @Override
        public com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection here mirrors the one writeToParcel started, so the keys line up.
            return new com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse$$Parcelable(TransferProceedResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse$$Parcelable[] newArray(int size) {
            return new com.lantefen.bexandroidsdk.n.bexresponses.TransferProceedResponse$$Parcelable[size];
        }
    };
}
