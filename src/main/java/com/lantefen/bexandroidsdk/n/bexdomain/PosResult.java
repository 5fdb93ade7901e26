/*
 * Copies the six POS result values from a payment completion response's success URL attribute into
 * a Serializable bean with Lombok accessors.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;

import java.io.Serializable;

import lombok.Data;

@Data
public class PosResult implements Serializable {

    String posMessage;
    String md;
    String signature;
    String timestamp;
    String token;
    String xid;

    /**
     * The response and its success URL attribute must be non-null, or the first copy throws
     * NullPointerException.
     */
    public PosResult(PaymentCompleteResponse response) {
        this.setPosMessage(response.getSuccessUrlAttribute().posMessage);
        this.setMd(response.getSuccessUrlAttribute().md);
        this.setSignature(response.getSuccessUrlAttribute().signature);
        this.setTimestamp(response.getSuccessUrlAttribute().timestamp);
        this.setToken(response.getSuccessUrlAttribute().token);
        this.setXid(response.getSuccessUrlAttribute().xid);

    }
}
