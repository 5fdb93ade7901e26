/*
 * Carries a coupon code together with ticket details for a coupon check. The ticket details go out
 * under the JSON key "ticketInfo", even though the field is named ticketList.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCouponPost {

    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("ticketInfo")
    @Expose
    private TicketList ticketList;
    @SerializedName("isTest")
    @Expose
    private int isTest;

    /**
     * As the only constructor, it needs all three values at creation; isTest is an int, so it is
     * serialized as a JSON number, not a boolean.
     */
    public CheckCouponPost(String couponCode, TicketList ticketList, int isTest) {
        this.couponCode = couponCode;
        this.ticketList = ticketList;
        this.isTest = isTest;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public TicketList getTicketList() {
        return ticketList;
    }

    public void setTicketList(TicketList ticketList) {
        this.ticketList = ticketList;
    }

    public int getIsTest() {
        return isTest;
    }

    public void setIsTest(int isTest) {
        this.isTest = isTest;
    }
}
