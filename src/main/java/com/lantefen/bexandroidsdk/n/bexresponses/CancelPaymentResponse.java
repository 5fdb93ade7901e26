/*
 * Response to a payment cancellation. It holds a nested CancelUrlAttribute, a mobile-app flag and
 * mcUrl on top of the BaseResponse fields, and its equality includes the inherited fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.CancelUrlAttribute;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(onConstructor = @__(@ParcelConstructor))
public class CancelPaymentResponse extends BaseResponse {
    CancelUrlAttribute cancelUrlAttribute;
    boolean fromMobileApp;
    String mcUrl;
}
