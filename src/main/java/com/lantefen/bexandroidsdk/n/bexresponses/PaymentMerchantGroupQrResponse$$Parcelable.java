/*
 * Converts a PaymentMerchantGroupQrResponse to and from an Android Parcel for the Parceler library
 * and wraps one instance as a Parcelable. write emits a key and then six strings, and read must
 * consume them in exactly that order. Both share an IdentityCollection, so an instance met again
 * in the same parcel is written as its key and read back as the same object.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentMerchantGroupQrResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse> {

	private com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse paymentMerchantGroupQrResponse;

	public PaymentMerchantGroupQrResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse response) {
			this.paymentMerchantGroupQrResponse = response;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// A new collection per top-level write restarts key numbering, as createFromParcel does
		// for read.
		write(paymentMerchantGroupQrResponse, parcel, flags, new IdentityCollection());
	}

	public static void write(com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse response, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection collection) {
		// A result other than -1 is the key from an earlier write in this pass, so only that key
		// is written.
		int key = collection.getKey(response);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(collection.put(response));
			// Each writeString here has a matching readString in read at the same position; the
			// two lists must stay aligned.
			parcel.writeString(response.csrfToken);
			parcel.writeString(response.token);
			parcel.writeString(response.timestamp);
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
	public com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse getParcel() {
		return paymentMerchantGroupQrResponse;
	}

	public static final ResponseCreator CREATOR = new ResponseCreator();

	public static final class ResponseCreator implements Creator<com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse$$Parcelable> {


		@Override
		public com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse$$Parcelable[] newArray(int size) {
			return new com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse$$Parcelable[size];
		}
	}

	public static com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse read(android.os.Parcel parcel, org.parceler.IdentityCollection collection) {
		int key = parcel.readInt();
		// An existing key returns the instance already built from this parcel.
		if (collection.containsKey(key)) {
			if (collection.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse) collection.get(key);
		} else {
			// reserve yields the key write assigned with put, because both sides number objects in
			// the same order.
			int reservedKey = collection.reserve();
			com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.PaymentMerchantGroupQrResponse();
			// Putting the instance before reading fields means a back-reference resolves to it
			// instead of raising the loop error above.
			collection.put(reservedKey, response);
			response.csrfToken = parcel.readString();
			response.token = parcel.readString();
			response.timestamp = parcel.readString();
			response.errorDesc = parcel.readString();
			response.errorId = parcel.readString();
			response.status = parcel.readString();
			return response;
		}
	}
}
