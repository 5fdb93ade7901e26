/*
 * Holds app version data, with the latest and the mandatory version each paired with a URL; Lombok
 * equality also compares the inherited status fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(onConstructor = @__(@ParcelConstructor))
public class AppVersionResponse extends BaseResponse {
    String deviceTypeCode;
    String lastVersion;
    String lastVersionUrl;
    String mandatoryVersion;
    String mandatoryVersionUrl;
}
