/*
 * Converts a TransferProceedRequest to and from an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read. write emits an identity int followed by thirteen strings, and read
 * consumes them in the same sequence. The parcel holds only unlabeled values, so both sides must
 * keep one field order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class TransferProceedRequest$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest> {

  /**
   * The wrapped instance: writeToParcel serializes it, and getParcel returns it unchanged.
   */
  private com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest transferProceedRequest;

  public TransferProceedRequest$$Parcelable(com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest request) {
    transferProceedRequest = request;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Because the identity map is new for each top-level write, this object's first write never
    // finds an existing key.
    write(transferProceedRequest, parcel, flags, new IdentityCollection());
  }

  public static void write(com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written through this map. Otherwise only the
    // earlier key is written, so a repeated reference is not serialized twice.
    int identity = identityMap.getKey(request);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new key, which goes ahead of the fields.
      // Strings may be null, and readString returns a written null as null.
      parcel.writeInt(identityMap.put(request));
      // This order is the contract with read. Swapping two writes, such as userId and
      // receiverCardNumber, would silently swap their values on the reading side.
      parcel.writeString(request.userId);
      parcel.writeString(request.receiverCardNumber);
      parcel.writeString(request.receiverMsisdn);
      parcel.writeString(request.senderFirst6);
      parcel.writeString(request.senderLast4);
      parcel.writeString(request.senderTckn);
      parcel.writeString(request.senderChannelType);
      parcel.writeString(request.explanation);
      parcel.writeString(request.paymentType);
      parcel.writeString(request.amount);
      parcel.writeString(request.transferTypes);
      parcel.writeString(request.mobileChannel);
      parcel.writeString(request.mobileDevice);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest getParcel() {
    return transferProceedRequest;
  }

  public static final Parcelable.Creator<TransferProceedRequest$$Parcelable> CREATOR = new Parcelable.Creator<TransferProceedRequest$$Parcelable>() {
    @Override
    public TransferProceedRequest$$Parcelable createFromParcel(Parcel parcel) {
      // Reading starts its own identity map, mirroring writeToParcel, then wraps the rebuilt
      // request.
      return new TransferProceedRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TransferProceedRequest$$Parcelable[] newArray(int size) {
      return new TransferProceedRequest$$Parcelable[size];
    }
  };

  public static com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A filled key returns the instance read before. A key that is reserved but not yet filled
    // means the instance is still being built, so reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest) identityMap.get(identity);
    }
    // The key is reserved before the fields are read and filled only once the object exists.
    int key = identityMap.reserve();
    String userId = parcel.readString();
    String receiverCardNumber = parcel.readString();
    String receiverMsisdn = parcel.readString();
    String senderFirst6 = parcel.readString();
    String senderLast4 = parcel.readString();
    String senderTckn = parcel.readString();
    String senderChannelType = parcel.readString();
    String explanation = parcel.readString();
    String paymentType = parcel.readString();
    String amount = parcel.readString();
    String transferTypes = parcel.readString();
    String mobileChannel = parcel.readString();
    String mobileDevice = parcel.readString();
    // Built through the @ParcelConstructor constructor, so every field takes exactly the value
    // read, including null.
    com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest request = new com.lantefen.bexandroidsdk.n.bexrequests.TransferProceedRequest(userId, receiverCardNumber, receiverMsisdn, senderFirst6, senderLast4, senderTckn, senderChannelType, explanation, paymentType, amount, transferTypes, mobileChannel, mobileDevice);
    identityMap.put(key, request);
    return request;
  }
}
