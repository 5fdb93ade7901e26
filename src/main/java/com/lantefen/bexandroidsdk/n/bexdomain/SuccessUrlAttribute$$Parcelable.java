/*
 * Writes a SuccessUrlAttribute's seven strings to an Android Parcel and rebuilds it, with read
 * matching the write order: xid, signature, md, successUrl, posMessage, token, timestamp. An
 * IdentityCollection maps each object to an int key, so an instance already written in the same
 * graph is sent as its key alone, and read hands back that same object.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SuccessUrlAttribute$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute> {

  private com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute successUrlAttribute;

  public SuccessUrlAttribute$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute attribute) {
    successUrlAttribute = attribute;
  }

  @Override
  public com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute getParcel() {
    return successUrlAttribute;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new identity map per top-level write limits sharing to this one call.
    write(successUrlAttribute, parcel, flags, new IdentityCollection());
  }

  public static void write(com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute attribute, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(attribute);
    // -1 means not yet written; any other value is a back-reference key.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The freshly assigned key precedes the fields, matching the first readInt in read.
      parcel.writeInt(identityMap.put(attribute));
      parcel.writeString(attribute.getXid());
      parcel.writeString(attribute.getSignature());
      parcel.writeString(attribute.getMd());
      parcel.writeString(attribute.getSuccessUrl());
      parcel.writeString(attribute.getPosMessage());
      parcel.writeString(attribute.getToken());
      parcel.writeString(attribute.getTimestamp());
    }
  }

  public static com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An existing key either returns the instance built earlier or, if it is only reserved and not
    // yet filled, signals a cycle that cannot be resolved.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute attribute = new com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute();
    // The instance is stored under its reserved key before any field is read, so later
    // back-references find it.
    identityMap.put(key, attribute);
    attribute.setXid(parcel.readString());
    attribute.setSignature(parcel.readString());
    attribute.setMd(parcel.readString());
    attribute.setSuccessUrl(parcel.readString());
    attribute.setPosMessage(parcel.readString());
    attribute.setToken(parcel.readString());
    attribute.setTimestamp(parcel.readString());
    return attribute;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SuccessUrlAttribute$$Parcelable> CREATOR = new Parcelable.Creator<SuccessUrlAttribute$$Parcelable>() {
    @Override
    public SuccessUrlAttribute$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each CREATOR call reads with a fresh identity map, mirroring writeToParcel.
      return new SuccessUrlAttribute$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SuccessUrlAttribute$$Parcelable[] newArray(int size) {
      return new SuccessUrlAttribute$$Parcelable[size];
    }
  };
}
