/*
 * Holds the five values of a transaction history request, with accessors added by Lombok's @Data;
 * Parceler rebuilds it through the annotated constructor, so the wrapper passes arguments in this
 * order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

@org.parceler.Parcel
@lombok.Data
public class TransactionsHistoryRequest {
    String userId;
    String fromIndex;
    String toIndex;
    boolean successOnly;
    int param;

    @org.parceler.ParcelConstructor
    public TransactionsHistoryRequest(String userId, String fromIndex, String toIndex, boolean successOnly, int param) {
        this.userId = userId;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.successOnly = successOnly;
        this.param = param;
    }
}
