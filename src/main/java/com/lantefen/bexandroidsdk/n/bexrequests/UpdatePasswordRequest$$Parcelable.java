/*
 * Converts an UpdatePasswordRequest to and from an Android Parcel. writeToParcel and CREATOR each
 * create a fresh IdentityCollection and call the static write and read. These write, then read
 * back, an identity int and four strings in one fixed order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class UpdatePasswordRequest$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest> {

  private com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest updatePasswordRequest;

  public UpdatePasswordRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest request) {
    updatePasswordRequest = request;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(updatePasswordRequest, parcel, flags, new IdentityCollection());
  }

  public static void write(com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this map already wrote the instance, so only that key is written
    // and the fields are skipped.
    int identity = identityMap.getKey(request);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key from put comes first, so read can store the rebuilt object under the same number.
      // Null strings pass through as null.
      parcel.writeInt(identityMap.put(request));
      parcel.writeString(request.userId);
      // Must stay in the same order as the reads in read. For example, exchanging password and
      // niwPassword here would swap them on the reading side.
      parcel.writeString(request.password);
      parcel.writeString(request.niwPassword);
      parcel.writeString(request.niwPwdCheck);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest getParcel() {
    return updatePasswordRequest;
  }

  public static final Parcelable.Creator<UpdatePasswordRequest$$Parcelable> CREATOR = new Parcelable.Creator<UpdatePasswordRequest$$Parcelable>() {
    @Override
    public UpdatePasswordRequest$$Parcelable createFromParcel(Parcel parcel) {
      // The identity map is fresh for each top-level read, so the first identity int read is never
      // already present.
      return new UpdatePasswordRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UpdatePasswordRequest$$Parcelable[] newArray(int size) {
      return new UpdatePasswordRequest$$Parcelable[size];
    }
  };

  public static com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already present returns the earlier instance. If that key is only reserved, the
    // instance is still being built, so reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest) identityMap.get(identity);
    }
    // The slot is reserved before the fields are read and filled after construction.
    int key = identityMap.reserve();
    String userId = parcel.readString();
    String password = parcel.readString();
    String niwPassword = parcel.readString();
    String niwPwdCheck = parcel.readString();
    // Calls the annotated four-argument constructor with the values in the order they were read.
    com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest request = new com.lantefen.bexandroidsdk.n.bexrequests.UpdatePasswordRequest(userId, password, niwPassword, niwPwdCheck);
    identityMap.put(key, request);
    return request;
  }
}
