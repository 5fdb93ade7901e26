/*
 * Holds the six strings of a card-number check: cardLabel, tckn, first6, last4, cvv and uid. It
 * gives them value semantics through equals, hashCode, getters, setters and a toString. equals and
 * hashCode walk the same fields in the same order, so equal instances always share a hash. The
 * @ParcelConstructor constructor is the one the Parcelable wrapper uses on read, which ties its
 * parameter order to the wrapper's read order.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class CheckCardNumberRequest {

    /**
     * The fields are package-private so the wrapper in this package can read them without getters.
     */
    String cardLabel;
    String tckn;
    String first6;
    String last4;
    String cvv;
    String uid;

    @ParcelConstructor
    public CheckCardNumberRequest(String cardLabel, String tckn, String first6, String last4, String cvv, String uid) {
        this.cardLabel = cardLabel;
        this.tckn = tckn;
        this.first6 = first6;
        this.last4 = last4;
        this.cvv = cvv;
        this.uid = uid;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CheckCardNumberRequest;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity check lets an object equal itself without comparing any fields.
        if (o == this) return true;
        if (!(o instanceof CheckCardNumberRequest)) return false;
        final CheckCardNumberRequest other = (CheckCardNumberRequest) o;
        // A subclass can override canEqual to refuse equality with plain instances. Asking the
        // other side keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$cardLabel = this.getCardLabel();
        final Object other$cardLabel = other.getCardLabel();
        // Each field must be null on both sides or equal by String.equals. Any mismatch ends the
        // check with false.
        if (this$cardLabel == null ? other$cardLabel != null : !this$cardLabel.equals(other$cardLabel)) return false;
        final Object this$tckn = this.getTckn();
        final Object other$tckn = other.getTckn();
        if (this$tckn == null ? other$tckn != null : !this$tckn.equals(other$tckn)) return false;
        final Object this$first6 = this.getFirst6();
        final Object other$first6 = other.getFirst6();
        if (this$first6 == null ? other$first6 != null : !this$first6.equals(other$first6)) return false;
        final Object this$last4 = this.getLast4();
        final Object other$last4 = other.getLast4();
        if (this$last4 == null ? other$last4 != null : !this$last4.equals(other$last4)) return false;
        final Object this$cvv = this.getCvv();
        final Object other$cvv = other.getCvv();
        if (this$cvv == null ? other$cvv != null : !this$cvv.equals(other$cvv)) return false;
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        // Reaching the end means all six fields matched.
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        return true;
    }

    public String getCardLabel() {
        return this.cardLabel;
    }

    public String getCvv() {
        return this.cvv;
    }

    public String getFirst6() {
        return this.first6;
    }

    public String getLast4() {
        return this.last4;
    }

    public String getTckn() {
        return this.tckn;
    }

    public String getUid() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        // Every field is folded in as result*59 plus its hash, or plus 43 when it is null. With
        // cardLabel and tckn both null the value goes from 1 to 102 and then to 6061. Products can
        // overflow int and wrap, so the result can be negative.
        final int PRIME = 59;
        int result = 1;
        final Object $cardLabel = this.getCardLabel();
        result = result * PRIME + ($cardLabel == null ? 43 : $cardLabel.hashCode());
        final Object $tckn = this.getTckn();
        result = result * PRIME + ($tckn == null ? 43 : $tckn.hashCode());
        final Object $first6 = this.getFirst6();
        result = result * PRIME + ($first6 == null ? 43 : $first6.hashCode());
        final Object $last4 = this.getLast4();
        result = result * PRIME + ($last4 == null ? 43 : $last4.hashCode());
        final Object $cvv = this.getCvv();
        result = result * PRIME + ($cvv == null ? 43 : $cvv.hashCode());
        final Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        return result;
    }

    /**
     * The setters change the instance in place. An instance stored in a hash-based collection must
     * not be changed, because its hashCode would move.
     */
    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // The fields print in declaration order, and null prints as the text null.
        return "CheckCardNumberRequest(cardLabel=" + this.getCardLabel() + ", tckn=" + this.getTckn() + ", first6=" + this.getFirst6() + ", last4=" + this.getLast4() + ", cvv=" + this.getCvv() + ", uid=" + this.getUid() + ")";
    }

}
