/*
 * Holds one journey record received as JSON and lets it move between Android components as a
 * Parcelable. Gson fills each field from the JSON key named in its @SerializedName, and the
 * getters and setters pass values through unchanged. writeToParcel flattens the record field by
 * field, and the Parcel constructor, reached through CREATOR, reads it back in exactly the same
 * order, so the two must always change together. Each nullable Integer is written as a presence
 * byte, followed by its int only when present, while Strings are written directly. bUSDESCRIPTION
 * takes no part in that round trip.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed Integer, a String or an Object, so a JSON key that is missing or null
 * stays null here rather than turning into 0.
 */
public class SecondJourney implements Parcelable {
    @Expose
    @SerializedName("BEGINARAYOLID")
    private Integer bEGINARAYOLID;
    @Expose
    @SerializedName("BEGINID")
    private Integer bEGINID;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives in its default form: a
     * String, a Double for a number, a list or map for an array or object, or null. It is the only
     * field that is neither written to nor read from a Parcel.
     */
    @Expose
    @SerializedName("BUSDESCRIPTION")
    private Object bUSDESCRIPTION;
    @Expose
    @SerializedName("BUSDESCRIPTIONID")
    private Integer bUSDESCRIPTIONID;
    @Expose
    @SerializedName("BUSTYPE")
    private String bUSTYPE;
    @Expose
    @SerializedName("CARDPRICE")
    private Integer cARDPRICE;
    @Expose
    @SerializedName("CURRENCY")
    private Integer cURRENCY;
    @Expose
    @SerializedName("DISCOUNTPRICE")
    private Integer dISCOUNTPRICE;
    @Expose
    @SerializedName("ENDARAYOLID")
    private Integer eNDARAYOLID;
    @Expose
    @SerializedName("ENDHOUR")
    private String eNDHOUR;
    @Expose
    @SerializedName("ENDID")
    private Integer eNDID;
    @Expose
    @SerializedName("ENDLOCATION")
    private String eNDLOCATION;
    @Expose
    @SerializedName("EXTRASEFER")
    private String eXTRASEFER;
    @Expose
    @SerializedName("FIYAT")
    private Integer fIYAT;
    @Expose
    @SerializedName("GUZERGAH")
    private String gUZERGAH;
    @Expose
    @SerializedName("INTPRICE")
    private Integer iNTPRICE;
    @Expose
    @SerializedName("JOURNEYDSC")
    private String jOURNEYDSC;
    @Expose
    @SerializedName("KALANKOLTUK")
    private Integer kALANKOLTUK;
    @Expose
    @SerializedName("LINKOK")
    private Integer lINKOK;
    @Expose
    @SerializedName("SEFERNO")
    private String sEFERNO;
    @Expose
    @SerializedName("SEFERTARIHI")
    private String sEFERTARIHI;
    @Expose
    @SerializedName("SEFERTARIHISTR")
    private String sEFERTARIHISTR;
    @Expose
    @SerializedName("SIRANO1")
    private Integer sIRANO1;
    @Expose
    @SerializedName("SIRANO2")
    private Integer sIRANO2;
    @Expose
    @SerializedName("STARTLOCATION")
    private String sTARTLOCATION;
    @Expose
    @SerializedName("STOPHOUR")
    private String sTOPHOUR;
    @Expose
    @SerializedName("BINISARAYOLDATE")
    private String bINISARAYOLDATE;
    @Expose
    @SerializedName("BINISARAYOLDATESTR")
    private String bINISARAYOLDATESTR;
    @Expose
    @SerializedName("INISARAYOLDATE")
    private String iNISARAYOLDATE;
    @Expose
    @SerializedName("INISARAYOLDATESTR")
    private String iNISARAYOLDATESTR;
    @Expose
    @SerializedName("SCHEMADSC")
    private String sCHEMADSC;
    @Expose
    @SerializedName("SEFERHOUR")
    private String sEFERHOUR;
    @Expose
    @SerializedName("SEFERSURE")
    private String sEFERSURE;
    @Expose
    @SerializedName("SEGMENTLOGOURL")
    private String sEGMENTLOGOURL;
    @Expose
    @SerializedName("SEGMENTTYPEID")
    private Integer sEGMENTTYPEID;
    @Expose
    @SerializedName("SUITFLAG")
    private Integer sUITFLAG;

