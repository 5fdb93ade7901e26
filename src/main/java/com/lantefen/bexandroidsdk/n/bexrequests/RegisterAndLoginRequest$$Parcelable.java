/*
 * Converts a RegisterAndLoginRequest to and from an Android Parcel. The static write and read
 * methods define the layout: an identity key first, then each field in a fixed order, with the
 * nested DeviceInfo handed to its own wrapper using the same IdentityCollection. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection, so shared instances are tracked only within
 * one top-level parcel. read must consume values in exactly the order write produced them, or
 * every later field is misread.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegisterAndLoginRequest$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest> {

    /**
     * Android finds this static CREATOR field by name when it rebuilds the wrapper from a parcel.
     */
    public static final RegisterAndLoginRequestParcelCreator CREATOR = new RegisterAndLoginRequestParcelCreator();
    private com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest registerAndLoginRequest;

    public RegisterAndLoginRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest request) {
        registerAndLoginRequest = request;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(registerAndLoginRequest, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unused")
    public static void write(RegisterAndLoginRequest request, Parcel parcel, int flags, IdentityCollection identitySet) {
        // getKey gives -1 for an instance not yet written; any other value means it is already in
        // this parcel, so only its key goes out as a back-reference and the fields are not
        // repeated.
        int identity = identitySet.getKey(request);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(request));
            parcel.writeString(request.name);
            parcel.writeString(request.surname);
            parcel.writeString(request.email);
            parcel.writeString(request.password);
            parcel.writeString(request.passwordCheck);
            // Booleans travel as ints, 1 for true and 0 for false, and read turns them back with
            // == 1.
            parcel.writeInt(request.acceptTerms ? 1 : 0);
            parcel.writeInt(request.sendCampaignMail ? 1 : 0);
            parcel.writeString(request.channel);
            parcel.writeString(request.welcomeMessage);
            // Passing the same identitySet means a DeviceInfo met again in this parcel is written
            // as its key only.
            DeviceInfo$$Parcelable.write(request.deviceInfo, parcel, flags, identitySet);
            parcel.writeString(request.flow);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest getParcel() {
        return registerAndLoginRequest;
    }

    @SuppressWarnings("unused")
    public static com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        // A known key means the instance was already rebuilt and is returned as is; a key that is
        // still only reserved points back into an object whose constructor has not yet run, which
        // cannot be resolved.
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest) identitySet.get(identity);
        }
        // The key is reserved before the fields are read so nested reads can detect a cycle back
        // to this object, and the finished instance is stored under it only after the constructor
        // returns.
        int key = identitySet.reserve();
        String name = parcel.readString();
        String surname = parcel.readString();
        String email = parcel.readString();
        String password = parcel.readString();
        String passwordCheck = parcel.readString();
        boolean acceptTerms = parcel.readInt() == 1;
        boolean sendCampaignMail = parcel.readInt() == 1;
        String channel = parcel.readString();
        String welcomeMessage = parcel.readString();
        DeviceInfo deviceInfo = DeviceInfo$$Parcelable.read(parcel, identitySet);
        // flow is read last, after deviceInfo, matching the order write used.
        com.lantefen.bexandroidsdk.n.bexrequests.RegisterAndLoginRequest request = new RegisterAndLoginRequest(name, surname, email, password, passwordCheck, acceptTerms, sendCampaignMail, channel, welcomeMessage, deviceInfo, parcel.readString());
        identitySet.put(key, request);
        return request;
    }

    public static final class RegisterAndLoginRequestParcelCreator implements Parcelable.Creator<RegisterAndLoginRequest$$Parcelable> {

        @Override
        public RegisterAndLoginRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new RegisterAndLoginRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RegisterAndLoginRequest$$Parcelable[] newArray(int size) {
            return new RegisterAndLoginRequest$$Parcelable[size];
        }
    }
}
