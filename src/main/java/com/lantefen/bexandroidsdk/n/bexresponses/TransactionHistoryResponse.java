/*
 * Response type holding an int param and an array of TransactionsHistory, plus the inherited error
 * and status fields; Lombok adds accessors and superclass-aware equals.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.TransactionsHistory;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@EqualsAndHashCode(callSuper = true)
@Parcel
@Data
public class TransactionHistoryResponse extends BaseResponse {
    TransactionsHistory[] transactionsHistoryList;
    int param;

@ParcelConstructor
    public TransactionHistoryResponse() {
    }
}
