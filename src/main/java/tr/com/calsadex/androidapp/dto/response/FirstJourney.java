/*
 * Carries one journey record that Gson fills from upper-case JSON keys and that Android can pass
 * in a Parcel. Each nullable Integer or Double is written as a presence byte: 1 followed by the
 * value, or 0 with nothing after it. String fields are written directly, because writeString
 * already records null. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so adding, removing or reordering a field on one side only shifts every later read.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirstJourney implements Parcelable {

    @Expose
    @SerializedName("BEGINARAYOLID")
    private Integer bEGINARAYOLID;
    @Expose
    @SerializedName("BEGINID")
    private Integer bEGINID;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value itself: a String, a Double for
     * any number, a Boolean, a list, a map, or null.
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
    /**
     * Double rather than Integer, so fractional amounts in the JSON are kept. It is parceled with
     * writeDouble and readDouble, not the int calls used for the Integer fields.
     */
    @Expose
    @SerializedName("DISCOUNTPRICE")
    private Double dISCOUNTPRICE;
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
    /**
     * The field name differs from its JSON key "FIYAT". Its accessors, getfIYAT and setfIYAT, keep
     * the key's spelling.
     */
    @Expose
    @SerializedName("FIYAT")
    private Double price;
    @Expose
    @SerializedName("GUZERGAH")
    private String gUZERGAH;
    @Expose
    @SerializedName("INTPRICE")
    private Integer iNTPRICE;
    /**
     * Mapped from "JOURNEYDSC" and reached through getjOURNEYDSC and setjOURNEYDSC, not through
     * accessors named after the field.
     */
    @Expose
    @SerializedName("JOURNEYDSC")
    private String journeyDescription;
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
    /**
     * This and the following *DATE, *DATESTR and *HOUR fields are plain Strings copied from the
     * JSON as they are; nothing in this class parses or checks their format.
     */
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
     * Rebuilds the object from a Parcel written by writeToParcel, consuming values in the same
     * sequence. The Parcel holds no field names, so only position decides which value belongs to
     * which field.
     */
    protected FirstJourney(Parcel in) {
        // A 0 byte means the writer saw null and wrote no int after it, so reading an int here
        // would take the next field's data. Example: bEGINARAYOLID null and bEGINID 7 are stored
        // as 0, 1, 7. This branch reads 0 and sets null, and the next check reads 1 and then 7.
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
        if (in.readByte() == 0) {
            bUSDESCRIPTIONID = null;
        } else {
            bUSDESCRIPTIONID = in.readInt();
        }
        // readString handles a null written by writeString itself, so no flag byte comes before
        // String fields.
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
            // Double fields use readDouble after the flag. Reading with readInt would consume the
            // wrong width and misalign every later field.
            dISCOUNTPRICE = in.readDouble();
        }
        if (in.readByte() == 0) {
            eNDARAYOLID = null;
        } else {
            eNDARAYOLID = in.readInt();
        }
        eNDHOUR = in.readString();
        if (in.readByte() == 0) {
            eNDID = null;
        } else {
            eNDID = in.readInt();
        }
        eNDLOCATION = in.readString();
        eXTRASEFER = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        gUZERGAH = in.readString();
        if (in.readByte() == 0) {
            iNTPRICE = null;
        } else {
            iNTPRICE = in.readInt();
        }
        journeyDescription = in.readString();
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
        // These are the last two flagged Integers. Their order must match the last two blocks of
        // writeToParcel.
        if (in.readByte() == 0) {
            sEGMENTTYPEID = null;
        } else {
            sEGMENTTYPEID = in.readInt();
        }
        if (in.readByte() == 0) {
            sUITFLAG = null;
        } else {
            sUITFLAG = in.readInt();
        }
    }

    /**
     * Android calls this CREATOR to rebuild instances. createFromParcel hands off to the protected
     * constructor, and newArray allocates the array used when several of these objects are read
     * back together.
     */
    public static final Creator<FirstJourney> CREATOR = new Creator<FirstJourney>() {
        @Override
        public FirstJourney createFromParcel(Parcel in) {
            return new FirstJourney(in);
        }

        @Override
        public FirstJourney[] newArray(int size) {
            return new FirstJourney[size];
        }
    };

    /**
     * The accessors below store and return values as they are, with no defaults or checks. Each
     * boxed getter can return null, so a caller that unboxes the result must check it first.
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

    public Double getdISCOUNTPRICE() {
        return dISCOUNTPRICE;
    }

    public void setdISCOUNTPRICE(Double dISCOUNTPRICE) {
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

    /**
     * Named after the JSON key "FIYAT" rather than after the field price that it reads.
     */
    public Double getfIYAT() {
        return price;
    }

    public void setfIYAT(Double price) {
        this.price = price;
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

    /**
     * Named after the JSON key "JOURNEYDSC"; it reads and writes journeyDescription.
     */
    public String getjOURNEYDSC() {
        return journeyDescription;
    }

    public void setjOURNEYDSC(String journeyDescription) {
        this.journeyDescription = journeyDescription;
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
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them; the flags argument i
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each boxed number is written as byte 0 alone for null, or byte 1 followed by the number.
        // writeInt and writeDouble take primitives, so passing a null Integer or Double would
        // throw NullPointerException on unboxing. Example: cARDPRICE = 150 writes 1 then 150, and
        // cARDPRICE = null writes just 0.
        if (bEGINARAYOLID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(bEGINARAYOLID);
        }
        if (bEGINID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(bEGINID);
        }
        if (bUSDESCRIPTIONID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(bUSDESCRIPTIONID);
        }
        // writeString accepts null and records it itself, so String fields need no flag byte.
        parcel.writeString(bUSTYPE);
        if (cARDPRICE == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(cARDPRICE);
        }
        if (cURRENCY == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(cURRENCY);
        }
        if (dISCOUNTPRICE == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(dISCOUNTPRICE);
        }
        if (eNDARAYOLID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(eNDARAYOLID);
        }
        parcel.writeString(eNDHOUR);
        if (eNDID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(eNDID);
        }
        parcel.writeString(eNDLOCATION);
        parcel.writeString(eXTRASEFER);
        // price is a Double, so it goes through writeDouble; the matching read in the constructor
        // must use readDouble.
        if (price == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(price);
        }
        parcel.writeString(gUZERGAH);
        if (iNTPRICE == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(iNTPRICE);
        }
        parcel.writeString(journeyDescription);
        if (kALANKOLTUK == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(kALANKOLTUK);
        }
        if (lINKOK == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(lINKOK);
        }
        // These three strings keep the same relative order as the three reads that follow lINKOK
        // in the constructor.
        parcel.writeString(sEFERNO);
        parcel.writeString(sEFERTARIHI);
        parcel.writeString(sEFERTARIHISTR);
        if (sIRANO1 == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(sIRANO1);
        }
        if (sIRANO2 == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(sIRANO2);
        }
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
        if (sEGMENTTYPEID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(sEGMENTTYPEID);
        }
        // This is the last value written. A new field appended after this block must be read after
        // sUITFLAG in the constructor, so that every earlier position stays aligned.
        if (sUITFLAG == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(sUITFLAG);
        }
    }
}
