/*
 * Wraps a CardDetailResponse so it can pass through an Android Parcel, flattening its strings and
 * booleans into a fixed sequence. write and read must keep exactly the same field order, because
 * the Parcel carries no field names, so a new field needs the same position in both. A shared
 * IdentityCollection means a response seen twice in one pass is written once as just its key and
 * read back as the same instance.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardDetailResponse$$Parcelable implements Parcelable, ParcelWrapper<CardDetailResponse> {
  private CardDetailResponse cardDetailResponse;

  public CardDetailResponse$$Parcelable(CardDetailResponse response) {
    cardDetailResponse = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cardDetailResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(CardDetailResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this is the first sighting in this pass, so the new key is written, followed by
    // every field. Otherwise only the key is written.
    int identity = identityMap.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(response));
      // Booleans become 1 or 0, and read maps 1 to true and any other int to false.
      parcel.writeInt(response.transferSupported ? 1 : 0);
      parcel.writeInt(response.paymentSupported ? 1 : 0);
      parcel.writeString(response.last4);
      parcel.writeInt(response.transferEnabled ? 1 : 0);
      parcel.writeString(response.tckn);
      parcel.writeString(response.cardName);
      parcel.writeInt(response.receiverCard ? 1 : 0);
      parcel.writeString(response.msisdn);
      parcel.writeString(response.userId);
      parcel.writeString(response.first6);
      parcel.writeInt(response.paymentEnabled ? 1 : 0);
      parcel.writeInt(response.mainCard ? 1 : 0);
      // Inherited BaseResponse fields are written after the subclass's own fields.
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
  public CardDetailResponse getParcel() {
    return cardDetailResponse;
  }

  public static final Parcelable.Creator<CardDetailResponse$$Parcelable> CREATOR = new Parcelable.Creator<CardDetailResponse$$Parcelable>() {
    @Override
    public CardDetailResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new CardDetailResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CardDetailResponse$$Parcelable[] newArray(int size) {
      return new CardDetailResponse$$Parcelable[size];
    }
  };

  public static CardDetailResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A reserved key means the object with that key is still being read, so the stream refers back
    // into itself and reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CardDetailResponse) identityMap.get(identity);
    }
    CardDetailResponse response;
    // The new response is registered under its reserved key before any field is read, which
    // follows the key order that put produced in write.
    int reservation = identityMap.reserve();
    response = new CardDetailResponse();
    identityMap.put(reservation, response);
    // Fields are read in the order write used. For example, the first int maps to
    // transferSupported and the second to paymentSupported, so swapping two lines here would shift
    // every value after them.
    response.transferSupported = parcel.readInt() == 1;
    response.paymentSupported = parcel.readInt() == 1;
    response.last4 = parcel.readString();
    response.transferEnabled = parcel.readInt() == 1;
    response.tckn = parcel.readString();
    response.cardName = parcel.readString();
    response.receiverCard = parcel.readInt() == 1;
    response.msisdn = parcel.readString();
    response.userId = parcel.readString();
    response.first6 = parcel.readString();
    response.paymentEnabled = parcel.readInt() == 1;
    response.mainCard = parcel.readInt() == 1;
    response.errorDesc = parcel.readString();
    response.errorId = parcel.readString();
    response.status = parcel.readString();
    return response;
  }
}
