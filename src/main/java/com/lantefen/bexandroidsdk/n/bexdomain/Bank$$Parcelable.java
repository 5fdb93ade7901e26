/*
 * Converts a Bank to and from an Android Parcel. The static write emits an identity key and then
 * nine fields, with booleans stored as 1 or 0, and read takes them back in exactly that order. A
 * Bank already seen in the same IdentityCollection is reduced to its key on write and returned as
 * the shared instance on read. writeToParcel and CREATOR each begin with a new collection.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Bank$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.Bank>
{

  private com.lantefen.bexandroidsdk.n.bexdomain.Bank bank;
  public static final Bank$$Parcelable.BankCreator CREATOR = new Bank$$Parcelable.BankCreator();

  public Bank$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.Bank bank) {
    this.bank = bank;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(bank, parcel, flags, new IdentityCollection());
  }

  public static void write(com.lantefen.bexandroidsdk.n.bexdomain.Bank bank, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection .getKey(bank);
    // Any key other than -1 means this instance was already written earlier in the current parcel.
    if (identity!= -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityCollection .put(bank));
      // This order is the parcel format: read consumes the same nine values in the same sequence,
      // so adding, removing or reordering a field means changing both methods together.
      parcel .writeInt(((bank.transferSupported)? 1 : 0));
      parcel .writeString(bank.issuerExpSign);
      parcel .writeInt(((bank.acquirerExpSign)? 1 : 0));
      parcel .writeString(bank.name);
      parcel .writeString(bank.serviceUrl);
      parcel .writeInt(((bank.campaign)? 1 : 0));
      parcel .writeString(bank.extraParams);
      parcel .writeString(bank.id);
      parcel .writeInt(((bank.atmSupported)? 1 : 0));
    }
  }

  public static com.lantefen.bexandroidsdk.n.bexdomain.Bank read(Parcel parcel, IdentityCollection identityCollection) {
    int ROOT_INSTANCE_TOKEN = parcel .readInt();
    if (identityCollection .containsKey(ROOT_INSTANCE_TOKEN)) {
      // A reserved key with no object yet marks a Bank whose construction has not finished, so a
      // reference to it cannot be satisfied.
      if (identityCollection .isReserved(ROOT_INSTANCE_TOKEN)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.lantefen.bexandroidsdk.n.bexdomain.Bank) identityCollection .get(ROOT_INSTANCE_TOKEN));
    }
    int key = identityCollection .reserve();
    com.lantefen.bexandroidsdk.n.bexdomain.Bank bank = new com.lantefen.bexandroidsdk.n.bexdomain.Bank();
    // The Bank is registered before its fields are read, so any later record in this parcel
    // carrying the same key resolves to this instance.
    identityCollection .put(key, bank);
    // Only 1 reads as true; write emits only 1 or 0, so any other value would come back as false.
    bank.transferSupported = (parcel .readInt()) == 1;
    bank.issuerExpSign = parcel .readString();
    bank.acquirerExpSign = (parcel .readInt()) == 1;
    bank.name = parcel .readString();
    bank.serviceUrl = parcel .readString();
    bank.campaign = (parcel .readInt()) == 1;
    bank.extraParams = parcel .readString();
    bank.id = parcel .readString();
    bank.atmSupported = (parcel .readInt()) == 1;
    return bank;
  }

  public com.lantefen.bexandroidsdk.n.bexdomain.Bank getParcel() {
    return bank;
  }

  public static final class BankCreator
      implements Parcelable.Creator<Bank$$Parcelable>
  {


    public Bank$$Parcelable createFromParcel(Parcel parcel) {
      return new Bank$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Bank$$Parcelable[] newArray(int size) {
      return new Bank$$Parcelable[size]
          ;
    }

  }

}
