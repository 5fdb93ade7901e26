/*
 * Lets a TransactionsHistory cross an Android Parcel, using Parceler's IdentityCollection so each
 * instance is written once and later occurrences become integer back references. writeToParcel and
 * CREATOR each start an empty IdentityCollection and then call the static write and read. Both
 * must handle the same sequence: identity int, type string, info Serializable.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionsHistory$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionsHistory> {

  private TransactionsHistory transactionsHistory;

  /**
   * Unparceling entry point; the IdentityCollection made here lives only for one read, so keys
   * never carry over between parcels.
   */
  public static final Parcelable.Creator<TransactionsHistory$$Parcelable> CREATOR = new Parcelable.Creator<TransactionsHistory$$Parcelable>() {

      @Override
      public TransactionsHistory$$Parcelable createFromParcel(Parcel parcel) {
        return new TransactionsHistory$$Parcelable(TransactionsHistory$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public TransactionsHistory$$Parcelable[] newArray(int size) {
        return new TransactionsHistory$$Parcelable[size];
      }
    };

  public TransactionsHistory$$Parcelable(TransactionsHistory history) {
    transactionsHistory = history;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(transactionsHistory, parcel, flags, new IdentityCollection());
  }

  public static void write(TransactionsHistory history, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet seen in this map; any other value means it was
    // already written, so only its key is emitted.
    int identity = identityMap.getKey(history);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new key, written ahead of the fields so read
      // can tell a fresh object from a back reference.
      parcel.writeInt(identityMap.put(history));
      parcel.writeString(history.type);
      // The map is written with Java serialization, so each of its values must be serializable or
      // the write throws.
      parcel.writeSerializable(history.info);
    }
  }

  public static TransactionsHistory read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being built, so meeting it again is a cycle
      // that cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (TransactionsHistory) identityMap.get(identity);
      }
    } else {
      // Reserving and then filling the key with the empty instance before reading its fields lets
      // nested references resolve to this same object.
      int key = identityMap.reserve();
      TransactionsHistory history = new TransactionsHistory();
      identityMap.put(key, history);
      // Reads follow the write order exactly; changing either side alone misaligns everything
      // after it.
      history.type = parcel.readString();
      history.info = (LinkedHashMap<String, Object>) parcel.readSerializable();
      return history;
    }
  }

  @Override
  public TransactionsHistory getParcel() {
    return transactionsHistory;
  }
}
