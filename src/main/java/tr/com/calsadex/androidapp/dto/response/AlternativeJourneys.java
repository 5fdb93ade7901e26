/*
 * Carries one journey row that Gson fills from JSON using the upper-case keys in the annotations,
 * and that can also be passed between Android components as a Parcelable. The parcel path covers
 * only the nineteen String fields: writeToParcel writes them in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. On a copy rebuilt from
 * a parcel the sixteen Integer fields and the Object field are null, so those values exist only on
 * the instance Gson produced.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the Parcel constructor is declared, so the class has no no-argument constructor. Gson
 * therefore allocates instances without running any constructor, and every field whose key is
 * missing from the JSON stays null.
 */
public class AlternativeJourneys implements Parcelable {

    /**
     * Each field maps to the JSON key in its SerializedName. Renaming a Java field does not affect
     * JSON matching, but changing a SerializedName value does, and an unmatched key is silently
     * ignored.
     */
    @SerializedName("BEGINARAYOLID")
    @Expose
    private Integer bEGINARAYOLID;
    @SerializedName("BEGINID")
    @Expose
    private Integer bEGINID;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a Boolean,
     * a Double for any number, a list, or a map of nested values. Callers must check the runtime
     * type before casting.
     */
    @SerializedName("BUSDESCRIPTION")
    @Expose
    private Object bUSDESCRIPTION;
    @SerializedName("BUSDESCRIPTIONID")
    @Expose
    private Integer bUSDESCRIPTIONID;
    @SerializedName("BUSTYPE")
    @Expose
    private String bUSTYPE;
    /**
     * The Integer fields accept whole JSON numbers, and Gson also reads numeric strings such as
     * "12". A fractional value such as 12.5 makes parsing of the whole response fail with a
     * JsonSyntaxException. An absent key leaves the field null rather than zero, so unboxing it
     * needs a null check.
     */
    @SerializedName("CARDPRICE")
    @Expose
    private Integer cARDPRICE;
    @SerializedName("CURRENCY")
    @Expose
    private Integer cURRENCY;
    @SerializedName("DISCOUNTPRICE")
    @Expose
    private Integer dISCOUNTPRICE;
    @SerializedName("ENDARAYOLID")
    @Expose
    private Integer eNDARAYOLID;
    @SerializedName("ENDHOUR")
    @Expose
    private String eNDHOUR;
    @SerializedName("ENDID")
    @Expose
    private Integer eNDID;
    @SerializedName("ENDLOCATION")
    @Expose
    private String eNDLOCATION;
    @SerializedName("EXTRASEFER")
    @Expose
    private String eXTRASEFER;
    @SerializedName("FIYAT")
    @Expose
    private Integer fIYAT;
    @SerializedName("GUZERGAH")
    @Expose
    private String gUZERGAH;
    @SerializedName("INTPRICE")
    @Expose
    private Integer iNTPRICE;
    @SerializedName("JOURNEYDSC")
    @Expose
    private String jOURNEYDSC;
    @SerializedName("KALANKOLTUK")
    @Expose
    private Integer kALANKOLTUK;
    @SerializedName("LINKOK")
    @Expose
    private Integer lINKOK;
    @SerializedName("SEFERNO")
    @Expose
    private String sEFERNO;
    @SerializedName("SEFERTARIHI")
    @Expose
    private String sEFERTARIHI;
    @SerializedName("SEFERTARIHISTR")
    @Expose
    private String sEFERTARIHISTR;
    @SerializedName("SIRANO1")
    @Expose
    private Integer sIRANO1;
    @SerializedName("SIRANO2")
    @Expose
    private Integer sIRANO2;
    @SerializedName("STARTLOCATION")
    @Expose
    private String sTARTLOCATION;
    @SerializedName("STOPHOUR")
    @Expose
    private String sTOPHOUR;
    /**
     * The date and hour values are kept as the raw strings from the JSON, with no parsing. The
     * plain and STR-suffixed forms are stored and parcelled as separate, independent strings.
     */
    @SerializedName("BINISARAYOLDATE")
    @Expose
    private String bINISARAYOLDATE;
    @SerializedName("BINISARAYOLDATESTR")
    @Expose
    private String bINISARAYOLDATESTR;
    @SerializedName("INISARAYOLDATE")
    @Expose
    private String iNISARAYOLDATE;
    @SerializedName("INISARAYOLDATESTR")
    @Expose
    private String iNISARAYOLDATESTR;
    @SerializedName("SCHEMADSC")
    @Expose
    private String sCHEMADSC;
    @SerializedName("SEFERHOUR")
    @Expose
    private String sEFERHOUR;
    @SerializedName("SEFERSURE")
    @Expose
    private String sEFERSURE;
    @SerializedName("SEGMENTLOGOURL")
    @Expose
    private String sEGMENTLOGOURL;
    @SerializedName("SEGMENTTYPEID")
    @Expose
    private Integer sEGMENTTYPEID;
    @SerializedName("SUITFLAG")
    @Expose
    private Integer sUITFLAG;

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. Parcels carry no field
     * names, so adding, removing or reordering a line here without the matching change there
     * shifts every later value into the wrong field. A null written by writeString comes back as
     * null here.
     */
    protected AlternativeJourneys(Parcel in) {
        bUSTYPE = in.readString();
        eNDHOUR = in.readString();
        eNDLOCATION = in.readString();
        eXTRASEFER = in.readString();
        gUZERGAH = in.readString();
        jOURNEYDSC = in.readString();
        sEFERNO = in.readString();
        sEFERTARIHI = in.readString();
        sEFERTARIHISTR = in.readString();
        sTARTLOCATION = in.readString();
        sTOPHOUR = in.readString();
        bINISARAYOLDATE = in.readString();
        bINISARAYOLDATESTR = in.readString();
        iNISARAYOLDATE = in.readString();
        iNISARAYOLDATESTR = in.readString();
        sCHEMADSC = in.readString();
        sEFERHOUR = in.readString();
        sEFERSURE = in.readString();
        sEGMENTLOGOURL = in.readString();
    }

