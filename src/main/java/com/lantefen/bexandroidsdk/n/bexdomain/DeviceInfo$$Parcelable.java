/*
 * Carries a DeviceInfo across a Parcel as a flat sequence of one key and seven fields. write sends
 * a new instance's key and fields, while an instance already seen in the same IdentityCollection
 * goes out as its key alone. read reverses this, reusing an instance already built for a known key
 * or creating one and filling its fields in the order write used. Each top-level write or read
 * uses its own new IdentityCollection, so repeated references are shared only within one parcel
 * operation.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceInfo$$Parcelable implements Parcelable, ParcelWrapper<DeviceInfo> {
    public static final DeviceInfo$$Parcelable.DeviceInfoParcelCreator CREATOR = new DeviceInfo$$Parcelable.DeviceInfoParcelCreator();
    private DeviceInfo deviceInfo;

    public DeviceInfo$$Parcelable(DeviceInfo info) {
        this.deviceInfo = info;
    }

    public static DeviceInfo read(Parcel parcel, IdentityCollection collection) {
        int id = parcel.readInt();
        if (collection.containsKey(id)) {
            // A reserved key belongs to an object whose fields are still being read, so returning
            // it would hand back something half-built; the loop is reported instead.
            if (collection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (DeviceInfo)collection.get(id);
            }
        } else {
            // Registering the empty instance under the reserved key before filling it lets a
            // repeat of that key resolve to this object.
            int reserved = collection.reserve();
            DeviceInfo info = new DeviceInfo();
            collection.put(reserved, info);
            info.deviceType = parcel.readString();
            info.deviceTypeCode = parcel.readString();
            info.appVersion = parcel.readString();
            info.deviceOs = parcel.readString();
            info.appName = parcel.readString();
            // jailbreak is sent as an int; any value other than 1 reads back as false.
            info.jailbreak = parcel.readInt() == 1;
            info.screenDensity = parcel.readString();
            return info;
        }
    }

    public static void write(DeviceInfo info, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(info);
        // A key other than -1 means this same instance was written earlier in this pass, so only
        // its key is sent.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the key that goes first; the field order that follows must stay in step
            // with read, since a Parcel carries no field names.
            parcel.writeInt(collection.put(info));
            parcel.writeString(info.deviceType);
            parcel.writeString(info.deviceTypeCode);
            parcel.writeString(info.appVersion);
            parcel.writeString(info.deviceOs);
            parcel.writeString(info.appName);
            // For example, jailbreak true is written as 1 between appName and screenDensity, the
            // sixth of the seven fields after the key.
            parcel.writeInt(info.jailbreak ? 1 : 0);
            parcel.writeString(info.screenDensity);
        }

    }

    public int describeContents() {
        return 0;
    }

    public DeviceInfo getParcel() {
        return this.deviceInfo;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call means identity is not kept across separate writeToParcel
        // calls.
        write(this.deviceInfo, parcel, flags, new IdentityCollection());
    }

    public static final class DeviceInfoParcelCreator implements Parcelable.Creator<DeviceInfo$$Parcelable> {
        public DeviceInfoParcelCreator() {
        }

        public DeviceInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceInfo$$Parcelable(DeviceInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DeviceInfo$$Parcelable[] newArray(int size) {
            return new DeviceInfo$$Parcelable[size];
        }
    }
}
