/*
 * Wraps a CardDeleteResponse so it can travel through an Android Parcel, and its fields are
 * written and read in one fixed order. The static write and read methods share an
 * IdentityCollection, so an object met twice in one pass is stored once and later stands as an
 * integer key. Each nested CardsMWInfo entry goes through CardsMWInfo$$Parcelable with that same
 * collection. writeToParcel and createFromParcel each start with an empty collection.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardDeleteResponse$$Parcelable implements Parcelable, ParcelWrapper<CardDeleteResponse> {
  private CardDeleteResponse cardDeleteResponse;

  public CardDeleteResponse$$Parcelable(CardDeleteResponse response) {
    cardDeleteResponse = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cardDeleteResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(CardDeleteResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when this response has not yet been written in the current pass. Any other
    // value means only the key is written, and read resolves it to the earlier instance.
    int identity = identityMap.getKey(response);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(response));
      // A null array is written as length -1, so read can tell it apart from an empty array, which
      // writes 0 and then no elements.
      if (response.receiverCardCandidates == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(response.receiverCardCandidates.length);
        for (CardsMWInfo cardsMWInfo : response.receiverCardCandidates) {
          CardsMWInfo$$Parcelable.write(cardsMWInfo, parcel, flags, identityMap);
        }
      }
      // Booleans are written as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(response.selectCards ? 1 : 0);
      // The three BaseResponse strings come last, and read must consume them in this same order.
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
  public CardDeleteResponse getParcel() {
    return cardDeleteResponse;
  }

  public static final Parcelable.Creator<CardDeleteResponse$$Parcelable> CREATOR = new Parcelable.Creator<CardDeleteResponse$$Parcelable>() {
    @Override
    public CardDeleteResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new CardDeleteResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CardDeleteResponse$$Parcelable[] newArray(int size) {
      return new CardDeleteResponse$$Parcelable[size];
    }
  };

  public static CardDeleteResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map is either a finished instance to share, or a reserved slot whose
    // object is still being built, which signals a loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CardDeleteResponse) identityMap.get(identity);
    }
    CardDeleteResponse response;
    // The slot is reserved and filled before any field is read, so nested reads that refer back to
    // this response can look it up by its key.
    int reservation = identityMap.reserve();
    response = new CardDeleteResponse();
    identityMap.put(reservation, response);
    int candidateCount = parcel.readInt();
    CardsMWInfo[] candidates;
    // Any negative count, such as the -1 written for a null array, restores null.
    if (candidateCount < 0) {
      candidates = null;
    } else {
      candidates = new CardsMWInfo[candidateCount];
      for (int i = 0; i < candidateCount; i++) {
        candidates[i] = CardsMWInfo$$Parcelable.read(parcel, identityMap);
      }
    }
    response.receiverCardCandidates = candidates;
    response.selectCards = parcel.readInt() == 1;
    response.errorDesc = parcel.readString();
    response.errorId = parcel.readString();
    response.status = parcel.readString();
    return response;
  }
}
