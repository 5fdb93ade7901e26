/*
 * QR-enabled result holding a flag, a merchant indicator string and a MerchantLogoInfo array, plus
 * BaseResponse fields, rebuilt through a no-arg constructor.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.MerchantLogoInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class MerchantGroupQrEnabledResponse extends BaseResponse {
    MerchantLogoInfo[] merchantInfoList;
    String merchantIndicator;
    boolean qrEnabled;

    @ParcelConstructor
    public MerchantGroupQrEnabledResponse() {
    }
}
