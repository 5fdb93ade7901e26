/*
 * Moves an OtpMobileInfo into an Android Parcel and back, including its nested CardInfo and
 * VerifyOtpWS. The nested objects go through their own static write and read, called with the same
 * IdentityCollection. Sharing that collection means an object referenced from several places is
 * written once and restored as a single instance. writeToParcel and CREATOR.createFromParcel each
 * start a new collection. read must mirror write field by field, nested objects included.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OtpMobileInfo$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo> {

	private com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo otpMobileInfo;

	public OtpMobileInfo$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo otpMobileInfo) {
		this.otpMobileInfo = otpMobileInfo;
	}

	@Override
	public int describeContents() {
		// No field carries file descriptors, so no special content flags apply.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(otpMobileInfo, parcel, flags, new IdentityCollection());
	}

	public static void write(com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(info);
		// Already written in this parcel, so only its key is emitted.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(info));
			parcel.writeString(info.refNo);
			parcel.writeInt(info.allowedOtpAttempts);
			// The nested card data is written inline at this exact position, and read calls
			// CardInfo$$Parcelable.read at the matching point. Passing identityMap keeps keys
			// unique across the whole object graph.
			CardInfo$$Parcelable.write(info.cardInfo, parcel, flags, identityMap);
			parcel.writeString(info.otpId);
			parcel.writeString(info.count);
			parcel.writeInt(info.otpLenght);
			parcel.writeString(info.txId);
			parcel.writeInt(info.otpIndex);
			// Written the same inline way as the card, between otpIndex and otpDurInMin, and read
			// back at that same position.
			VerifyOtpWS$$Parcelable.write(info.verifyOtpWSResponse, parcel, flags, identityMap);
			parcel.writeInt(info.otpDurInMin);
		}
	}

	@Override
	public com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo getParcel() {
		return otpMobileInfo;
	}

	public static final Parcelable.Creator<OtpMobileInfo$$Parcelable> CREATOR = new Parcelable.Creator<OtpMobileInfo$$Parcelable>() {
		@Override
		public OtpMobileInfo$$Parcelable createFromParcel(Parcel parcel) {
			// Starts with an empty collection, matching writeToParcel.
			return new OtpMobileInfo$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public OtpMobileInfo$$Parcelable[] newArray(int size) {
			return new OtpMobileInfo$$Parcelable[size];
		}
	};

	public static com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved key with no object yet means a reference cycle reached an instance still
			// being built.
			if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo) identityMap.get(identity);
		} else {
			com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo info;
			int reservation = identityMap.reserve();
			info = new com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo();
			// The instance is stored under its reservation before CardInfo and VerifyOtpWS are
			// read. A nested reference back to this key therefore resolves to this object.
			identityMap.put(reservation, info);
			info.refNo = parcel.readString();
			info.allowedOtpAttempts = parcel.readInt();
			info.cardInfo = CardInfo$$Parcelable.read(parcel, identityMap);
			info.otpId = parcel.readString();
			info.count = parcel.readString();
			info.otpLenght = parcel.readInt();
			info.txId = parcel.readString();
			info.otpIndex = parcel.readInt();
			// Must sit after otpIndex and before otpDurInMin, mirroring the order in write.
			info.verifyOtpWSResponse = VerifyOtpWS$$Parcelable.read(parcel, identityMap);
			info.otpDurInMin = parcel.readInt();
			return info;
		}
	}

}
