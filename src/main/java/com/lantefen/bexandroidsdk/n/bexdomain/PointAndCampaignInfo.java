/*
 * Holds point balances, point usage, a bank and campaign details as a data bean. Lombok's @Data
 * supplies the accessors not written by hand, and @Parcel lets the Parcelable wrapper rebuild it
 * with the no-argument constructor followed by setters.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import java.util.Arrays;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
public class PointAndCampaignInfo {
    String point;
    String pointAmount;
    String pointUsageAmount;
    String remainingAmount;
    String totalPoint;
    String totalPointAmount;
    boolean usePoint;

    /**
     * May be null; the wrapper keeps null and empty arrays distinct.
     */
    CampaignDetails[] arrCampaignDetails;
    Bank bank;
    boolean pointAllowed;

    public CampaignDetails[] getArrCampaignDetails() {
        return arrCampaignDetails;
    }

    public void setArrCampaignDetails(CampaignDetails[] arrCampaignDetails) {
        this.arrCampaignDetails = arrCampaignDetails;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }
    public void setPointAllowed(boolean  pointAllowed) {
        this.pointAllowed = pointAllowed;
    }

    public boolean isPointAllowed() {
        return pointAllowed;
    }

    @ParcelConstructor
    public PointAndCampaignInfo() {
    }
}
