/*
 * Converts a PaymentCompleteResponse to and from an Android Parcel for the Parceler library, and
 * wraps one instance for Android's Parcelable interface. write and read handle the same ten fields
 * in the same order after a leading key. Both pass one IdentityCollection down into the
 * SuccessUrlAttribute and CancelUrlAttribute helpers, so each object in the graph is written once
 * and any later reference to it is written as its key. write numbers objects with put in visiting
 * order and read numbers them with reserve in the same order, so a field added, removed or moved
 * must change both methods together.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.CancelUrlAttribute$$Parcelable;
import com.lantefen.bexandroidsdk.n.bexdomain.SuccessUrlAttribute$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentCompleteResponse$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse> {

	private com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse paymentCompleteResponse;

	public PaymentCompleteResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse response) {
			this.paymentCompleteResponse = response;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// A new collection per top-level write restarts key numbering for each parcel, matching
		// the new collection that createFromParcel hands to read.
		write(paymentCompleteResponse, parcel, flags, new IdentityCollection());
	}

	public static void write(com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse response, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection collection) {
		// getKey returns -1 for an object not yet written in this pass; any other value is its
		// earlier key, so a repeated reference costs one int.
		int key = collection.getKey(response);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			// The key goes out before the fields so read can reserve the same key before it
			// decodes them.
			parcel.writeInt(collection.put(response));
			// read turns only 1 back into true.
			parcel.writeInt(response.fromMobileApp ? 1 : 0);
			parcel.writeString(response.csrfToken);
			// The attribute shares this collection, so one already written elsewhere in the graph
			// is emitted only as its key.
			SuccessUrlAttribute$$Parcelable.write(response.successUrlAttribute, parcel, flags, collection);
			parcel.writeString(response.mcUrl);
			CancelUrlAttribute$$Parcelable.write(response.cancelUrlAttribute, parcel, flags, collection);
			parcel.writeString(response.msUrl);
			parcel.writeString(response.token);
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
	public com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse getParcel() {
		return paymentCompleteResponse;
	}

	public static final ResponseCreator CREATOR = new ResponseCreator();

	public static final class ResponseCreator implements Creator<com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse$$Parcelable> {


		@Override
		public com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse$$Parcelable[] newArray(int size) {
			return new com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse$$Parcelable[size];
		}
	}

	public static com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse read(android.os.Parcel parcel, org.parceler.IdentityCollection collection) {
		int key = parcel.readInt();
		// A known key means this object was already decoded in this parcel, so the same instance
		// is returned and shared references stay shared.
		if (collection.containsKey(key)) {
			if (collection.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse) collection.get(key);
		} else {
			int reservedKey = collection.reserve();
			com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse response = new com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse();
			// Registering the empty instance before reading fields lets a nested reference back to
			// this response resolve to it, not hit the reserved-key error.
			collection.put(reservedKey, response);
			response.fromMobileApp = parcel.readInt() == 1;
			response.csrfToken = parcel.readString();
			// The parcel stores values without names, so swapping two same-typed reads would
			// silently swap their contents.
			response.successUrlAttribute = SuccessUrlAttribute$$Parcelable.read(parcel, collection);
			response.mcUrl = parcel.readString();
			response.cancelUrlAttribute = CancelUrlAttribute$$Parcelable.read(parcel, collection);
			response.msUrl = parcel.readString();
			response.token = parcel.readString();
			response.errorDesc = parcel.readString();
			response.errorId = parcel.readString();
			response.status = parcel.readString();
			return response;
		}
	}
}
