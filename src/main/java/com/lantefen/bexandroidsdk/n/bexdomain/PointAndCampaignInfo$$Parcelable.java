/*
 * Converts a PointAndCampaignInfo to and from an Android Parcel, through this wrapper or its
 * CREATOR. write and read handle the fields in exactly the same order. Both pass one
 * IdentityCollection down to the nested Bank and CampaignDetails codecs, so an object reached
 * twice is written once and afterwards referred to by its integer key. Moving a field on one side
 * only shifts and corrupts every later value.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PointAndCampaignInfo$$Parcelable implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo> {

  private com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo pointAndCampaignInfo;

  public PointAndCampaignInfo$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo info) {
    pointAndCampaignInfo = info;
  }

  @Override
  public com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo getParcel() {
    return pointAndCampaignInfo;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Each top-level write starts a fresh identity map, so shared instances are only detected
    // within this one object graph.
    write(pointAndCampaignInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo info, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(info);
    // getKey gives -1 for an object not yet written; otherwise only its key goes out, and read
    // returns the instance it already built.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the new key, which is written ahead of the fields so read can register the
      // instance under it.
      parcel.writeInt(identityMap.put(info));
      parcel.writeString(info.getRemainingAmount());
      parcel.writeString(info.getTotalPoint());
      Bank$$Parcelable.write(info.getBank(), parcel, flags, identityMap);
      parcel.writeString(info.getPointAmount());
      parcel.writeString(info.getTotalPointAmount());
      // Booleans travel as ints: true becomes 1 and false 0, and read treats only 1 as true.
      parcel.writeInt(info.isUsePoint() ? 1 : 0);
      parcel.writeString(info.getPointUsageAmount());
      // A null array is marked by length -1, which read turns back into null, while an empty array
      // writes 0 and comes back empty; for two entries, 2 is written followed by both elements.
      if (info.getArrCampaignDetails() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(info.getArrCampaignDetails().length);
        for (com.lantefen.bexandroidsdk.n.bexdomain.CampaignDetails campaignDetails : info.getArrCampaignDetails()) {
          CampaignDetails$$Parcelable.write(campaignDetails, parcel, flags, identityMap);
        }
      }
      parcel.writeString(info.getPoint());
      parcel.writeInt(info.isPointAllowed() ? 1 : 0);
    }
  }

  public static com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is present but only reserved belongs to an instance whose construction has not
      // finished, so it cannot be returned and reading stops.
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo info = new com.lantefen.bexandroidsdk.n.bexdomain.PointAndCampaignInfo();
    // Registering the empty instance before its fields are read lets nested Bank or
    // CampaignDetails entries that point back to it resolve to this same object.
    identityMap.put(key, info);
    info.setRemainingAmount(parcel.readString());
    info.setTotalPoint(parcel.readString());
    info.setBank(Bank$$Parcelable.read(parcel, identityMap));
    info.setPointAmount(parcel.readString());
    info.setTotalPointAmount(parcel.readString());
    info.setUsePoint(parcel.readInt() == 1);
    info.setPointUsageAmount(parcel.readString());
    int length = parcel.readInt();
    com.lantefen.bexandroidsdk.n.bexdomain.CampaignDetails[] array;
    if (length < 0) {
      array = null;
    } else {
      array = new com.lantefen.bexandroidsdk.n.bexdomain.CampaignDetails[length];
      for (int i = 0; i < length; i++) {
        array[i] = CampaignDetails$$Parcelable.read(parcel, identityMap);
      }
    }
    info.setArrCampaignDetails(array);
    info.setPoint(parcel.readString());
    info.setPointAllowed(parcel.readInt() == 1);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PointAndCampaignInfo$$Parcelable> CREATOR = new Parcelable.Creator<PointAndCampaignInfo$$Parcelable>() {
    @Override
    public PointAndCampaignInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new PointAndCampaignInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PointAndCampaignInfo$$Parcelable[] newArray(int size) {
      return new PointAndCampaignInfo$$Parcelable[size];
    }
  };
}
