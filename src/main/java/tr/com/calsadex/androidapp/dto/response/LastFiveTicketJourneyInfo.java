/*
 * Holds one row of a last tickets reply as Gson maps it by key. Every value, including the amount,
 * the points, the seat and both dates, is kept as unparsed text, so callers convert what they
 * need.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastFiveTicketJourneyInfo {

    @SerializedName("DREFNO")
    @Expose
    private String refNo;

    /**
     * AMOUNT fills fiyat and VAMOUNT3 fills puan.
     */
    @SerializedName("AMOUNT")
    @Expose
    private String fiyat;

    @SerializedName("VAMOUNT3")
    @Expose
    private String puan;

    @SerializedName("SEFERNO")
    @Expose
    private String seferNo;

    @SerializedName("SEFERDATE")
    @Expose
    private String seferDate;

    /**
     * SEATNO fills koltuk and SOLDDATE fills satisTarihi.
     */
    @SerializedName("SEATNO")
    @Expose
    private String koltuk;

    @SerializedName("SOLDDATE")
    @Expose
    private String satisTarihi;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getFiyat() {
        return fiyat;
    }

    public void setFiyat(String fiyat) {
        this.fiyat = fiyat;
    }

    public String getPuan() {
        return puan;
    }

    public void setPuan(String puan) {
        this.puan = puan;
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

    public String getKoltuk() {
        return koltuk;
    }

    public void setKoltuk(String koltuk) {
        this.koltuk = koltuk;
    }

    public String getSatisTarihi() {
        return satisTarihi;
    }

    public void setSatisTarihi(String satisTarihi) {
        this.satisTarihi = satisTarihi;
    }

}
