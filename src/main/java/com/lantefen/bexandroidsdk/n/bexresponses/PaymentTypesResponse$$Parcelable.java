/*
 * Converts a PaymentTypesResponse to and from an Android Parcel for the Parceler library and wraps
 * one instance as a Parcelable. The string array is written as a length followed by its elements,
 * where -1 stands for null, and the inherited status and error strings follow. As in the other
 * wrappers, an IdentityCollection makes a repeated instance a key on write and the same object on
 * read.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentTypesResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse> {

	private com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse paymentTypesResponse;

	public PaymentTypesResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse response) {
			this.paymentTypesResponse = response;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// A new collection per write restarts key numbering, matching createFromParcel's new
		// collection for read.
		write(paymentTypesResponse, parcel, flags, new IdentityCollection());
	}

	public static void write(com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse response, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection collection) {
		// -1 means not yet written; any other key is written alone in place of the fields.
		int key = collection.getKey(response);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(collection.put(response));
			if (response.paymentTypes == null) {
				// -1 keeps a null array distinct from an empty one, which is written as 0 with no
				// elements.
				parcel.writeInt(-1);
			} else {
				// Example: {"CARD","QR"} is written as 2, "CARD", "QR".
				parcel.writeInt(response.paymentTypes.length);
				for (String paymentType : response.paymentTypes) {
					parcel.writeString(paymentType);

				}

			}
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
	public com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse getParcel() {
		return paymentTypesResponse;
	}

	public static final ResponseCreator CREATOR = new ResponseCreator();

	public static final class ResponseCreator implements Creator<com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse$$Parcelable> {


		@Override
		public com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse$$Parcelable[] newArray(int size) {
			return new com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse$$Parcelable[size];
		}
	}

	public static com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse read(android.os.Parcel parcel, org.parceler.IdentityCollection collection) {
		int key = parcel.readInt();
		if (collection.containsKey(key)) {
			if (collection.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse) collection.get(key);
		} else {
			int reservedKey = collection.reserve();
			com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.PaymentTypesResponse();
			// Putting the instance before reading fields lets any back-reference resolve to it.
			collection.put(reservedKey, response);
			int count = parcel.readInt();
			String[] paymentTypes = null;
			// a negative length marks a null array
			if (count >= 0) {
				// A count of 0 gives an empty array, so null and empty both survive a round trip.
				paymentTypes = new String[count];
				for (int index = 0; index < count; index++) {
					paymentTypes[index] = parcel.readString();

				}

			}
			response.paymentTypes = paymentTypes;
			// These three reads follow the array because write emits them after it.
			response.errorDesc = parcel.readString();
			response.errorId = parcel.readString();
			response.status = parcel.readString();
			return response;
		}
	}
}
