/*
 * Holds an OtpActionCodes value and an OtpMobileInfo together with the BaseResponse status fields.
 * Lombok supplies the accessors, equality that includes the parent's state, and the no-argument
 * constructor Parceler builds it with.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.en.OtpActionCodes;
import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(onConstructor_ = @ParcelConstructor)
@Parcel
public class AddCardAndSubmitConsumerResponse extends BaseResponse {
    OtpActionCodes otpActionCodes;
    OtpMobileInfo otpMobileInfo;
}
