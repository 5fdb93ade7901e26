package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class CancelUrlAttribute {

    String token; //İşlem için token
    String cancelUrl; //İptal işlemi için kullanılacak olan end point
    /**
     * Plain int, so it parcels as 0 when never set, never null.
     */
    int failureCode;
    String posReference; //poiun posReferansı
    String timestamp;
    String signature;

    @ParcelConstructor
    public CancelUrlAttribute() {

    }

}
