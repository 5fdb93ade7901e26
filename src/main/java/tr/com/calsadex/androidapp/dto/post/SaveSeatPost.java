/*
 * Holds one seat-save request body that Gson turns into JSON, each field written under the
 * upper-case key given in its @SerializedName annotation. Callers fill it through the setters and
 * hand the object to a serializer; nothing in the class validates, converts or links one field to
 * another. Single values are all String, so hours, dates and codes travel as JSON strings. Six
 * fields are lists for several entries in one request. With Gson's default settings, a list field
 * left null is omitted from the output rather than sent as an empty array.
 */
package tr.com.calsadex.androidapp.dto.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveSeatPost {

    /**
     * The annotation, not the Java field name, decides the JSON key. Renaming a field leaves the
     * wire format unchanged, but editing the annotation string changes the key the receiver sees.
     */
    @SerializedName("FKSEFERARAYOLBEGINID")
    @Expose
    private String fKSEFERARAYOLBEGINID;
    @SerializedName("FKTERMINALENDID")
    @Expose
    private String fKTERMINALENDID;
    @SerializedName("BINISTERMINAL")
    @Expose
    private String bINISTERMINAL;
    /**
     * Nothing here checks that the reservation codes, names, surnames, genders, seat numbers and
     * amounts lists have equal sizes. Any pairing of their entries by index rests entirely on the
     * code that fills them.
     */
    @SerializedName("PKRESERVATIONCODE")
    @Expose
    private List<String> pKRESERVATIONCODE = null;
    @SerializedName("CUSTOMERTEL")
    @Expose
    private String cUSTOMERTEL;
    @SerializedName("CUSTOMERSURNAME")
    @Expose
    private List<String> cUSTOMERSURNAME = null;
    @SerializedName("COMPANYCODE")
    @Expose
    private String cOMPANYCODE;
    @SerializedName("FKSEFERARAYOLENDID")
    @Expose
    private String fKSEFERARAYOLENDID;
    @SerializedName("CUSTOMERCODE")
    @Expose
    private String cUSTOMERCODE;
    @SerializedName("BINISSERVIS")
    @Expose
    private String bINISSERVIS;
    @SerializedName("SEFERDATE")
    @Expose
    private String sEFERDATE;
    /**
     * Unlike the surrounding string fields, the elements are Integer and go out as bare JSON
     * numbers, e.g. [12, 13] rather than ["12", "13"].
     */
    @SerializedName("SEATNO")
    @Expose
    private List<Integer> sEATNO = null;
    @SerializedName("SALESTERMINAL")
    @Expose
    private String sALESTERMINAL;
    @SerializedName("CUSTOMERMAIL")
    @Expose
    private String cUSTOMERMAIL;
    @SerializedName("INISTERMINALHOUR")
    @Expose
    private String iNISTERMINALHOUR;
    @SerializedName("BINISTERMINALHOUR")
    @Expose
    private String bINISTERMINALHOUR;
    @SerializedName("CUSTOMERGENDER")
    @Expose
    private List<String> cUSTOMERGENDER = null;
    @SerializedName("INISTERMINAL")
    @Expose
    private String iNISTERMINAL;
    /**
     * Each SaveSeatAmount element is written by Gson's reflection as a nested JSON object inside
     * the AMOUNT array.
     */
    @SerializedName("AMOUNT")
    @Expose
    private List<SaveSeatAmount> aMOUNT = null;
    @SerializedName("CUSTOMERNAME")
    @Expose
    private List<String> cUSTOMERNAME = null;
    @SerializedName("SEFERHOUR")
    @Expose
    private String sEFERHOUR;
    @SerializedName("SEFERNAME")
    @Expose
    private String sEFERNAME;
    @SerializedName("BINISSERVISHOUR")
    @Expose
    private String bINISSERVISHOUR;
    @SerializedName("FKTERMINALBEGINID")
    @Expose
    private String fKTERMINALBEGINID;
    @SerializedName("SIRANO1")
    @Expose
    private String sIRANO1;
    @SerializedName("SEFERNO")
    @Expose
    private String sEFERNO;
    @SerializedName("SIRANO2")
    @Expose
    private String sIRANO2;

    public String getFKSEFERARAYOLBEGINID() {
        return fKSEFERARAYOLBEGINID;
    }

    public void setFKSEFERARAYOLBEGINID(String fKSEFERARAYOLBEGINID) {
        this.fKSEFERARAYOLBEGINID = fKSEFERARAYOLBEGINID;
    }

    public String getFKTERMINALENDID() {
        return fKTERMINALENDID;
    }

    public void setFKTERMINALENDID(String fKTERMINALENDID) {
        this.fKTERMINALENDID = fKTERMINALENDID;
    }

    public String getBINISTERMINAL() {
        return bINISTERMINAL;
    }

    public void setBINISTERMINAL(String bINISTERMINAL) {
        this.bINISTERMINAL = bINISTERMINAL;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes what the
     * next serialization sends.
     */
    public List<String> getPKRESERVATIONCODE() {
        return pKRESERVATIONCODE;
    }

    /**
     * Keeps the caller's list reference as is. Passing null removes PKRESERVATIONCODE from the
     * output under Gson's default settings, while an empty list is written as [].
     */
    public void setPKRESERVATIONCODE(List<String> pKRESERVATIONCODE) {
        this.pKRESERVATIONCODE = pKRESERVATIONCODE;
    }

    public String getCUSTOMERTEL() {
        return cUSTOMERTEL;
    }

    public void setCUSTOMERTEL(String cUSTOMERTEL) {
        this.cUSTOMERTEL = cUSTOMERTEL;
    }

    public List<String> getCUSTOMERSURNAME() {
        return cUSTOMERSURNAME;
    }

    public void setCUSTOMERSURNAME(List<String> cUSTOMERSURNAME) {
        this.cUSTOMERSURNAME = cUSTOMERSURNAME;
    }

    public String getCOMPANYCODE() {
        return cOMPANYCODE;
    }

    public void setCOMPANYCODE(String cOMPANYCODE) {
        this.cOMPANYCODE = cOMPANYCODE;
    }

    public String getFKSEFERARAYOLENDID() {
        return fKSEFERARAYOLENDID;
    }

    public void setFKSEFERARAYOLENDID(String fKSEFERARAYOLENDID) {
        this.fKSEFERARAYOLENDID = fKSEFERARAYOLENDID;
    }

    public String getCUSTOMERCODE() {
        return cUSTOMERCODE;
    }

    public void setCUSTOMERCODE(String cUSTOMERCODE) {
        this.cUSTOMERCODE = cUSTOMERCODE;
    }

    public String getBINISSERVIS() {
        return bINISSERVIS;
    }

    public void setBINISSERVIS(String bINISSERVIS) {
        this.bINISSERVIS = bINISSERVIS;
    }

    public String getSEFERDATE() {
        return sEFERDATE;
    }

    public void setSEFERDATE(String sEFERDATE) {
        this.sEFERDATE = sEFERDATE;
    }

    /**
     * Hands back the same list instance that the setter stored, or null if none was set.
     */
    public List<Integer> getSEATNO() {
        return sEATNO;
    }

    /**
     * Later changes the caller makes to this list show up in the request, because the reference is
     * stored, not copied.
     */
    public void setSEATNO(List<Integer> sEATNO) {
        this.sEATNO = sEATNO;
    }

    public String getSALESTERMINAL() {
        return sALESTERMINAL;
    }

    public void setSALESTERMINAL(String sALESTERMINAL) {
        this.sALESTERMINAL = sALESTERMINAL;
    }

    public String getCUSTOMERMAIL() {
        return cUSTOMERMAIL;
    }

    public void setCUSTOMERMAIL(String cUSTOMERMAIL) {
        this.cUSTOMERMAIL = cUSTOMERMAIL;
    }

    public String getINISTERMINALHOUR() {
        return iNISTERMINALHOUR;
    }

    public void setINISTERMINALHOUR(String iNISTERMINALHOUR) {
        this.iNISTERMINALHOUR = iNISTERMINALHOUR;
    }

    public String getBINISTERMINALHOUR() {
        return bINISTERMINALHOUR;
    }

    public void setBINISTERMINALHOUR(String bINISTERMINALHOUR) {
        this.bINISTERMINALHOUR = bINISTERMINALHOUR;
    }

    public List<String> getCUSTOMERGENDER() {
        return cUSTOMERGENDER;
    }

    public void setCUSTOMERGENDER(List<String> cUSTOMERGENDER) {
        this.cUSTOMERGENDER = cUSTOMERGENDER;
    }

    public String getINISTERMINAL() {
        return iNISTERMINAL;
    }

    public void setINISTERMINAL(String iNISTERMINAL) {
        this.iNISTERMINAL = iNISTERMINAL;
    }

    /**
     * Gives direct access to the stored amount list, so its elements can be edited in place before
     * the object is serialized.
     */
    public List<SaveSeatAmount> getAMOUNT() {
        return aMOUNT;
    }

    public void setAMOUNT(List<SaveSeatAmount> aMOUNT) {
        this.aMOUNT = aMOUNT;
    }

    public List<String> getCUSTOMERNAME() {
        return cUSTOMERNAME;
    }

    public void setCUSTOMERNAME(List<String> cUSTOMERNAME) {
        this.cUSTOMERNAME = cUSTOMERNAME;
    }

    public String getSEFERHOUR() {
        return sEFERHOUR;
    }

    public void setSEFERHOUR(String sEFERHOUR) {
        this.sEFERHOUR = sEFERHOUR;
    }

    public String getSEFERNAME() {
        return sEFERNAME;
    }

    public void setSEFERNAME(String sEFERNAME) {
        this.sEFERNAME = sEFERNAME;
    }

    public String getBINISSERVISHOUR() {
        return bINISSERVISHOUR;
    }

    public void setBINISSERVISHOUR(String bINISSERVISHOUR) {
        this.bINISSERVISHOUR = bINISSERVISHOUR;
    }

    public String getFKTERMINALBEGINID() {
        return fKTERMINALBEGINID;
    }

    public void setFKTERMINALBEGINID(String fKTERMINALBEGINID) {
        this.fKTERMINALBEGINID = fKTERMINALBEGINID;
    }

    public String getSIRANO1() {
        return sIRANO1;
    }

    public void setSIRANO1(String sIRANO1) {
        this.sIRANO1 = sIRANO1;
    }

    public String getSEFERNO() {
        return sEFERNO;
    }

    public void setSEFERNO(String sEFERNO) {
        this.sEFERNO = sEFERNO;
    }

    public String getSIRANO2() {
        return sIRANO2;
    }

    /**
     * Like every setter here, it stores the value exactly as given, with no trimming or format
     * check. An empty string is still sent as "", whereas null is left out under default settings.
     */
    public void setSIRANO2(String sIRANO2) {
        this.sIRANO2 = sIRANO2;
    }

}
