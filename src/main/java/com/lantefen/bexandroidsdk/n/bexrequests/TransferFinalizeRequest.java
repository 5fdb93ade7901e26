/*
 * Carries the fourteen string values of a transfer finalize request; Lombok's @Data adds
 * accessors, equals, hashCode and toString, and Parceler rebuilds it through the annotated
 * constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

@org.parceler.Parcel
@lombok.Data
public class TransferFinalizeRequest {
    String utrn;
    String userId;
    String receiverCardNumber;
    String receiverMsisdn;
    String senderFirst6;
    String senderLast4;
    String senderTckn;
    String senderChannelType;
    String explanation;
    String paymentType;
    /**
     * amount is kept as a string, so nothing here checks that it is numeric.
     */
    String amount;
    String transferTypes;
    String mobileChannel;
    String mobileDevice;

    /**
     * Parameter order must stay matched to the wrapper's read, which passes values by position;
     * since every parameter is a String, a misordered edit still compiles.
     */
    @org.parceler.ParcelConstructor
    public TransferFinalizeRequest(String utrn, String userId, String receiverCardNumber, String receiverMsisdn,
                                   String senderFirst6, String senderLast4, String senderTckn,
                                   String senderChannelType, String explanation, String paymentType,
                                   String amount, String transferTypes, String mobileChannel, String mobileDevice) {
        this.utrn = utrn;
        this.userId = userId;
        this.receiverCardNumber = receiverCardNumber;
        this.receiverMsisdn = receiverMsisdn;
        this.senderFirst6 = senderFirst6;
        this.senderLast4 = senderLast4;
        this.senderTckn = senderTckn;
        this.senderChannelType = senderChannelType;
        this.explanation = explanation;
        this.paymentType = paymentType;
        this.amount = amount;
        this.transferTypes = transferTypes;
        this.mobileChannel = mobileChannel;
        this.mobileDevice = mobileDevice;
    }
}
