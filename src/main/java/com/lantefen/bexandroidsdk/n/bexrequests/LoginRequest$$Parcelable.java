/*
 * Moves a LoginRequest through an Android Parcel with the same key-then-fields scheme as the other
 * request wrappers, plus one nested object. deviceInfo is written and read by DeviceInfo's own
 * wrapper with the same IdentityCollection, so repeated instances inside one parcel are keyed
 * consistently.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginRequest$$Parcelable implements Parcelable, ParcelWrapper<LoginRequest> {

  private LoginRequest loginRequest;

  public LoginRequest$$Parcelable(LoginRequest request) {
    loginRequest = request;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(loginRequest, parcel, flags, new IdentityCollection());
  }

  public static void write(LoginRequest request, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(request);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(request));
      parcel.writeString(request.username);
      parcel.writeString(request.password);
      // identityMap is passed on rather than replaced, which keeps keys unique across the request
      // and its device info in this parcel; the call sits between password and flow, so read must
      // do its nested read at the same place.
      com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo$$Parcelable.write(request.deviceInfo,
          parcel, flags, identityMap);
      parcel.writeString(request.flow);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public LoginRequest getParcel() {
    return loginRequest;
  }

  public static final Parcelable.Creator<LoginRequest$$Parcelable> CREATOR = new Parcelable.Creator<LoginRequest$$Parcelable>() {
    @Override public LoginRequest$$Parcelable createFromParcel(Parcel parcel) {
      return new LoginRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public LoginRequest$$Parcelable[] newArray(int size) {
      return new LoginRequest$$Parcelable[size];
    }
  };

  public static LoginRequest read(Parcel parcel, IdentityCollection identityMap) {
    int key = parcel.readInt();
    LoginRequest request;
    // A reserved key means its object is still being built; the nested DeviceInfo read runs inside
    // the constructor arguments, so a reference from there back to this request would land here.
    if (identityMap.containsKey(key) && identityMap.isReserved(key)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    } else if (!identityMap.containsKey(key)) {
      int identity = identityMap.reserve();
      request = new LoginRequest(
        parcel.readString(),
        parcel.readString(),
        com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo$$Parcelable.read(parcel, identityMap),
        parcel.readString()
      );
      identityMap.put(identity, request);
    } else {
      request = (LoginRequest)identityMap.get(key);
    }
    return request;
  }
}