    /**
     * Android needs this public static field named CREATOR to rebuild instances from a parcel, for
     * example when one is read back from an Intent extra or a Bundle. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<AlternativeJourneys> CREATOR = new Creator<AlternativeJourneys>() {
        @Override
        public AlternativeJourneys createFromParcel(Parcel in) {
            return new AlternativeJourneys(in);
        }

        @Override
        public AlternativeJourneys[] newArray(int size) {
            return new AlternativeJourneys[size];
        }
    };

    /**
     * Accessors read and write fields directly, with no checks. A value set on an Integer field or
     * on the Object field is kept in memory but is not written by writeToParcel, so it does not
     * reach a parcelled copy.
     */
    public Integer getbEGINARAYOLID() {
        return bEGINARAYOLID;
    }

    public void setbEGINARAYOLID(Integer bEGINARAYOLID) {
        this.bEGINARAYOLID = bEGINARAYOLID;
    }

    public Integer getbEGINID() {
        return bEGINID;
    }

    public void setbEGINID(Integer bEGINID) {
        this.bEGINID = bEGINID;
    }

    public Object getbUSDESCRIPTION() {
        return bUSDESCRIPTION;
    }

    public void setbUSDESCRIPTION(Object bUSDESCRIPTION) {
        this.bUSDESCRIPTION = bUSDESCRIPTION;
    }

    public Integer getbUSDESCRIPTIONID() {
        return bUSDESCRIPTIONID;
    }

    public void setbUSDESCRIPTIONID(Integer bUSDESCRIPTIONID) {
        this.bUSDESCRIPTIONID = bUSDESCRIPTIONID;
    }

    public String getbUSTYPE() {
        return bUSTYPE;
    }

