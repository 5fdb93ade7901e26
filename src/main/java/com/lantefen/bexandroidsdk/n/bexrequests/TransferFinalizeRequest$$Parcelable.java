/*
 * Wraps a TransferFinalizeRequest for an Android Parcel. write stores an identity key followed by
 * all fourteen string fields, and read, reached through CREATOR, reads them in that same order and
 * passes them to the fourteen-argument constructor. An IdentityCollection lives for one top-level
 * write or read and maps each instance to an integer key, so an instance met again is written as
 * its key alone and read back as the same object. Parcel string calls carry null values, so unset
 * fields come back as null.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransferFinalizeRequest$$Parcelable
        implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.TransferFinalizeRequest> {

    private TransferFinalizeRequest transferFinalizeRequest;

    public TransferFinalizeRequest$$Parcelable(TransferFinalizeRequest transferFinalizeRequest) {
        this.transferFinalizeRequest = transferFinalizeRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each parcel write starts an empty IdentityCollection, so keys are only shared by objects
        // inside this one call.
        write(transferFinalizeRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(TransferFinalizeRequest transferFinalizeRequest, Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
        int cacheIndex;
        cacheIndex = identityCollection.getKey(transferFinalizeRequest);
        // getKey yields -1 for an unseen instance; otherwise the earlier key is written alone and
        // no fields follow.
        if (cacheIndex != -1) {
            // Already written once: only its identity key is stored
            parcel.writeInt(cacheIndex);
        } else {
            // put registers the instance and returns its new key, which is written ahead of its
            // fields so read can find it first.
            parcel.writeInt(identityCollection.put(transferFinalizeRequest));
            // The write order below is the wire format: read takes fields back by position, so
            // moving or adding one here without the same change in read shifts every later value,
            // e.g. swapping utrn and userId would load each into the other.
            parcel.writeString(transferFinalizeRequest.utrn);
            parcel.writeString(transferFinalizeRequest.userId);
            parcel.writeString(transferFinalizeRequest.receiverCardNumber);
            parcel.writeString(transferFinalizeRequest.receiverMsisdn);
            parcel.writeString(transferFinalizeRequest.senderFirst6);
            parcel.writeString(transferFinalizeRequest.senderLast4);
            parcel.writeString(transferFinalizeRequest.senderTckn);
            parcel.writeString(transferFinalizeRequest.senderChannelType);
            parcel.writeString(transferFinalizeRequest.explanation);
            parcel.writeString(transferFinalizeRequest.paymentType);
            // amount travels as a string, so no numeric parsing or rounding happens on either
            // side.
            parcel.writeString(transferFinalizeRequest.amount);
            parcel.writeString(transferFinalizeRequest.transferTypes);
            parcel.writeString(transferFinalizeRequest.mobileChannel);
            parcel.writeString(transferFinalizeRequest.mobileDevice);
        }
    }

    @Override
    public TransferFinalizeRequest getParcel() {
        return this.transferFinalizeRequest;
    }

    public static final Creator<TransferFinalizeRequest$$Parcelable> CREATOR = new Creator<TransferFinalizeRequest$$Parcelable>() {

        @Override
        public TransferFinalizeRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new TransferFinalizeRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TransferFinalizeRequest$$Parcelable[] newArray(int size) {
            return new TransferFinalizeRequest$$Parcelable[size];
        }

    };

    public static TransferFinalizeRequest read(Parcel parcel, IdentityCollection identityCollection) {
        TransferFinalizeRequest transferFinalizeRequest;
        int identity = parcel.readInt();
        // A known key refers to an instance already read from this parcel
        if (identityCollection.containsKey(identity)) {
            // A reserved key is one whose constructor has not yet returned, so meeting it again
            // means the object refers back to itself, which constructor-based rebuilding cannot
            // resolve.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TransferFinalizeRequest) identityCollection.get(identity);
        }
        // Reserving the key before reading fields gives this object its slot first; the slot is
        // filled only after construction.
        int cacheIndex = identityCollection.reserve();
        String utrn;
        String userId;
        String receiverCardNumber;
        String receiverMsisdn;
        String senderFirst6;
        String senderLast4;
        String senderTckn;
        String senderChannelType;
        String explanation;
        String paymentType;
        String amount;
        String transferTypes;
        String mobileChannel;
        String mobileDevice;
        utrn = parcel.readString();
        userId = parcel.readString();
        receiverCardNumber = parcel.readString();
        receiverMsisdn = parcel.readString();
        senderFirst6 = parcel.readString();
        senderLast4 = parcel.readString();
        senderTckn = parcel.readString();
        senderChannelType = parcel.readString();
        explanation = parcel.readString();
        paymentType = parcel.readString();
        amount = parcel.readString();
        transferTypes = parcel.readString();
        mobileChannel = parcel.readString();
        mobileDevice = parcel.readString();
        // Arguments follow the order of the writes and of the constructor parameters; all are
        // strings, so a misordered edit still compiles and only shows as swapped data.
        transferFinalizeRequest = new TransferFinalizeRequest(utrn, userId, receiverCardNumber, receiverMsisdn, senderFirst6, senderLast4, senderTckn, senderChannelType, explanation, paymentType, amount, transferTypes, mobileChannel, mobileDevice);
        identityCollection.put(cacheIndex, transferFinalizeRequest);
        return transferFinalizeRequest;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are inside.
        return 0;
    }

}
