/*
 * Holds the three strings of a card detail request with value semantics: field-by-field equals and
 * hashCode, getters, setters and a toString that lists every field. The @ParcelConstructor marks
 * the constructor that the Parcelable wrapper calls when it rebuilds an instance. Its parameter
 * order must therefore match the order in which the wrapper reads.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class CardDetailRequest {
    /**
     * The fields are package-private so that the wrapper's write method in this package can read
     * them directly.
     */
    String first6;
    String last4;
    String userId;

    @ParcelConstructor
    public CardDetailRequest(String first6, String last4, String userId) {
        this.first6 = first6;
        this.last4 = last4;
        this.userId = userId;
    }

    /**
     * equals asks the other object's canEqual. A subclass that overrides it can then refuse
     * equality with plain instances, which keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CardDetailRequest;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CardDetailRequest)) return false;
        final CardDetailRequest other = (CardDetailRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$first6 = this.getFirst6();
        final Object other$first6 = other.getFirst6();
        // A null field equals only null. Otherwise String.equals decides.
        if (this$first6 == null ? other$first6 != null : !this$first6.equals(other$first6)) return false;
        final Object this$last4 = this.getLast4();
        final Object other$last4 = other.getLast4();
        if (this$last4 == null ? other$last4 != null : !this$last4.equals(other$last4)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        return true;
    }

    public String getFirst6() {
        return this.first6;
    }

    public String getLast4() {
        return this.last4;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, using 43 for null. With all three
        // fields null this gives 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
        final int PRIME = 59;
        int result = 1;
        final Object $first6 = this.getFirst6();
        result = result * PRIME + ($first6 == null ? 43 : $first6.hashCode());
        final Object $last4 = this.getLast4();
        result = result * PRIME + ($last4 == null ? 43 : $last4.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        return result;
    }

    public void setFirst6(String first6) {
        this.first6 = first6;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "CardDetailRequest(first6=" + this.getFirst6() + ", last4=" + this.getLast4() + ", userId=" + this.getUserId() + ")";
    }

}
