/*
 * Serializes a BankListHolder into an Android Parcel and back. After the identity key come
 * sAmount, instsProvided as 1 or 0, and cAmount. Two count-prefixed arrays follow: each Brand is
 * handed to Brand$$Parcelable with the same IdentityCollection, and bankExps is written as plain
 * strings. read consumes the same sequence and registers the holder before reading its contents.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BankListHolder$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder>
{

  private com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder holder;
  public static final BankListHolder$$Parcelable.BankListHolderCreator CREATOR = new BankListHolder$$Parcelable.BankListHolderCreator();

  public BankListHolder$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder holder) {
    this.holder = holder;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(holder, parcel, flags, new IdentityCollection());
  }

  public static void write(com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder holder, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection .getKey(holder);
    if (identity!= -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityCollection .put(holder));
      parcel .writeString(holder.sAmount);
      parcel .writeInt(((holder.instsProvided)? 1 : 0));
      parcel .writeString(holder.cAmount);
      // A null array is written as -1, while an empty one is written as 0. read turns a negative
      // count back into null and 0 into an empty array, so the two cases stay distinct.
      if (holder .brands == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(holder .brands.length);
        for (com.lantefen.bexandroidsdk.n.bexdomain.Brand brand: holder .brands) {
          // Sharing the collection means a Brand placed at both index 0 and index 1 is written in
          // full once and as its key the second time. On read, both slots then hold the same
          // instance.
          Brand$$Parcelable.write(brand, parcel, flags, identityCollection);
        }

      }
      if (holder .bankExps == null) {
        parcel .writeInt(-1);
      } else {
        // The strings follow the count, so ["x","y"] becomes 2, "x", "y" in the parcel.
        parcel .writeInt(holder .bankExps.length);
        for (java.lang.String bankExp: holder .bankExps) {
          parcel .writeString(bankExp);
        }

      }
    }
  }

  public static com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder read(Parcel parcel, IdentityCollection identityCollection) {
    int ROOT_INSTANCE_TOKEN = parcel .readInt();
    if (identityCollection .containsKey(ROOT_INSTANCE_TOKEN)) {
      if (identityCollection .isReserved(ROOT_INSTANCE_TOKEN)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder) identityCollection .get(ROOT_INSTANCE_TOKEN));
    }
    int key = identityCollection .reserve();
    com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder holder = new com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder();
    // Registering the holder before the arrays are read lets any later record in this parcel that
    // carries the holder's key resolve to it rather than trip the reserved-key check.
    identityCollection .put(key, holder);
    holder.sAmount = parcel .readString();
    holder.instsProvided = (parcel .readInt()) == 1;
    holder.cAmount = parcel .readString();
    int brandCount = parcel .readInt();
    com.lantefen.bexandroidsdk.n.bexdomain.Brand[] brands1;
    // Only the -1 written for a null array takes this branch; a count of 0 yields an empty array.
    if (brandCount < 0) {
      brands1 = null;
    } else {
      brands1 = new com.lantefen.bexandroidsdk.n.bexdomain.Brand[brandCount];
      for (int i = 0; i <brandCount; i ++) {
        // Each Brand is read with the same collection, so a key written for a repeated Brand maps
        // to the instance already built.
        brands1[i] = Brand$$Parcelable.read(parcel, identityCollection);
      }

    }
    holder.brands = brands1;
    int bankExpCount = parcel .readInt();
    java.lang.String[] bankExps;
    if (bankExpCount < 0) {
      bankExps = null;
    } else {
      bankExps = new java.lang.String[bankExpCount];
      for (int i = 0; i <bankExpCount; i ++) {
        bankExps[i] = parcel .readString();
      }

    }
    holder.bankExps = bankExps;
    return holder;
  }

  public com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder getParcel() {
    return holder;
  }

  public static final class BankListHolderCreator
      implements Parcelable.Creator<BankListHolder$$Parcelable>
  {


    public BankListHolder$$Parcelable createFromParcel(Parcel parcel) {
      return new BankListHolder$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public BankListHolder$$Parcelable[] newArray(int size) {
      return new BankListHolder$$Parcelable[size]
          ;
    }

  }

}
