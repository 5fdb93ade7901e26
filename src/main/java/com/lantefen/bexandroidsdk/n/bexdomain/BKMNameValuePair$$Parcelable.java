/*
 * Carries a BKMNameValuePair through an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which can also take a shared
 * collection when the pair sits inside a larger object. Each record is an identity key followed by
 * name, then value. A pair already seen in the same collection is written as its key alone and
 * read back as that same instance.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BKMNameValuePair$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair>
{

  private com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair pair;
  /**
   * Android finds this field by the name CREATOR when rebuilding the wrapper, so it must stay
   * public, static and final.
   */
  public static final BKMNameValuePair$$Parcelable.BKMNameValuePairCreator CREATOR = new BKMNameValuePair$$Parcelable.BKMNameValuePairCreator();

  public BKMNameValuePair$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair pair)
  {
    this.pair = pair;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(pair, parcel, flags, new IdentityCollection());
  }

  public static void write(com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair pair, Parcel parcel, int flags, IdentityCollection identityCollection)
  {
    int identity = identityCollection .getKey(pair);
    // getKey gives -1 for an object not yet written; any other key means this exact instance is
    // already in the parcel, so only the key goes out.
    if (identity!= -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityCollection .put(pair));
      // name must precede value because read takes them in that order; swapping either side would
      // exchange the two strings.
      parcel .writeString(pair.name);
      parcel .writeString(pair.value);
    }
  }

  public static com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair read(Parcel parcel, IdentityCollection identityCollection)
  {
    int ROOT_INSTANCE_TOKEN = parcel .readInt();
    if (identityCollection .containsKey(ROOT_INSTANCE_TOKEN)) {
      // A key that is reserved but not yet filled belongs to a pair still being built, so a
      // reference back to it cannot be resolved and reading stops.
      if (identityCollection .isReserved(ROOT_INSTANCE_TOKEN)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair) identityCollection .get(ROOT_INSTANCE_TOKEN));
    }
    // The key stays reserved until the two-argument constructor has both strings, so the pair only
    // becomes visible to other readers after it exists.
    int key = identityCollection .reserve();
    java.lang.String name = parcel .readString();
    java.lang.String value = parcel .readString();
    com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair pair = new com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair(name, value);
    identityCollection .put(key, pair);
    return pair;
  }

  public com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair getParcel() {
    return pair;
  }

  public static final class BKMNameValuePairCreator
      implements Parcelable.Creator<BKMNameValuePair$$Parcelable>
  {


    public BKMNameValuePair$$Parcelable createFromParcel(Parcel parcel) {
      return new BKMNameValuePair$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public BKMNameValuePair$$Parcelable[] newArray(int size) {
      return new BKMNameValuePair$$Parcelable[size] ;
    }

  }

}
