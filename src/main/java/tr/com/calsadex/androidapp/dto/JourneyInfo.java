/*
 * Mutable holder of seven string values, each with a plain getter and setter that store and return
 * it unchanged, without parsing or checks.
 */
package tr.com.calsadex.androidapp.dto;

/**
 * Only the implicit no-argument constructor exists, so every field is null until its setter is
 * called.
 */
public class JourneyInfo {

    /**
     * All seven fields are Strings, so any number or date here is kept as whatever text the setter
     * received.
     */
    private String refNo;
    private String fiyat;
    private String puan;
    private String seferNo;
    private String seferDate;
    private String koltuk;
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