    public void setbUSTYPE(String bUSTYPE) {
        this.bUSTYPE = bUSTYPE;
    }

    public Integer getcARDPRICE() {
        return cARDPRICE;
    }

    public void setcARDPRICE(Integer cARDPRICE) {
        this.cARDPRICE = cARDPRICE;
    }

    public Integer getcURRENCY() {
        return cURRENCY;
    }

    public void setcURRENCY(Integer cURRENCY) {
        this.cURRENCY = cURRENCY;
    }

    public Integer getdISCOUNTPRICE() {
        return dISCOUNTPRICE;
    }

    public void setdISCOUNTPRICE(Integer dISCOUNTPRICE) {
        this.dISCOUNTPRICE = dISCOUNTPRICE;
    }

    public Integer geteNDARAYOLID() {
        return eNDARAYOLID;
    }

    public void seteNDARAYOLID(Integer eNDARAYOLID) {
        this.eNDARAYOLID = eNDARAYOLID;
    }

    public String geteNDHOUR() {
        return eNDHOUR;
    }

    public void seteNDHOUR(String eNDHOUR) {
        this.eNDHOUR = eNDHOUR;
    }

    public Integer geteNDID() {
        return eNDID;
    }

    public void seteNDID(Integer eNDID) {
        this.eNDID = eNDID;
    }

    public String geteNDLOCATION() {
        return eNDLOCATION;
    }

    public void seteNDLOCATION(String eNDLOCATION) {
        this.eNDLOCATION = eNDLOCATION;
    }

    public String geteXTRASEFER() {
        return eXTRASEFER;
    }

    public void seteXTRASEFER(String eXTRASEFER) {
        this.eXTRASEFER = eXTRASEFER;
    }

    public Integer getfIYAT() {
        return fIYAT;
    }

    public void setfIYAT(Integer fIYAT) {
        this.fIYAT = fIYAT;
    }

    public String getgUZERGAH() {
        return gUZERGAH;
    }

    public void setgUZERGAH(String gUZERGAH) {
        this.gUZERGAH = gUZERGAH;
    }

    public Integer getiNTPRICE() {
        return iNTPRICE;
    }

    public void setiNTPRICE(Integer iNTPRICE) {
        this.iNTPRICE = iNTPRICE;
    }

    public String getjOURNEYDSC() {
        return jOURNEYDSC;
    }

    public void setjOURNEYDSC(String jOURNEYDSC) {
        this.jOURNEYDSC = jOURNEYDSC;
    }

    public Integer getkALANKOLTUK() {
        return kALANKOLTUK;
    }

    public void setkALANKOLTUK(Integer kALANKOLTUK) {
        this.kALANKOLTUK = kALANKOLTUK;
    }

    public Integer getlINKOK() {
        return lINKOK;
    }

    public void setlINKOK(Integer lINKOK) {
        this.lINKOK = lINKOK;
    }

    public String getsEFERNO() {
        return sEFERNO;
    }

    public void setsEFERNO(String sEFERNO) {
        this.sEFERNO = sEFERNO;
    }

    public String getsEFERTARIHI() {
        return sEFERTARIHI;
    }

    public void setsEFERTARIHI(String sEFERTARIHI) {
        this.sEFERTARIHI = sEFERTARIHI;
    }

    public String getsEFERTARIHISTR() {
        return sEFERTARIHISTR;
    }

    public void setsEFERTARIHISTR(String sEFERTARIHISTR) {
        this.sEFERTARIHISTR = sEFERTARIHISTR;
    }

    public Integer getsIRANO1() {
        return sIRANO1;
    }

    public void setsIRANO1(Integer sIRANO1) {
        this.sIRANO1 = sIRANO1;
    }

    public Integer getsIRANO2() {
        return sIRANO2;
    }

    public void setsIRANO2(Integer sIRANO2) {
        this.sIRANO2 = sIRANO2;
    }

