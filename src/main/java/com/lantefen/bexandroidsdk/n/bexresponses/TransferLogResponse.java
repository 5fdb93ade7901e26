/*
 * Holds one transfer log entry as a plain data object whose package-private fields the generated
 * wrapper fills directly. Lombok's @Data supplies accessors, toString and equals/hashCode, and
 * callSuper makes equality also compare the BaseResponse part.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Parcel
public class TransferLogResponse extends BaseResponse {
    String transferId;
    String utrn;
    String provisioNumber;
    long startTime;
    String formattedStartTime;
    long finishTime;
    String formattedFinishTime;
    boolean transferResult;
    String uid;
    String senderFirst6;
    String senderLast4;
    String senderTckn;
    String senderChannelType;
    String senderCardLabel;
    String maskedCardholderName;
    String receiverCardNumber;
    String receiverMsisdn;
    String msisdnTransferType;
    String paymentType;
    String amount;
    String commisionAmount;
    boolean limitsOk;
    boolean commisionOk;
    String limitMessage;
    String explanation;
    String failureCause;
    String mobileChannel;
    String mobileDevice;

    /**
     * Parceler creates instances through this no-argument constructor and then assigns each field
     * itself.
     */
    @ParcelConstructor
    public TransferLogResponse()
    {

    }
}
