/*
 * Wraps a MerchantLogoInfo so it can pass through an Android Parcel. Its fields are written as
 * ints, a float and strings, and read back in the same order. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and hand off to the static write and read. Other wrappers can also
 * call write and read with a shared collection, so an instance met twice is written once and later
 * referred to by its key. Booleans travel as the ints 1 or 0, and read must consume the fields in
 * exactly the order write emits them.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MerchantLogoInfo$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo> {

	/**
	 * The wrapped instance: getParcel returns it and writeToParcel serializes it.
	 */
	private com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo merchantLogoInfo;

	public MerchantLogoInfo$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo merchantLogoInfo) {
		this.merchantLogoInfo = merchantLogoInfo;
	}

	@Override
	public int describeContents() {
		// No field carries file descriptors, so there are no special content flags to report.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new collection per top-level write means identity keys start over for each parcel.
		write(merchantLogoInfo, parcel, flags, new IdentityCollection());
	}

	public static void write(com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 when info has not yet been written through this collection. Otherwise
		// only its key goes into the parcel, and read later resolves that key to the same
		// already-built instance.
		int identity = identityMap.getKey(info);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put registers info and returns its new key. The key is written ahead of the fields
			// so read can tell a new instance from a repeat.
			parcel.writeInt(identityMap.put(info));
			parcel.writeFloat(info.stripeAlpha);
			parcel.writeInt(info.stripeBlue);
			// Stored as an int; read treats exactly 1 as true and any other value as false.
			parcel.writeInt(info.androidAppIntegrated ? 1 : 0);
			parcel.writeString(info.urlScheme);
			parcel.writeString(info.shortLink);
			parcel.writeString(info.url);
			parcel.writeString(info.logoUrl);
			parcel.writeInt(info.appIntegrated ? 1 : 0);
			parcel.writeString(info.merchantId);
			parcel.writeInt(info.ready ? 1 : 0);
			parcel.writeInt(info.stripeRed);
			parcel.writeString(info.storeUrl);
			parcel.writeString(info.name);
			parcel.writeInt(info.id);
			parcel.writeInt(info.stripeGreen);
		}
	}

	@Override
	public com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo getParcel() {
		return merchantLogoInfo;
	}

	public static final Parcelable.Creator<MerchantLogoInfo$$Parcelable> CREATOR = new Parcelable.Creator<MerchantLogoInfo$$Parcelable>() {
		@Override
		public MerchantLogoInfo$$Parcelable createFromParcel(Parcel parcel) {
			// Pairs with writeToParcel, so keys in the parcel are resolved against a collection
			// that starts empty in the same way.
			return new MerchantLogoInfo$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public MerchantLogoInfo$$Parcelable[] newArray(int size) {
			return new MerchantLogoInfo$$Parcelable[size];
		}
	};

	public static com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known key means this instance was already met in this parcel, either fully built or
		// still being built.
		if (identityMap.containsKey(identity)) {
			// A key that is reserved but holds no object yet means a reference loops back to an
			// instance under construction, so reading stops with an exception.
			if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo) identityMap.get(identity);
		} else {
			com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo info;
			// The key is reserved and the empty object is stored before any field is read, so
			// later references to this key find this instance.
			int reservation = identityMap.reserve();
			info = new com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo();
			identityMap.put(reservation, info);
			// The reads follow the write order exactly. Swapping any two lines would shift every
			// later value, for example a string would be read where an int was written.
			info.stripeAlpha = parcel.readFloat();
			info.stripeBlue = parcel.readInt();
			info.androidAppIntegrated = parcel.readInt() == 1;
			info.urlScheme = parcel.readString();
			info.shortLink = parcel.readString();
			info.url = parcel.readString();
			info.logoUrl = parcel.readString();
			info.appIntegrated = parcel.readInt() == 1;
			info.merchantId = parcel.readString();
			info.ready = parcel.readInt() == 1;
			info.stripeRed = parcel.readInt();
			info.storeUrl = parcel.readString();
			info.name = parcel.readString();
			info.id = parcel.readInt();
			info.stripeGreen = parcel.readInt();
			return info;
		}
	}

}
