/*
 * Holds the result of a payment check: purchase and merchant flags, currency, merchant name and
 * logo, cards, bank list, loyalty states and a token. Lombok builds accessors and an equality that
 * includes BaseResponse, and the wrapper reads and writes these package fields directly.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.LoyaltyState;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class PaymentVerifyResponse extends BaseResponse {

    boolean continuePurchase;
    String currency;
    CardsMWInfo[] cardMobileList;
    BankListHolder bankListHolder;
    LoyaltyState[] bankLoyaltyState;
    String merchantName;
    String merchantLogo;
    boolean stkMerchant;
    boolean instDescAvailable;
    String csrfToken;

    /**
     * The wrapper's read calls this empty constructor and then sets each field.
     */
    @ParcelConstructor
    public PaymentVerifyResponse() {
    }
}
