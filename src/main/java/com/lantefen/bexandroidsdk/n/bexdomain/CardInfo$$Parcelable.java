/*
 * Carries a CardInfo through an Android Parcel by writing and reading its nineteen fields in one
 * fixed order. The static write and read methods share an IdentityCollection that maps each
 * instance to an integer key. An instance that was already written is emitted as that key alone,
 * and read resolves the key back to the same object. writeToParcel and CREATOR each start with a
 * fresh collection, and read must consume the fields in exactly the order write emits them.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardInfo$$Parcelable implements Parcelable, ParcelWrapper<CardInfo> {

  public static final ParcelableCreator CREATOR = new ParcelableCreator();
  private CardInfo cardInfo;

  public CardInfo$$Parcelable(CardInfo wrappedCardInfo) {
    cardInfo = wrappedCardInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cardInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(CardInfo source, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an unseen instance; otherwise only the key is written, so a second
    // reference to the same card costs one int.
    int identity = identityMap.getKey(source);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key goes first so read can register the instance before filling its fields.
      parcel.writeInt(identityMap.put(source));
      // Booleans travel as ints, 1 for true and 0 for false, because read tests for equality with
      // 1.
      parcel.writeInt(source.tcCitizen ? 1 : 0);
      parcel.writeString(source.cvv);
      parcel.writeString(source.addedAt);
      parcel.writeString(source.ccLast4Digits);
      parcel.writeString(source.cardRange);
      parcel.writeString(source.cardType);
      parcel.writeString(source.bankName);
      parcel.writeString(source.ccInfo);
      parcel.writeString(source.source);
      parcel.writeString(source.idNo);
      parcel.writeString(source.expiryDate);
      parcel.writeString(source.uid);
      parcel.writeString(source.ccFirst6Digits);
      parcel.writeString(source.brandType);
      parcel.writeString(source.cardLabel);
      parcel.writeInt(source.mainPage ? 1 : 0);
      parcel.writeString(source.bankShortName);
      parcel.writeString(source.cardholderName);
      parcel.writeString(source.msisdn);
    }
  }

  @Override
  public CardInfo getParcel() {
    return cardInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static CardInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means the instance was already read, but a key that is reserved and not yet
    // filled signals a cycle that cannot be resolved.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CardInfo) identityMap.get(identity);
    }
    // The empty object is registered under its reserved key before any field is read, so later
    // references to this key resolve to it.
    int reservation = identityMap.reserve();
    CardInfo result = new CardInfo();
    identityMap.put(reservation, result);
    result.tcCitizen = parcel.readInt() == 1;
    result.cvv = parcel.readString();
    result.addedAt = parcel.readString();
    result.ccLast4Digits = parcel.readString();
    result.cardRange = parcel.readString();
    result.cardType = parcel.readString();
    result.bankName = parcel.readString();
    result.ccInfo = parcel.readString();
    result.source = parcel.readString();
    result.idNo = parcel.readString();
    result.expiryDate = parcel.readString();
    result.uid = parcel.readString();
    result.ccFirst6Digits = parcel.readString();
    result.brandType = parcel.readString();
    result.cardLabel = parcel.readString();
    result.mainPage = parcel.readInt() == 1;
    result.bankShortName = parcel.readString();
    result.cardholderName = parcel.readString();
    result.msisdn = parcel.readString();
    return result;
  }

  public static final class ParcelableCreator implements Parcelable.Creator<CardInfo$$Parcelable> {
    @Override
    public CardInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read gets a new IdentityCollection, so keys only have meaning within one
      // parcel payload.
      return new CardInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CardInfo$$Parcelable[] newArray(int size) {
      return new CardInfo$$Parcelable[size];
    }
  }

}
