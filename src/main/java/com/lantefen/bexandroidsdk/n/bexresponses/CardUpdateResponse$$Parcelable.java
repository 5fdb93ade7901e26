/*
 * Wraps a CardUpdateResponse for an Android Parcel, writing otpUsed, otpActionCodes, the nested
 * OtpMobileInfo and the BaseResponse strings in one fixed order that read repeats. The nested
 * object is passed to OtpMobileInfo$$Parcelable with the same IdentityCollection, so keys stay
 * unique across the whole tree and shared instances come back shared. writeToParcel and
 * createFromParcel each start with an empty collection.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardUpdateResponse$$Parcelable implements Parcelable, ParcelWrapper<CardUpdateResponse> {
  private CardUpdateResponse cardUpdateResponse;

  public CardUpdateResponse$$Parcelable(CardUpdateResponse response) {
    cardUpdateResponse = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cardUpdateResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(CardUpdateResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this response was already written in this pass, so only its key is
    // stored.
    int identity = identityMap.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(response));
      parcel.writeInt(response.otpUsed ? 1 : 0);
      parcel.writeInt(response.otpActionCodes);
      // The nested object's data sits between otpActionCodes and errorDesc, so read must call the
      // matching read at exactly that point.
      OtpMobileInfo$$Parcelable.write(response.otpMobileInfo, parcel, flags, identityMap);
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
  public CardUpdateResponse getParcel() {
    return cardUpdateResponse;
  }

  public static final Parcelable.Creator<CardUpdateResponse$$Parcelable> CREATOR = new Parcelable.Creator<CardUpdateResponse$$Parcelable>() {
    @Override
    public CardUpdateResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new CardUpdateResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CardUpdateResponse$$Parcelable[] newArray(int size) {
      return new CardUpdateResponse$$Parcelable[size];
    }
  };

  public static CardUpdateResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CardUpdateResponse) identityMap.get(identity);
    }
    CardUpdateResponse response;
    // The slot is reserved and filled before otpMobileInfo is read, so a nested reference back to
    // this response can be looked up by its key.
    int reservation = identityMap.reserve();
    response = new CardUpdateResponse();
    identityMap.put(reservation, response);
    response.otpUsed = parcel.readInt() == 1;
    response.otpActionCodes = parcel.readInt();
    response.otpMobileInfo = OtpMobileInfo$$Parcelable.read(parcel, identityMap);
    response.errorDesc = parcel.readString();
    response.errorId = parcel.readString();
    response.status = parcel.readString();
    return response;
  }
}
