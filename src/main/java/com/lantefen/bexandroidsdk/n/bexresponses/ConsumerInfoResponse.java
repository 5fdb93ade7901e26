/*
 * Response whose only own field is an array of consumer entries; error and status fields come from
 * BaseResponse.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class ConsumerInfoResponse extends BaseResponse {

    ConsumerResponseInfo[] consumerInfos;

    @ParcelConstructor
    public ConsumerInfoResponse() {
    }
}
