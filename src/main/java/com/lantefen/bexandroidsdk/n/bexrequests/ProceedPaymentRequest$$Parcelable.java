/*
 * Wraps a ProceedPaymentRequest so it can travel through an Android Parcel as a Parcelable.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read, which other wrappers can call with a shared collection so an object met twice is
 * stored only once. write emits an identity int followed by thirteen values, and read must take
 * them back in exactly the same order and types, so adding or moving a field means changing both
 * methods together.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProceedPaymentRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest>
{

    /**
     * The wrapped request, set by the constructor from the caller or from read, and returned
     * unchanged by getParcel.
     */
    private com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest proceedPaymentRequest;

    public ProceedPaymentRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest request) {
        proceedPaymentRequest = request;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(proceedPaymentRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey answers -1 when this identityMap has not seen the request yet, which is the only
        // case that writes the full field list.
        int identity = identityMap .getKey(request);
        if (identity != -1) {
            // already written: only its identity key goes into the parcel
            parcel .writeInt(identity);
        } else {
            // put registers the request and returns its new key; the key goes out first so read
            // can tell a first occurrence from a back-reference.
            parcel .writeInt(identityMap .put(request));
            // writeString accepts null strings, and readString returns null for them, so null
            // fields survive the round trip.
            parcel .writeString(request.userId);
            parcel .writeString(request.token);
            parcel .writeString(request.csrfToken);
            parcel .writeString(request.first6);
            parcel .writeString(request.last4);
            parcel .writeString(request.installmentCount);
            // Booleans go as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel .writeInt(request.usePoint ? 1 : 0);
            parcel .writeString(request.pointAmount);
            parcel .writeInt(request.useCampaign ? 1 : 0);
            parcel .writeString(request.campaignCode);
            parcel .writeString(request.cvv);
            parcel .writeString(request.channel);
            parcel .writeInt(request.qr ? 1 : 0);
        }
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest getParcel() {
        return proceedPaymentRequest;
    }

    public static final Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest$$Parcelable> CREATOR = new Parcelable.Creator<com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest$$Parcelable>() {
        @Override
        public com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest$$Parcelable[] newArray(int size) {
            return new com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest$$Parcelable[size];
        }
    };

    public static com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest instance;
        if (identityMap .containsKey(identity)) {
            // A reserved key means the parcel refers back to a request whose constructor has not
            // run yet, which cannot be resolved because the constructor needs every value first.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A finished instance is returned as the same object, so two references to one request
            // stay one object after reading.
            return (com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest) identityMap .get(identity);
        }
        // Reserving the key before the reads marks this request as under construction, so any
        // reference back to it is caught by the check above.
        int key = identityMap .reserve();
        java.lang.String userId = parcel .readString();
        java.lang.String token = parcel .readString();
        java.lang.String csrfToken = parcel .readString();
        java.lang.String first6 = parcel .readString();
        java.lang.String last4 = parcel .readString();
        java.lang.String installmentCount = parcel .readString();
        boolean usePoint = parcel .readInt() == 1;
        java.lang.String pointAmount = parcel .readString();
        boolean useCampaign = parcel .readInt() == 1;
        java.lang.String campaignCode = parcel .readString();
        java.lang.String cvv = parcel .readString();
        java.lang.String channel = parcel .readString();
        boolean qr = parcel .readInt() == 1;
        // Every value is gathered first because the request is built only through its annotated
        // constructor, whose argument order matches the write order.
        instance = new ProceedPaymentRequest(
                userId, 
                token, 
                csrfToken, 
                first6, 
                last4, 
                installmentCount, 
                usePoint, 
                pointAmount, 
                useCampaign, 
                campaignCode, 
                cvv, 
                channel, 
                qr);
        // Replacing the reservation with the finished instance lets later references to the same
        // key return this object.
        identityMap .put(key, instance);

        return instance;
    }

}
