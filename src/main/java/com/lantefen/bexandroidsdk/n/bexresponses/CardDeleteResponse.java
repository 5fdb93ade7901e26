/*
 * A card delete response holding receiver card candidates and a selectCards flag alongside the
 * BaseResponse status fields, with Parcel support supplied by its wrapper.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;

import java.util.Arrays;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
@EqualsAndHashCode(callSuper = true)
public class CardDeleteResponse extends BaseResponse{
    CardsMWInfo[] receiverCardCandidates;
    boolean selectCards;

    @ParcelConstructor
    public CardDeleteResponse(){ }

}
