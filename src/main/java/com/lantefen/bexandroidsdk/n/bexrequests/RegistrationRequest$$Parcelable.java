/*
 * Converts a RegistrationRequest to and from an Android Parcel. The static write puts an identity
 * key and then nine fields in a fixed order, and the static read takes them back in that same
 * order before calling the annotated constructor. An IdentityCollection maps each instance to a
 * key so one already written is sent again only as its key; writeToParcel and the CREATOR each
 * start a fresh one.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegistrationRequest$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.RegistrationRequest> {

    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper.
     */
    public static final RegistrationRequestParcelCreator CREATOR = new RegistrationRequestParcelCreator();
    private com.lantefen.bexandroidsdk.n.bexrequests.RegistrationRequest registrationRequest;

    public RegistrationRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.RegistrationRequest request) {
        registrationRequest = request;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(registrationRequest, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unused")
    public static void write(RegistrationRequest request, Parcel parcel, int flags, IdentityCollection identitySet) {
        // -1 marks an instance not yet in this parcel; a known instance is written as its key
        // alone.
        int identity = identitySet.getKey(request);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, and read relies on that key coming before the fields.
            parcel.writeInt(identitySet.put(request));
            parcel.writeString(request.name);
            parcel.writeString(request.surname);
            parcel.writeString(request.email);
            parcel.writeString(request.password);
            parcel.writeString(request.passwordCheck);
            // Booleans are stored as 1 or 0 and read back with == 1.
            parcel.writeInt(request.acceptTerms ? 1 : 0);
            parcel.writeInt(request.sendCampaignMail ? 1 : 0);
            parcel.writeString(request.channel);
            parcel.writeString(request.welcomeMessage);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexrequests.RegistrationRequest getParcel() {
        return registrationRequest;
    }

    @SuppressWarnings("unused")
    public static com.lantefen.bexandroidsdk.n.bexrequests.RegistrationRequest read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        // A key still reserved means a reference back into an object not yet constructed, so the
        // read stops with an exception instead of returning an incomplete object.
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.lantefen.bexandroidsdk.n.bexrequests.RegistrationRequest) identitySet.get(identity);
        }
        // Reserving before reading lets nested reads spot a cycle; the instance replaces the
        // reservation only once the constructor has run.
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
        com.lantefen.bexandroidsdk.n.bexrequests.RegistrationRequest request = new RegistrationRequest(name, surname, email, password, passwordCheck, acceptTerms, sendCampaignMail, channel, welcomeMessage);
        identitySet.put(key, request);
        return request;
    }

    public static final class RegistrationRequestParcelCreator implements Parcelable.Creator<RegistrationRequest$$Parcelable> {

        @Override
        public RegistrationRequest$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty IdentityCollection, matching the fresh one
            // writeToParcel uses.
            return new RegistrationRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RegistrationRequest$$Parcelable[] newArray(int size) {
            return new RegistrationRequest$$Parcelable[size];
        }
    }
}
