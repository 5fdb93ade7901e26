/*
 * Carries a MerchantGroupQrEnabledResponse across an Android Parcel: an identity int, the
 * qrEnabled flag as an int, a length-prefixed array of MerchantLogoInfo, then four strings. Array
 * elements go through MerchantLogoInfo$$Parcelable's static write and read with the same
 * IdentityCollection as the outer response, so identities are tracked across nested objects within
 * one parcel. write and read must keep the same order, because each value is consumed
 * positionally.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")public class MerchantGroupQrEnabledResponse$$Parcelable
    implements Parcelable, ParcelWrapper<MerchantGroupQrEnabledResponse>
{

    private MerchantGroupQrEnabledResponse merchantGroupQrEnabledResponse;

    public MerchantGroupQrEnabledResponse$$Parcelable(MerchantGroupQrEnabledResponse response) {
        merchantGroupQrEnabledResponse = response;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(merchantGroupQrEnabledResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * A response already in identityMap is written only as its id; otherwise a new id and the full
     * field sequence follow.
     */
    public static void write(MerchantGroupQrEnabledResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(response);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(response);
            parcel .writeInt(identity);
            // The flag is encoded as 1 for true and 0 for false.
            parcel .writeInt((int)(response .qrEnabled? 1: 0));
            // A null array is marked with length -1, so it stays distinct from an empty array,
            // which writes 0 and no elements.
            if (response .merchantInfoList == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(response .merchantInfoList.length);
                for (MerchantLogoInfo info: response .merchantInfoList) {
                    // Sharing identityMap means an element instance repeated in the array is
                    // written in full once and as a bare id afterwards; for [a, a], the second
                    // slot emits only a's id.
                    MerchantLogoInfo$$Parcelable.write(info, parcel, flags, identityMap);
                }
            }
            parcel .writeString(response .merchantIndicator);
            parcel .writeString(response .errorDesc);
            parcel .writeString(response .errorId);
            parcel .writeString(response .status);
        }
    }

    /**
     * A known id returns the stored object; a reserved one means that object is still being built,
     * so the method throws.
     */
    public static MerchantGroupQrEnabledResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        boolean contained = identityMap .containsKey(identity);
        if (contained) {
            boolean reserved = identityMap .isReserved(identity);
            if (reserved) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MerchantGroupQrEnabledResponse) identityMap .get(identity));
        } else {
            int deserializedIdentity;
            // The response is put under its reserved id before any field is read, so a nested
            // back-reference to it in this parcel finds this object.
            deserializedIdentity = identityMap .reserve();
            MerchantGroupQrEnabledResponse response = new MerchantGroupQrEnabledResponse();
            identityMap .put(deserializedIdentity, response);
            int qrEnabledValue = parcel .readInt();
            // Only the value 1 gives true; any other int gives false.
            response .qrEnabled = (qrEnabledValue == 1);
            int length = parcel .readInt();
            // A negative length restores null and 0 restores an empty array; for a length of 2,
            // two element reads follow.
            MerchantLogoInfo[] infos = (length < 0)
                ? (null) : (
                    new MerchantLogoInfo[length]
                );
            if (infos == null) {
                response .merchantInfoList = null;
            } else {
                int i = 0;
                for (; i < length; i++) {
                    // Each read consumes one element record or back-reference; a repeated id
                    // returns the same MerchantLogoInfo object in both slots.
                    infos[i] = MerchantLogoInfo$$Parcelable.read(parcel, identityMap);
                }
                response .merchantInfoList = infos;
            }
            // These strings must be read after the array, as write puts them there; the last three
            // are BaseResponse fields.
            response .merchantIndicator = parcel .readString();
            response .errorDesc = parcel .readString();
            response .errorId = parcel .readString();
            response .status = parcel .readString();
            return response;
        }
    }

    @Override
    public MerchantGroupQrEnabledResponse getParcel() {
        return merchantGroupQrEnabledResponse;
    }

    public final static MerchantGroupQrEnabledResponse$$Parcelable.Creator<MerchantGroupQrEnabledResponse$$Parcelable> CREATOR = new Creator<MerchantGroupQrEnabledResponse$$Parcelable>() {


        @Override
        public MerchantGroupQrEnabledResponse$$Parcelable[] newArray(int size) {
            return new MerchantGroupQrEnabledResponse$$Parcelable[size] ;
        }

        @Override
        public MerchantGroupQrEnabledResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read scopes ids to one parcel.
            return new MerchantGroupQrEnabledResponse$$Parcelable(read(parcel, new IdentityCollection()) );
        }

    }
    ;

}
