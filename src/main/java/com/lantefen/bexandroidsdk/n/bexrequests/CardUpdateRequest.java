/*
 * Holds the fields of a card update request: userId, tckn, msisdn, cardLabel, first6, last4 and a
 * CardsUpdateType updateCode. It gives them value semantics through equals, hashCode, toString,
 * getters and setters. equals and hashCode cover the same seven fields in the same order, so equal
 * objects always hash alike. The @ParcelConstructor constructor is what the Parcelable wrapper
 * calls on read, so its parameter order is tied to the wrapper's read order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.en.CardsUpdateType;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class CardUpdateRequest {
    /**
     * The fields are package-private, not private, because the wrapper's write method reads them
     * directly.
     */
    String userId;
    String tckn;
    String msisdn;
    String cardLabel;
    String first6;
    String last4;
    /**
     * updateCode may be null. equals, hashCode, toString and both wrapper methods each handle that
     * case.
     */
    CardsUpdateType updateCode;

    @ParcelConstructor
    public CardUpdateRequest(String userId, String tckn, String msisdn, String cardLabel, String first6, String last4, CardsUpdateType updateCode) {
        this.userId = userId;
        this.tckn = tckn;
        this.msisdn = msisdn;
        this.cardLabel = cardLabel;
        this.first6 = first6;
        this.last4 = last4;
        this.updateCode = updateCode;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CardUpdateRequest;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CardUpdateRequest)) return false;
        final CardUpdateRequest other = (CardUpdateRequest) o;
        // Calling other.canEqual(this), not the reverse, lets a subclass that overrides canEqual
        // refuse equality with a plain CardUpdateRequest from either side.
        if (!other.canEqual(this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Each field pair must be both null or equal by equals. The first mismatch returns false
        // and stops the remaining checks.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$tckn = this.getTckn();
        final Object other$tckn = other.getTckn();
        if (this$tckn == null ? other$tckn != null : !this$tckn.equals(other$tckn)) return false;
        final Object this$msisdn = this.getMsisdn();
        final Object other$msisdn = other.getMsisdn();
        if (this$msisdn == null ? other$msisdn != null : !this$msisdn.equals(other$msisdn)) return false;
        final Object this$cardLabel = this.getCardLabel();
        final Object other$cardLabel = other.getCardLabel();
        if (this$cardLabel == null ? other$cardLabel != null : !this$cardLabel.equals(other$cardLabel)) return false;
        final Object this$first6 = this.getFirst6();
        final Object other$first6 = other.getFirst6();
        if (this$first6 == null ? other$first6 != null : !this$first6.equals(other$first6)) return false;
        final Object this$last4 = this.getLast4();
        final Object other$last4 = other.getLast4();
        if (this$last4 == null ? other$last4 != null : !this$last4.equals(other$last4)) return false;
        final Object this$updateCode = this.getUpdateCode();
        final Object other$updateCode = other.getUpdateCode();
        // For an enum, equals compares identity, so this passes only when both requests hold the
        // same constant.
        if (this$updateCode == null ? other$updateCode != null : !this$updateCode.equals(other$updateCode))
            return false;
        return true;
    }

    public String getCardLabel() {
        return this.cardLabel;
    }

    public String getFirst6() {
        return this.first6;
    }

    public String getLast4() {
        return this.last4;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getTckn() {
        return this.tckn;
    }

    public CardsUpdateType getUpdateCode() {
        return this.updateCode;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // The seven fields fold in as result*59 plus each hash, with 43 for null. Two null fields
        // take the value from 1 to 102 and then to 6061. int overflow wraps silently, so the
        // result can be negative.
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $tckn = this.getTckn();
        result = result * PRIME + ($tckn == null ? 43 : $tckn.hashCode());
        final Object $msisdn = this.getMsisdn();
        result = result * PRIME + ($msisdn == null ? 43 : $msisdn.hashCode());
        final Object $cardLabel = this.getCardLabel();
        result = result * PRIME + ($cardLabel == null ? 43 : $cardLabel.hashCode());
        final Object $first6 = this.getFirst6();
        result = result * PRIME + ($first6 == null ? 43 : $first6.hashCode());
        final Object $last4 = this.getLast4();
        result = result * PRIME + ($last4 == null ? 43 : $last4.hashCode());
        final Object $updateCode = this.getUpdateCode();
        result = result * PRIME + ($updateCode == null ? 43 : $updateCode.hashCode());
        return result;
    }

    /**
     * The setters change the instance in place. Changing a field after the object is stored as a
     * HashMap key or HashSet element changes its hashCode, and the collection then cannot find it.
     */
    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public void setUpdateCode(CardsUpdateType updateCode) {
        this.updateCode = updateCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Each field prints through string concatenation, so null fields appear as the text null
        // and updateCode appears as its constant name.
        return "CardUpdateRequest(userId=" + this.getUserId() + ", tckn=" + this.getTckn() + ", msisdn=" + this.getMsisdn() + ", cardLabel=" + this.getCardLabel() + ", first6=" + this.getFirst6() + ", last4=" + this.getLast4() + ", updateCode=" + this.getUpdateCode() + ")";
    }

}