    public String getsTARTLOCATION() {
        return sTARTLOCATION;
    }

    public void setsTARTLOCATION(String sTARTLOCATION) {
        this.sTARTLOCATION = sTARTLOCATION;
    }

    public String getsTOPHOUR() {
        return sTOPHOUR;
    }

    public void setsTOPHOUR(String sTOPHOUR) {
        this.sTOPHOUR = sTOPHOUR;
    }

    public String getbINISARAYOLDATE() {
        return bINISARAYOLDATE;
    }

    public void setbINISARAYOLDATE(String bINISARAYOLDATE) {
        this.bINISARAYOLDATE = bINISARAYOLDATE;
    }

    public String getbINISARAYOLDATESTR() {
        return bINISARAYOLDATESTR;
    }

    public void setbINISARAYOLDATESTR(String bINISARAYOLDATESTR) {
        this.bINISARAYOLDATESTR = bINISARAYOLDATESTR;
    }

    public String getiNISARAYOLDATE() {
        return iNISARAYOLDATE;
    }

    public void setiNISARAYOLDATE(String iNISARAYOLDATE) {
        this.iNISARAYOLDATE = iNISARAYOLDATE;
    }

    public String getiNISARAYOLDATESTR() {
        return iNISARAYOLDATESTR;
    }

    public void setiNISARAYOLDATESTR(String iNISARAYOLDATESTR) {
        this.iNISARAYOLDATESTR = iNISARAYOLDATESTR;
    }

    public String getsCHEMADSC() {
        return sCHEMADSC;
    }

    public void setsCHEMADSC(String sCHEMADSC) {
        this.sCHEMADSC = sCHEMADSC;
    }

    public String getsEFERHOUR() {
        return sEFERHOUR;
    }

    public void setsEFERHOUR(String sEFERHOUR) {
        this.sEFERHOUR = sEFERHOUR;
    }

    public String getsEFERSURE() {
        return sEFERSURE;
    }

    public void setsEFERSURE(String sEFERSURE) {
        this.sEFERSURE = sEFERSURE;
    }

    public String getsEGMENTLOGOURL() {
        return sEGMENTLOGOURL;
    }

    public void setsEGMENTLOGOURL(String sEGMENTLOGOURL) {
        this.sEGMENTLOGOURL = sEGMENTLOGOURL;
    }

    public Integer getsEGMENTTYPEID() {
        return sEGMENTTYPEID;
    }

    public void setsEGMENTTYPEID(Integer sEGMENTTYPEID) {
        this.sEGMENTTYPEID = sEGMENTTYPEID;
    }

    public Integer getsUITFLAG() {
        return sUITFLAG;
    }

    public void setsUITFLAG(Integer sUITFLAG) {
        this.sUITFLAG = sUITFLAG;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nineteen String fields in the order the Parcel constructor reads them. The flags
     * argument is never consulted, so every call writes the same bytes for the same field values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bUSTYPE);
        parcel.writeString(eNDHOUR);
        parcel.writeString(eNDLOCATION);
        parcel.writeString(eXTRASEFER);
        parcel.writeString(gUZERGAH);
        parcel.writeString(jOURNEYDSC);
        parcel.writeString(sEFERNO);
        parcel.writeString(sEFERTARIHI);
        parcel.writeString(sEFERTARIHISTR);
        parcel.writeString(sTARTLOCATION);
        parcel.writeString(sTOPHOUR);
        parcel.writeString(bINISARAYOLDATE);
        parcel.writeString(bINISARAYOLDATESTR);
        parcel.writeString(iNISARAYOLDATE);
        parcel.writeString(iNISARAYOLDATESTR);
        parcel.writeString(sCHEMADSC);
        parcel.writeString(sEFERHOUR);
        parcel.writeString(sEFERSURE);
        parcel.writeString(sEGMENTLOGOURL);
    }
}
