/*
 * Lets a VerifyOtpWS cross an Android Parcel, with Parceler's IdentityCollection writing each
 * instance once and turning repeats into integer back references. writeToParcel and CREATOR each
 * start an empty IdentityCollection and then call the static write and read. Those two methods
 * must keep one shared sequence of fourteen values after the identity int. The sequence follows
 * neither the field declaration order nor alphabetical order.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VerifyOtpWS$$Parcelable
    implements Parcelable, ParcelWrapper<VerifyOtpWS> {

  private VerifyOtpWS verifyOtpWS;

  /**
   * Unparceling entry point; a fresh IdentityCollection per call means keys are meaningful only
   * inside one parcel.
   */
  public static final Parcelable.Creator<VerifyOtpWS$$Parcelable> CREATOR = new Parcelable.Creator<VerifyOtpWS$$Parcelable>() {

      @Override
      public VerifyOtpWS$$Parcelable createFromParcel(Parcel parcel) {
        return new VerifyOtpWS$$Parcelable(VerifyOtpWS$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public VerifyOtpWS$$Parcelable[] newArray(int size) {
        return new VerifyOtpWS$$Parcelable[size];
      }
    };

  public VerifyOtpWS$$Parcelable(VerifyOtpWS ws) {
    verifyOtpWS = ws;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(verifyOtpWS, parcel, flags, new IdentityCollection());
  }

  public static void write(VerifyOtpWS ws, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an unseen instance; any other value means it was written earlier in this
    // parcel, so only the key goes out.
    int identity = identityMap.getKey(ws);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key from put precedes the fields so read can distinguish a new object from a back
      // reference.
      parcel.writeInt(identityMap.put(ws));
      parcel.writeString(ws.custno);
      parcel.writeString(ws.tckn);
      parcel.writeString(ws.signature);
      // resultCode is the only int in the sequence; read takes it with readInt at this same fifth
      // position, and a mismatch here shifts every later string.
      parcel.writeInt(ws.resultCode);
      parcel.writeString(ws.ccInfo);
      parcel.writeString(ws.transactionId);
      parcel.writeString(ws.resultMsg);
      parcel.writeString(ws.expiryDate);
      parcel.writeString(ws.accountId);
      parcel.writeString(ws.cardLabel);
      parcel.writeString(ws.cardholderName);
      parcel.writeString(ws.msisdn);
      parcel.writeString(ws.resultDet);
      parcel.writeString(ws.timestamp);
    }
  }

  public static VerifyOtpWS read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key marks an instance still under construction, so a reference back to it is a
      // cycle and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (VerifyOtpWS) identityMap.get(identity);
      }
    } else {
      // The empty instance is stored under its reserved key before any field is read, so any later
      // reference to that key resolves to it.
      int key = identityMap.reserve();
      VerifyOtpWS ws = new VerifyOtpWS();
      identityMap.put(key, ws);
      // This sequence must stay identical to write; adding a field means inserting it at the same
      // point on both sides.
      ws.custno = parcel.readString();
      ws.tckn = parcel.readString();
      ws.signature = parcel.readString();
      ws.resultCode = parcel.readInt();
      ws.ccInfo = parcel.readString();
      ws.transactionId = parcel.readString();
      ws.resultMsg = parcel.readString();
      ws.expiryDate = parcel.readString();
      ws.accountId = parcel.readString();
      ws.cardLabel = parcel.readString();
      ws.cardholderName = parcel.readString();
      ws.msisdn = parcel.readString();
      ws.resultDet = parcel.readString();
      ws.timestamp = parcel.readString();
      return ws;
    }
  }

  @Override
  public VerifyOtpWS getParcel() {
    return verifyOtpWS;
  }
}
