/*
 * Holds six values from a JSON object under the keys SONUC, SREFNO, SONUCACIKLAMA, HESTCNO,
 * HESDATE and HESDSC, and each field carries the same name as its key.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckHesCodeResult {
    /**
     * SONUC is a primitive int, so an absent key yields 0, which cannot be told apart from a 0
     * that was sent. The other five fields are Strings and stay null when their keys are missing.
     */
    @Expose
    @SerializedName("SONUC")
    private int SONUC;
    @Expose
    @SerializedName("SREFNO")
    private String SREFNO;
    @Expose
    @SerializedName("SONUCACIKLAMA")
    private String SONUCACIKLAMA;
    @Expose
    @SerializedName("HESTCNO")
    private String HESTCNO;
    /**
     * HESDATE is kept as the raw string from the JSON, with no date parsing or format check.
     */
    @Expose
    @SerializedName("HESDATE")
    private String HESDATE;
    @Expose
    @SerializedName("HESDSC")
    private String HESDSC;

    public String getHESDATE() {
        return HESDATE;
    }

    public void setHESDATE(String hesdate) {
        this.HESDATE = hesdate;
    }

    public String getHESDSC() {
        return HESDSC;
    }

    public void setHESDSC(String hesdsc) {
        this.HESDSC = hesdsc;
    }

    public String getHESTCNO() {
        return HESTCNO;
    }

    public void setHESTCNO(String hestcno) {
        this.HESTCNO = hestcno;
    }

    public int getSONUC() {
        return SONUC;
    }

    public void setSONUC(int sonuc) {
        this.SONUC = sonuc;
    }

    public String getSONUCACIKLAMA() {
        return SONUCACIKLAMA;
    }

    public void setSONUCACIKLAMA(String sonucaciklama) {
        this.SONUCACIKLAMA = sonucaciklama;
    }

    public String getSREFNO() {
        return SREFNO;
    }

    public void setSREFNO(String srefno) {
        this.SREFNO = srefno;
    }
}