    /**
     * Rebuilds a record from data written by writeToParcel and is called only through CREATOR
     * here. A Parcel carries no field names, so every read must follow the writer's order; one
     * read out of step shifts all later values into the wrong fields.
     */
    protected SecondJourney(Parcel in) {
        // A 0 byte means the writer had null and wrote no int after it, so no int is read; any
        // other byte means an int follows. For example, a null field followed by a field holding 7
        // appear in the Parcel as byte 0, then byte 1 and int 7.
        if (in.readByte() == 0) {
            bEGINARAYOLID = null;
        } else {
            bEGINARAYOLID = in.readInt();
        }
        if (in.readByte() == 0) {
            bEGINID = null;
        } else {
            bEGINID = in.readInt();
        }
        // bUSDESCRIPTION, declared between bEGINID and bUSDESCRIPTIONID, is skipped here just as
        // in writeToParcel, so it is null on every object rebuilt from a Parcel.
        if (in.readByte() == 0) {
            bUSDESCRIPTIONID = null;
        } else {
            bUSDESCRIPTIONID = in.readInt();
        }
        // readString returns null when writeString was given null, which is why String fields need
        // no presence byte.
        bUSTYPE = in.readString();
        if (in.readByte() == 0) {
            cARDPRICE = null;
        } else {
            cARDPRICE = in.readInt();
        }
        if (in.readByte() == 0) {
            cURRENCY = null;
        } else {
            cURRENCY = in.readInt();
        }
        if (in.readByte() == 0) {
            dISCOUNTPRICE = null;
        } else {
            dISCOUNTPRICE = in.readInt();
        }
        if (in.readByte() == 0) {
            eNDARAYOLID = null;
        } else {
            eNDARAYOLID = in.readInt();
        }
        // eNDHOUR sits between eNDARAYOLID and eNDID because writeToParcel writes it there; the
        // whole sequence follows the field declarations, minus bUSDESCRIPTION.
        eNDHOUR = in.readString();
        if (in.readByte() == 0) {
            eNDID = null;
        } else {
            eNDID = in.readInt();
        }
        eNDLOCATION = in.readString();
        eXTRASEFER = in.readString();
        if (in.readByte() == 0) {
            fIYAT = null;
        } else {
            fIYAT = in.readInt();
        }
        gUZERGAH = in.readString();
        if (in.readByte() == 0) {
            iNTPRICE = null;
        } else {
            iNTPRICE = in.readInt();
        }
        jOURNEYDSC = in.readString();
        if (in.readByte() == 0) {
            kALANKOLTUK = null;
        } else {
            kALANKOLTUK = in.readInt();
        }
        if (in.readByte() == 0) {
            lINKOK = null;
        } else {
            lINKOK = in.readInt();
        }
        sEFERNO = in.readString();
        sEFERTARIHI = in.readString();
        sEFERTARIHISTR = in.readString();
        if (in.readByte() == 0) {
            sIRANO1 = null;
        } else {
            sIRANO1 = in.readInt();
        }
        if (in.readByte() == 0) {
            sIRANO2 = null;
        } else {
            sIRANO2 = in.readInt();
        }
        // These ten Strings, from sTARTLOCATION to sEGMENTLOGOURL, must keep the writer's
        // sequence. Swapping two reads would raise no error but would silently exchange their
        // values.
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
        if (in.readByte() == 0) {
            sEGMENTTYPEID = null;
        } else {
            sEGMENTTYPEID = in.readInt();
        }
        // sUITFLAG is read last. A field appended to writeToParcel needs a matching read placed
        // after this one.
        if (in.readByte() == 0) {
            sUITFLAG = null;
        } else {
            sUITFLAG = in.readInt();
        }
    }

    /**
     * The accessors below store and return references with no copying or checks. A setter may
     * store null, which writeToParcel encodes as a lone 0 byte for an Integer.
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

    /**
     * Returns the raw value Gson produced, so callers need to check its runtime type before
     * casting.
     */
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
     * Android looks up this static field by the name CREATOR when unparcelling, so it has to stay
     * public static final under that name. createFromParcel hands all the reading to the protected
     * constructor.
     */
    public static final Creator<SecondJourney> CREATOR = new Creator<SecondJourney>() {
        @Override
        public SecondJourney createFromParcel(Parcel in) {
            return new SecondJourney(in);
        }

        @Override
        public SecondJourney[] newArray(int size) {
            // Allocates an array of null slots, which the framework fills when it reads a whole
            // array of records.
            return new SecondJourney[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, the only special content this bit mask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except bUSDESCRIPTION in declaration order and does not consult the flags
     * argument i. For example, with cARDPRICE 150 and cURRENCY null, the Parcel receives byte 1,
     * int 150, then byte 0, and the next value written is dISCOUNTPRICE's presence byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Unboxing in writeInt runs only in the else branch, after the null check, so a null field
        // never reaches it.
        if (bEGINARAYOLID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(bEGINARAYOLID);
        }
        if (bEGINID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(bEGINID);
        }
        if (bUSDESCRIPTIONID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(bUSDESCRIPTIONID);
        }
        // bUSTYPE follows the three Integer blocks, matching the constructor, which reads bUSTYPE
        // right after bUSDESCRIPTIONID.
        dest.writeString(bUSTYPE);
        if (cARDPRICE == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(cARDPRICE);
        }
        if (cURRENCY == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(cURRENCY);
        }
        if (dISCOUNTPRICE == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(dISCOUNTPRICE);
        }
        if (eNDARAYOLID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(eNDARAYOLID);
        }
        dest.writeString(eNDHOUR);
        if (eNDID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(eNDID);
        }
        dest.writeString(eNDLOCATION);
        dest.writeString(eXTRASEFER);
        if (fIYAT == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(fIYAT);
        }
        dest.writeString(gUZERGAH);
        if (iNTPRICE == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(iNTPRICE);
        }
        dest.writeString(jOURNEYDSC);
        if (kALANKOLTUK == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(kALANKOLTUK);
        }
        if (lINKOK == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(lINKOK);
        }
        dest.writeString(sEFERNO);
        dest.writeString(sEFERTARIHI);
        dest.writeString(sEFERTARIHISTR);
        if (sIRANO1 == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sIRANO1);
        }
        if (sIRANO2 == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sIRANO2);
        }
        dest.writeString(sTARTLOCATION);
        dest.writeString(sTOPHOUR);
        dest.writeString(bINISARAYOLDATE);
        dest.writeString(bINISARAYOLDATESTR);
        dest.writeString(iNISARAYOLDATE);
        dest.writeString(iNISARAYOLDATESTR);
        dest.writeString(sCHEMADSC);
        dest.writeString(sEFERHOUR);
        dest.writeString(sEFERSURE);
        dest.writeString(sEGMENTLOGOURL);
        if (sEGMENTTYPEID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sEGMENTTYPEID);
        }
        if (sUITFLAG == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sUITFLAG);
        }
    }
}
