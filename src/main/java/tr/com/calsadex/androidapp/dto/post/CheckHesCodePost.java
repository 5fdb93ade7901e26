/*
 * Bundles the values of a request to check a HesCode: SRefNo, SeferNo, SeferDate, TCNo, HesCode,
 * YolcuType and SoldBranchCode, each sent under that JSON key. Every value is a plain field with
 * its own setter. Nothing here checks or formats a value, so dates and numbers must already be the
 * strings the server expects.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckHesCodePost {

    /**
     * The field starts with a lowercase letter but maps to the capitalized key "SRefNo"; its
     * accessors are getsRefNo and setsRefNo, following the field name exactly.
     */
    @SerializedName("SRefNo")
    @Expose
    private String sRefNo;
    @SerializedName("SeferNo")
    @Expose
    private String seferNo;
    @SerializedName("SeferDate")
    @Expose
    private String seferDate;
    /**
     * As with sRefNo, the accessors keep the field's lowercase prefix: gettCNo and settCNo.
     */
    @SerializedName("TCNo")
    @Expose
    private String tCNo;
    @SerializedName("HesCode")
    @Expose
    private String hesCode;
    /**
     * yolcuType is the only int here, so it is 0 until set and is always written, while the string
     * fields are omitted while null under default Gson settings.
     */
    @SerializedName("YolcuType")
    @Expose
    private int yolcuType;
    @SerializedName("SoldBranchCode")
    @Expose
    private String soldBranchCode;

    public String getsRefNo() {
        return sRefNo;
    }

    public void setsRefNo(String sRefNo) {
        this.sRefNo = sRefNo;
    }

    public String getSeferNo() {
        return seferNo;
    }

    public void setSeferNo(String seferNo) {
        this.seferNo = seferNo;
    }

    public String getSeferDate() {
        return seferDate;
    }

    public void setSeferDate(String seferDate) {
        this.seferDate = seferDate;
    }

    public String gettCNo() {
        return tCNo;
    }

    public void settCNo(String tCNo) {
        this.tCNo = tCNo;
    }

    public String getHesCode() {
        return hesCode;
    }

    public void setHesCode(String hesCode) {
        this.hesCode = hesCode;
    }

    public String getSoldBranchCode() {
        return soldBranchCode;
    }

    public void setSoldBranchCode(String soldBranchCode) {
        this.soldBranchCode = soldBranchCode;
    }

    public int getYolcuType() {
        return yolcuType;
    }

    public void setYolcuType(int yolcuType) {
        this.yolcuType = yolcuType;
    }
}
