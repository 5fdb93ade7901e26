/*
 * Wraps a TransferLogResponse so Android can pass it through a Parcel, flattening its fields in a
 * fixed order and rebuilding them in that same order. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which other wrappers can
 * also call while sharing one collection. An instance already seen in that collection is written
 * as just its integer key, and read resolves such a key back to the same object, so shared
 * references survive the round trip.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransferLogResponse$$Parcelable
    implements Parcelable, ParcelWrapper<TransferLogResponse>
{

  /**
   * The wrapped instance; getParcel returns it as is, and writeToParcel serializes it.
   */
  private TransferLogResponse transferLogResponse;

  public TransferLogResponse$$Parcelable(TransferLogResponse response) {
    transferLogResponse = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(transferLogResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(TransferLogResponse response, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey gives -1 for an instance not yet recorded in this collection; any other value means
    // it was already written earlier in the same parcel.
    int identity = identityCollection.getKey(response);
    if (identity != -1) {

      // A repeated reference writes only its key, and read then looks the object up by that key
      // instead of reading fields.
      parcel.writeInt(identity);

    } else {

      // put records the instance and returns its new key, which goes ahead of the fields so read
      // can register the object before filling it. From here on the sequence of writes is the wire
      // format: read must consume exactly the same types in exactly the same order, so adding or
      // moving a field means changing both methods together.
      parcel.writeInt(identityCollection.put(response));
      parcel.writeString(response.senderFirst6);
      parcel.writeString(response.maskedCardholderName);
      parcel.writeString(response.explanation);
      parcel.writeString(response.limitMessage);
      parcel.writeString(response.paymentType);
      parcel.writeString(response.uid);
      parcel.writeString(response.receiverCardNumber);
      parcel.writeString(response.senderTckn);
      // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as true.
      parcel.writeInt(response.transferResult ? 1 : 0);
      // startTime and finishTime are the only long fields, so they use writeLong and readLong.
      parcel.writeLong(response.startTime);
      parcel.writeString(response.formattedFinishTime);
      parcel.writeLong(response.finishTime);
      parcel.writeString(response.amount);
      parcel.writeString(response.senderLast4);
      parcel.writeString(response.failureCause);
      parcel.writeString(response.transferId);
      parcel.writeString(response.utrn);
      parcel.writeString(response.formattedStartTime);
      parcel.writeString(response.mobileChannel);
      parcel.writeString(response.msisdnTransferType);
      parcel.writeString(response.commisionAmount);
      parcel.writeString(response.mobileDevice);
      parcel.writeString(response.senderChannelType);
      parcel.writeString(response.senderCardLabel);
      parcel.writeString(response.receiverMsisdn);
      parcel.writeInt(response.commisionOk ? 1 : 0);
      parcel.writeString(response.provisioNumber);
      parcel.writeInt(response.limitsOk ? 1 : 0);
      // errorDesc, errorId and status are not declared in TransferLogResponse's own body, yet they
      // are written and read just like its fields.
      parcel.writeString(response.errorDesc);
      parcel.writeString(response.errorId);
      parcel.writeString(response.status);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TransferLogResponse getParcel() {
    return transferLogResponse;
  }

  public static final ParcelableCreator CREATOR = new ParcelableCreator();

  public static final class ParcelableCreator implements Parcelable.Creator<TransferLogResponse$$Parcelable> {

    @Override
    public TransferLogResponse$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read gets its own empty IdentityCollection, so keys from one parcel never
      // resolve against another.
      return new TransferLogResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TransferLogResponse$$Parcelable[] newArray(int size) {
      return new TransferLogResponse$$Parcelable[size];
    }

  }

  public static TransferLogResponse read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A reserved key belongs to an object that is still being built, so reaching it again means
      // the graph loops back to something that cannot be returned yet.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TransferLogResponse) identityCollection.get(identity);
    } else {
      // The key is reserved and then bound to the new, still empty instance before any field is
      // read, so a nested reference to the same key resolves to this object.
      int reserve = identityCollection.reserve();
      TransferLogResponse response = new TransferLogResponse();
      identityCollection.put(reserve, response);
      response.senderFirst6 = parcel.readString();
      response.maskedCardholderName = parcel.readString();
      response.explanation = parcel.readString();
      response.limitMessage = parcel.readString();
      response.paymentType = parcel.readString();
      response.uid = parcel.readString();
      response.receiverCardNumber = parcel.readString();
      response.senderTckn = parcel.readString();
      response.transferResult = parcel.readInt() == 1;
      response.startTime = parcel.readLong();
      response.formattedFinishTime = parcel.readString();
      response.finishTime = parcel.readLong();
      response.amount = parcel.readString();
      response.senderLast4 = parcel.readString();
      response.failureCause = parcel.readString();
      response.transferId = parcel.readString();
      response.utrn = parcel.readString();
      response.formattedStartTime = parcel.readString();
      response.mobileChannel = parcel.readString();
      response.msisdnTransferType = parcel.readString();
      response.commisionAmount = parcel.readString();
      response.mobileDevice = parcel.readString();
      response.senderChannelType = parcel.readString();
      response.senderCardLabel = parcel.readString();
      response.receiverMsisdn = parcel.readString();
      response.commisionOk = parcel.readInt() == 1;
      response.provisioNumber = parcel.readString();
      response.limitsOk = parcel.readInt() == 1;
      response.errorDesc = parcel.readString();
      response.errorId = parcel.readString();
      response.status = parcel.readString();
      return response;
    }
  }

}
