/*
 * Describes one stop, read by Gson from a JSON object with STOPNAME, STOPHOUR, PARENTCITYNAME,
 * GEOCITY and SIRANO keys. Getters and setters pass each value through unchanged, and toString
 * renders all five fields in a fixed format.
 */
package tr.com.calsadex.androidapp.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StationResponse {

    @Expose
    @SerializedName("STOPNAME")
    private String sTOPNAME;
    @Expose
    @SerializedName("STOPHOUR")
    private String sTOPHOUR;
    @Expose
    @SerializedName("PARENTCITYNAME")
    private String pARENTCITYNAME;
    @Expose
    @SerializedName("GEOCITY")
    private String gEOCITY;
    /**
     * A boxed Integer, so a missing SIRANO stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("SIRANO")
    private Integer sIRANO;

    public String getSTOPNAME() {
        return sTOPNAME;
    }

    public void setSTOPNAME(String sTOPNAME) {
        this.sTOPNAME = sTOPNAME;
    }

    public String getSTOPHOUR() {
        return sTOPHOUR;
    }

    public void setSTOPHOUR(String sTOPHOUR) {
        this.sTOPHOUR = sTOPHOUR;
    }

    public String getPARENTCITYNAME() {
        return pARENTCITYNAME;
    }

    public void setPARENTCITYNAME(String pARENTCITYNAME) {
        this.pARENTCITYNAME = pARENTCITYNAME;
    }

    public String getGEOCITY() {
        return gEOCITY;
    }

    public void setGEOCITY(String gEOCITY) {
        this.gEOCITY = gEOCITY;
    }

    public Integer getSIRANO() {
        return sIRANO;
    }

    public void setSIRANO(Integer sIRANO) {
        this.sIRANO = sIRANO;
    }

    /**
     * Concatenates the fields in declaration order, quoting the Strings. For example, sTOPNAME
     * "A", sIRANO 3 and the other fields null give StationResponse{sTOPNAME='A', sTOPHOUR='null',
     * pARENTCITYNAME='null', gEOCITY='null', sIRANO=3}.
     */
    @Override
    public String toString() {
        return "StationResponse{" +
                "sTOPNAME='" + sTOPNAME + '\'' +
                ", sTOPHOUR='" + sTOPHOUR + '\'' +
                ", pARENTCITYNAME='" + pARENTCITYNAME + '\'' +
                ", gEOCITY='" + gEOCITY + '\'' +
                ", sIRANO=" + sIRANO +
                '}';
    }
}
