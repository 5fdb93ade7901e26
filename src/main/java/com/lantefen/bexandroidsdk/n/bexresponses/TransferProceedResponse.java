/*
 * Holds the result of a transfer-proceed call: two outcome flags plus string details such as
 * amount, commisionAmount and utrn, on top of BaseResponse state. Lombok adds accessors and
 * equality that includes the parent's fields.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class TransferProceedResponse extends BaseResponse {


    boolean limitsOk;
    boolean transferOk;
    String limitMessage;
    String commisionAmount;
    String maskedCardholderName;
    String receiverMsisdn;
    String senderFirst6;
    String senderLast4;
    String senderCardLabel;
    String paymentType;
    String explanation;
    String amount;
    String utrn;
    String transferTypes;

    @ParcelConstructor
    public TransferProceedResponse() {
    }

}
