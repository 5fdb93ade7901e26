/*
 * Holds device and app details for the parcel wrapper. Lombok supplies accessors, equals,
 * hashCode, toString and the no-argument constructor that read relies on, and the package-private
 * fields are set directly by the wrapper.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Parcel
@Data
@ToString
@NoArgsConstructor(onConstructor_ = @ParcelConstructor)
@EqualsAndHashCode
public class DeviceInfo {
    boolean jailbreak;
    String deviceType;
    String deviceTypeCode;
    String deviceOs;
    String screenDensity;
    String appName;
    String appVersion;
}
