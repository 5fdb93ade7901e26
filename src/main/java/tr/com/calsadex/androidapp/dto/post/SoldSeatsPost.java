/*
 * Bundles a sold-seats request for Gson. It holds reference numbers as a string list,
 * SoldSeatsAmount entries under the upper-case key AMOUNT, a SoldSeatsCardInfo object and an
 * error-message string. The keys mix letter cases, so each one must match its annotation exactly.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoldSeatsPost {

    @SerializedName("refNo")
    @Expose
    private List<String> refNo = null;
    @SerializedName("AMOUNT")
    @Expose
    private List<SoldSeatsAmount> aMOUNT = null;
    @SerializedName("cardInfo")
    @Expose
    private SoldSeatsCardInfo cardInfo;
    /**
     * This field is sent like any other; when null it is left out under Gson's default settings.
     */
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public List<String> getRefNo() {
        return refNo;
    }

    public void setRefNo(List<String> refNo) {
        this.refNo = refNo;
    }

    public List<SoldSeatsAmount> getAMOUNT() {
        return aMOUNT;
    }

    public void setAMOUNT(List<SoldSeatsAmount> aMOUNT) {
        this.aMOUNT = aMOUNT;
    }

    public SoldSeatsCardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(SoldSeatsCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
