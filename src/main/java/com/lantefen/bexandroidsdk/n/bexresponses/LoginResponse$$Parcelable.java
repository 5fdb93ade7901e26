/*
 * Carries a LoginResponse across an Android Parcel by writing an identity int followed by eight
 * strings. writeToParcel and the CREATOR's createFromParcel each start a fresh IdentityCollection
 * and hand off to the static write and read, which take the collection as a parameter so a caller
 * can share one. read must consume values in exactly the order write emits them; adding or moving
 * a field on only one side shifts every later string into the wrong field.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")public class LoginResponse$$Parcelable
    implements Parcelable, ParcelWrapper<LoginResponse>
{

    /**
     * The wrapped response that writeToParcel serializes and getParcel returns after
     * createFromParcel rebuilds it.
     */
    private LoginResponse loginResponse;

    public LoginResponse$$Parcelable(LoginResponse response) {
        loginResponse = response;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(loginResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * If getKey finds the instance already written in this pass, only its id goes out as a
     * back-reference; otherwise put assigns a new id, which is written ahead of the fields.
     */
    public static void write(LoginResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(response);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(response);
            parcel .writeInt(identity);
            parcel .writeString(response .authenticated);
            parcel .writeString(response .welcomeMessage);
            parcel .writeString(response .userId);
            parcel .writeString(response .username);
            parcel .writeString(response .token);
            // These last three strings come from fields inherited from BaseResponse, since
            // LoginResponse does not declare them.
            parcel .writeString(response .errorDesc);
            parcel .writeString(response .errorId);
            parcel .writeString(response .status);
        }
    }

    /**
     * A known id returns the object already built; a reserved id means that object is still being
     * filled in, so the method throws rather than hand back a partial instance.
     */
    public static LoginResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        boolean contained = identityMap .containsKey(identity);
        if (contained) {
            boolean reserved = identityMap .isReserved(identity);
            if (reserved) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LoginResponse) identityMap .get(identity));
        } else {
            int deserializedIdentity;
            // The response is registered under its reserved id before any field is read, so a
            // later reference to the same id resolves to this object.
            deserializedIdentity = identityMap .reserve();
            LoginResponse response = new LoginResponse();
            identityMap .put(deserializedIdentity, response);
            response .authenticated = parcel .readString();
            response .welcomeMessage = parcel .readString();
            response .userId = parcel .readString();
            response .username = parcel .readString();
            response .token = parcel .readString();
            response .errorDesc = parcel .readString();
            response .errorId = parcel .readString();
            response .status = parcel .readString();
            return response;
        }
    }

    @Override
    public LoginResponse getParcel() {
        return loginResponse;
    }

    public final static LoginResponse$$Parcelable.Creator<LoginResponse$$Parcelable> CREATOR = new Creator<LoginResponse$$Parcelable>() {


        @Override
        public LoginResponse$$Parcelable[] newArray(int size) {
            return new LoginResponse$$Parcelable[size] ;
        }

        @Override
        public LoginResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level read means ids only match within a single
            // parcel.
            return new LoginResponse$$Parcelable(read(parcel, new IdentityCollection()) );
        }

    }
    ;

}
