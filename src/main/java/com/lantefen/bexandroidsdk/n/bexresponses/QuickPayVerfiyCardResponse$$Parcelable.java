/*
 * Flattens a QuickPayVerfiyCardResponse into an Android Parcel and rebuilds it, nesting its
 * OtpMobileInfo through that type's own static write and read. The same IdentityCollection is
 * passed into the nested calls, so the outer and inner objects share one numbering and an instance
 * repeated anywhere in the graph is written in full once. The order in the parcel is: key, the
 * nested OtpMobileInfo record, then errorDesc, errorId and status.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuickPayVerfiyCardResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse>
{

    private com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse quickPayVerfiyCardResponse;

    public QuickPayVerfiyCardResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse response) {
        quickPayVerfiyCardResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(quickPayVerfiyCardResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written in this pass; otherwise only the existing key goes out.
        int identity = identityMap .getKey(response);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(response));
            // The nested object is written before the inherited strings, and read must take it at
            // the same point; its own key lets a later appearance shrink to one int.
            OtpMobileInfo$$Parcelable.write(response.otpMobileInfo, parcel, flags, identityMap);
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
    public com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse getParcel() {
        return quickPayVerfiyCardResponse;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<QuickPayVerfiyCardResponse$$Parcelable> {

        @Override
        public QuickPayVerfiyCardResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read mirrors the one writeToParcel starts.
            return new QuickPayVerfiyCardResponse$$Parcelable(QuickPayVerfiyCardResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public QuickPayVerfiyCardResponse$$Parcelable[] newArray(int size) {
            return new QuickPayVerfiyCardResponse$$Parcelable[size] ;
        }
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // a known identity refers to an instance already read from this parcel
        if (identityMap .containsKey(identity)) {
            // A reserved key with no stored instance yet cannot be returned, so reading stops.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")));
            }
            return ((com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse) identityMap .get(identity));
        } else {
            int key = identityMap .reserve();
            com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse response;
            response = new QuickPayVerfiyCardResponse();
            // Registering the empty response before reading OtpMobileInfo lets a reference back to
            // it inside that record resolve to this object.
            identityMap .put(key, response);
            OtpMobileInfo otpMobileInfo;
            // The nested read moves the parcel past the whole OtpMobileInfo record, so the strings
            // below start in the right place.
            otpMobileInfo = OtpMobileInfo$$Parcelable.read(parcel, identityMap);
            response.otpMobileInfo = otpMobileInfo;
            response.errorDesc = parcel .readString();
            response.errorId = parcel .readString();
            response.status = parcel .readString();
            com.lantefen.bexandroidsdk.n.bexresponses.QuickPayVerfiyCardResponse result = response;
            return result;
        }
    }

}
