/*
 * A card detail response with userId, tckn, msisdn, cardName, first6 and last4, plus main card,
 * payment, receiver and transfer flags, on top of the BaseResponse status fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;

@Data
@Parcel
@EqualsAndHashCode(callSuper = true)
public class CardDetailResponse extends BaseResponse{
    String userId;
    String tckn;
    String msisdn;

    String cardName;
    String first6;
    String last4;

    boolean mainCard;
    boolean paymentEnabled;
    boolean receiverCard;
    boolean transferEnabled;
    boolean transferSupported;
    boolean paymentSupported;

}
