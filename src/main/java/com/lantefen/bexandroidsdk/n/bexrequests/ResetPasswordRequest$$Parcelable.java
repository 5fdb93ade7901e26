/*
 * Lets a ResetPasswordRequest travel through an Android Parcel by writing its four strings and one
 * boolean in a fixed order, then rebuilding it through its all-args constructor. createFromParcel
 * and writeToParcel each start a new IdentityCollection, which records each instance already
 * written or read. A repeated instance is written as its identity int alone, and read hands back
 * the instance mapped earlier. The order of fields in write and read must stay identical, or every
 * later value is read into the wrong field.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({ "unchecked", "deprecation", "ResourceType" })
public class ResetPasswordRequest$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest>
{

    private com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest resetPasswordRequest;
    public static final ResetPasswordRequest$$Parcelable.ParcelableCreator CREATOR = new ResetPasswordRequest$$Parcelable.ParcelableCreator();

    public static final class ParcelableCreator implements Parcelable.Creator<ResetPasswordRequest$$Parcelable> {

        @Override
        public ResetPasswordRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new ResetPasswordRequest$$Parcelable(ResetPasswordRequest$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public ResetPasswordRequest$$Parcelable[] newArray(int size) {
            return new ResetPasswordRequest$$Parcelable[size] ;
        }

    }

    public ResetPasswordRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest request) {
        resetPasswordRequest = request;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(resetPasswordRequest, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest request, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet recorded in this collection. Any other value
        // means the instance was written before, so only its identity goes out.
        int identity = identityMap .getKey(request);
        if (identity != (- 1)) {
            // instance already written: store only its identity
            parcel .writeInt(identity);
        } else {
            // The identity is written before the fields so read can tell a back-reference from a
            // full record by the first int alone.
            parcel .writeInt(identityMap .put(request));
            parcel .writeString(request .idNo);
            parcel .writeString(request .pwd);
            parcel .writeString(request .resetCode);
            parcel .writeString(request .email);
            // The boolean travels as an int, 1 for true and 0 for false.
            parcel .writeInt(request .hasCard?1 : 0);
        }
    }

    public static com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest) identityMap .get(identity));
        }
        // The key is reserved before the fields are read. If a reference back to this instance
        // appears while it is still being built, isReserved catches it as a loop.
        int key = identityMap .reserve();
        String idNo = parcel .readString();
        String pwd = parcel .readString();
        String resetCode = parcel .readString();
        String email = parcel .readString();
        // Any value other than 1 gives false. A stored 0, or a corrupt 2, both read back as false.
        boolean hasCard = parcel .readInt() == 1;
        com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest request = new com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest(idNo, pwd, resetCode, email, hasCard);
        // Replacing the reservation with the built instance lets later references to this identity
        // return the same object.
        identityMap .put(key, request);
        return request;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest getParcel() {
        return resetPasswordRequest;
    }

}
