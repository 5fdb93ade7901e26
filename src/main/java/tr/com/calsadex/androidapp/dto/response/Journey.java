/*
 * Holds one journey record from a journey list reply and carries it between Android components. An
 * instance is filled in one of three ways: Gson maps JSON keys to fields through @SerializedName,
 * the JSONObject constructor copies the same keys by hand, or the Parcel constructor reads back
 * what writeToParcel wrote. The hand-written JSON path reads 37 keys and skips SCHEMADSC,
 * SEGMENTLOGOURL and SEGMENTTYPEID, while the parcel path carries all 40 fields. The Parcel
 * constructor and writeToParcel share one fixed field order with no keys, so they must always be
 * edited together.
 */
package tr.com.calsadex.androidapp.dto.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are strings even where they hold prices, seat counts, hours or dates, so callers
 * parse them themselves. Only five fields are ints: segmentTypeId, nextDayJourney, additionalDay,
 * currency and suitFlag.
 */
public class Journey implements Parcelable {


    /**
     * Leaves every String field null and every int field 0 until setters, Gson or another path
     * fill them. Gson can build an object through this no-arg constructor and then set fields by
     * reflection.
     */
    public Journey() {

    }

    /**
     * Copies fields from an already parsed JSON object, one key per field. A missing key, or a
     * value getInt cannot read as a number, throws JSONException out of the constructor, so the
     * caller never gets a half-filled object. Keys the object has but this code does not read are
     * ignored.
     */
    public Journey(JSONObject jsonObject) throws JSONException {

        // Each key here matches the @SerializedName value on the field it fills, so this path and
        // Gson put the same value in the same field; changing a key in one place only makes the
        // two disagree.
        this.seferNo = jsonObject.getString("SEFERNO");
        this.guzergah = jsonObject.getString("GUZERGAH");
        this.journeyDsc = jsonObject.getString("JOURNEYDSC");
        this.stopHour = jsonObject.getString("STOPHOUR");
        this.endHour = jsonObject.getString("ENDHOUR");
        this.kalanKoltuk = jsonObject.getString("KALANKOLTUK");
        this.extraSefer = jsonObject.getString("EXTRASEFER");
        this.busType = jsonObject.getString("BUSTYPE");
        this.siraNo1 = jsonObject.getString("SIRANO1");
        this.siraNo2 = jsonObject.getString("SIRANO2");
        this.busDescription = jsonObject.getString("BUSDESCRIPTION");
        this.linkOk = jsonObject.getString("LINKOK");
        this.fiyat = jsonObject.getString("FIYAT");
        this.beginId = jsonObject.getString("BEGINID");
        this.endId = jsonObject.getString("ENDID");
        this.beginArrayOlId = jsonObject.getString("BEGINARAYOLID");
        this.endArrayOlId = jsonObject.getString("ENDARAYOLID");
        this.busDescriptionId = jsonObject.getString("BUSDESCRIPTIONID");
        this.cardPrice = jsonObject.getString("CARDPRICE");
        this.discountPrice = jsonObject.getString("DISCOUNTPRICE");
        // The key is INTPRICE, the same as the annotation on initPrice, so both paths fill
        // initPrice from it.
        this.initPrice = jsonObject.getString("INTPRICE");
        this.seferTarihi = jsonObject.getString("SEFERTARIHI");
        this.seferTarihiStr = jsonObject.getString("SEFERTARIHISTR");
        this.startLocation = jsonObject.getString("STARTLOCATION");
        this.endLocation = jsonObject.getString("ENDLOCATION");
        // getInt, unlike getString, needs a number or a numeric string: a value of 1 or "1" gives
        // 1, while "yes" throws JSONException and aborts the whole constructor.
        this.nextDayJourney = jsonObject.getInt("NEXTDAYJOURNEY");
        this.additionalDay = jsonObject.getInt("ADDITIONALDAY");
        this.journeyMsg = jsonObject.getString("JOURNEYSHOWMSG");
        this.currency = jsonObject.getInt("CURRENCY");
        this.multiType = jsonObject.getString("MULTITYPE");
        this.binisArayolDate = jsonObject.getString("BINISARAYOLDATE");
        this.binisArayolDateStr = jsonObject.getString("BINISARAYOLDATESTR");
        this.inisArayolDate = jsonObject.getString("INISARAYOLDATE");
        this.inisArayolDateStr = jsonObject.getString("INISARAYOLDATESTR");
        this.seferHour = jsonObject.getString("SEFERHOUR");
        this.seferSure = jsonObject.getString("SEFERSURE");
        // SCHEMADSC, SEGMENTLOGOURL and SEGMENTTYPEID are not read here, so after this constructor
        // schemaDsc and segmentLogoUrl stay null and segmentTypeId stays 0.
        this.suitFlag = jsonObject.getInt("SUITFLAG");

    }

    @Expose
    @SerializedName("SEFERNO")
    private String seferNo;
    @Expose
    @SerializedName("GUZERGAH")
    private String guzergah;
    @Expose
    @SerializedName("JOURNEYDSC")
    private String journeyDsc;
    @Expose
    @SerializedName("STOPHOUR")
    private String stopHour;
    @Expose
    @SerializedName("ENDHOUR")
    private String endHour;
    @Expose
    @SerializedName("KALANKOLTUK")
    private String kalanKoltuk;
    @Expose
    @SerializedName("EXTRASEFER")
    private String extraSefer;
    @Expose
    @SerializedName("BUSTYPE")
    private String busType;
    @Expose
    @SerializedName("SIRANO1")
    private String siraNo1;
    @Expose
    @SerializedName("SIRANO2")
    private String siraNo2;
    @Expose
    @SerializedName("BUSDESCRIPTION")
    private String busDescription;
    @Expose
    @SerializedName("LINKOK")
    private String linkOk;
    @Expose
    @SerializedName("FIYAT")
    private String fiyat;
    @Expose
    @SerializedName("BEGINID")
    private String beginId;
    @Expose
    @SerializedName("ENDID")
    private String endId;
    @Expose
    @SerializedName("BEGINARAYOLID")
    private String beginArrayOlId;
    @Expose
    @SerializedName("ENDARAYOLID")
    private String endArrayOlId;
    @Expose
    @SerializedName("BUSDESCRIPTIONID")
    private String busDescriptionId;
    @Expose
    @SerializedName("CARDPRICE")
    private String cardPrice;
    @Expose
    @SerializedName("DISCOUNTPRICE")
    private String discountPrice;
    @Expose
    @SerializedName("INTPRICE")
    private String initPrice;
    @Expose
    @SerializedName("SEFERTARIHI")
    private String seferTarihi;
    @Expose
    @SerializedName("SEFERTARIHISTR")
    private String seferTarihiStr;
    @Expose
    @SerializedName("STARTLOCATION")
    private String startLocation;
    @Expose
    @SerializedName("ENDLOCATION")
    private String endLocation;
    @SerializedName("SCHEMADSC")
    private String schemaDsc;
    @SerializedName("SEGMENTLOGOURL")
    private String segmentLogoUrl;
    @SerializedName("SEGMENTTYPEID")
    private int segmentTypeId;
    /**
     * With Gson, a key absent from the reply leaves an int field at 0, so a 0 here cannot be told
     * apart from a missing value.
     */
    @Expose
    @SerializedName("NEXTDAYJOURNEY")
    private int nextDayJourney;
    @Expose
    @SerializedName("ADDITIONALDAY")
    private int additionalDay;
    @Expose
    @SerializedName("JOURNEYSHOWMSG")
    private String journeyMsg;
    @Expose
    @SerializedName("CURRENCY")
    private int currency;
    @Expose
    @SerializedName("MULTITYPE")
    private String multiType;
    @Expose
    @SerializedName("BINISARAYOLDATE")
    private String binisArayolDate;
    @Expose
    @SerializedName("BINISARAYOLDATESTR")
    private String binisArayolDateStr;
    @Expose
    @SerializedName("INISARAYOLDATE")
    private String inisArayolDate;
    @Expose
    @SerializedName("INISARAYOLDATESTR")
    private String inisArayolDateStr;
    @Expose
    @SerializedName("SEFERHOUR")
    private String seferHour;
    @Expose
    @SerializedName("SEFERSURE")
    private String seferSure;
    @Expose
    @SerializedName("SUITFLAG")
    private int suitFlag;

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getMultiType() {
        return multiType;
    }

    public void setMultiType(String multiType) {
        this.multiType = multiType;
    }

    public String getBinisArayolDate() {
        return binisArayolDate;
    }

    public void setBinisArayolDate(String binisArayolDate) {
        this.binisArayolDate = binisArayolDate;
    }

    public String getBinisArayolDateStr() {
        return binisArayolDateStr;
    }

    public void setBinisArayolDateStr(String binisArayolDateStr) {
        this.binisArayolDateStr = binisArayolDateStr;
    }

    public String getInisArayolDate() {
        return inisArayolDate;
    }

    public void setInisArayolDate(String inisArayolDate) {
        this.inisArayolDate = inisArayolDate;
    }

    public String getInisArayolDateStr() {
        return inisArayolDateStr;
    }

    public void setInisArayolDateStr(String inisArayolDateStr) {
        this.inisArayolDateStr = inisArayolDateStr;
    }

    public String getSeferHour() {
        return seferHour;
    }

    public void setSeferHour(String seferHour) {
        this.seferHour = seferHour;
    }

    public String getSeferSure() {
        return seferSure;
    }

    public void setSeferSure(String seferSure) {
        this.seferSure = seferSure;
    }

    public int getSuitFlag() {
        return suitFlag;
    }

    public void setSuitFlag(int suitFlag) {
        this.suitFlag = suitFlag;
    }

    public int getNextDayJourney() {
        return nextDayJourney;
    }

    public void setNextDayJourney(int nextDayJourney) {
        this.nextDayJourney = nextDayJourney;
    }

    public int getAdditionalDay() {
        return additionalDay;
    }

    public void setAdditionalDay(int additionalDay) {
        this.additionalDay = additionalDay;
    }

    public String getJourneyMsg() {
        return journeyMsg;
    }

    public void setJourneyMsg(String journeyMsg) {
        this.journeyMsg = journeyMsg;
    }

    /**
     * Set only by Gson, the setter or a parcel round trip; after the JSONObject constructor this
     * returns null.
     */
    public String getSchemaDsc() {
        return schemaDsc;
    }

    public void setSchemaDsc(String schemaDsc) {
        this.schemaDsc = schemaDsc;
    }

    public String getSegmentLogoUrl() {
        return segmentLogoUrl;
    }

    public void setSegmentLogoUrl(String segmentLogoUrl) {
        this.segmentLogoUrl = segmentLogoUrl;
    }

    /**
     * Returns 0 when the value came through the JSONObject constructor, which never reads
     * SEGMENTTYPEID.
     */
    public int getSegmentTypeId() {
        return segmentTypeId;
    }

    public void setSegmentTypeId(int segmentTypeId) {
        this.segmentTypeId = segmentTypeId;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public String getSeferNo() {
        return seferNo;
    }

    public void setSeferNo(String seferNo) {
        this.seferNo = seferNo;
    }

    public String getGuzergah() {
        return guzergah;
    }

    public void setGuzergah(String guzergah) {
        this.guzergah = guzergah;
    }

    public String getJourneyDsc() {
        return journeyDsc;
    }

    public void setJourneyDsc(String journeyDsc) {
        this.journeyDsc = journeyDsc;
    }

    public String getStopHour() {
        return stopHour;
    }

    public void setStopHour(String stopHour) {
        this.stopHour = stopHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public String getKalanKoltuk() {
        return kalanKoltuk;
    }

    public void setKalanKoltuk(String kalanKoltuk) {
        this.kalanKoltuk = kalanKoltuk;
    }

    public String getExtraSefer() {
        return extraSefer;
    }

    public void setExtraSefer(String extraSefer) {
        this.extraSefer = extraSefer;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getSiraNo1() {
        return siraNo1;
    }

    public void setSiraNo1(String siraNo1) {
        this.siraNo1 = siraNo1;
    }

    public String getSiraNo2() {
        return siraNo2;
    }

    public void setSiraNo2(String siraNo2) {
        this.siraNo2 = siraNo2;
    }

    public String getBusDescription() {
        return busDescription;
    }

    public void setBusDescription(String busDescription) {
        this.busDescription = busDescription;
    }

    public String getLinkOk() {
        return linkOk;
    }

    public void setLinkOk(String linkOk) {
        this.linkOk = linkOk;
    }

    /**
     * Returns the price exactly as the source sent it; no parsing, rounding or currency formatting
     * happens in this class.
     */
    public String getFiyat() {
        return fiyat;
    }

    public void setFiyat(String fiyat) {
        this.fiyat = fiyat;
    }

    public String getBeginId() {
        return beginId;
    }

    public void setBeginId(String beginId) {
        this.beginId = beginId;
    }

    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public String getBeginArrayOlId() {
        return beginArrayOlId;
    }

    public void setBeginArrayOlId(String beginArrayOlId) {
        this.beginArrayOlId = beginArrayOlId;
    }

    public String getEndArrayOlId() {
        return endArrayOlId;
    }

    public void setEndArrayOlId(String endArrayOlId) {
        this.endArrayOlId = endArrayOlId;
    }

    public String getBusDescriptionId() {
        return busDescriptionId;
    }

    public void setBusDescriptionId(String busDescriptionId) {
        this.busDescriptionId = busDescriptionId;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public String getSeferTarihi() {
        return seferTarihi;
    }

    public void setSeferTarihi(String seferTarihi) {
        this.seferTarihi = seferTarihi;
    }

    public String getSeferTarihiStr() {
        return seferTarihiStr;
    }

    public void setSeferTarihiStr(String seferTarihiStr) {
        this.seferTarihiStr = seferTarihiStr;
    }

    /**
     * Prints only the 25 fields from seferNo to endLocation; schemaDsc, the segment fields and
     * every field declared after them are left out. A null field prints as the word null inside
     * the quotes, for example seferNo='null'.
     */
    @Override
    public String toString() {
        return "Journey{" +
                "seferNo='" + seferNo + '\'' +
                ", guzergah='" + guzergah + '\'' +
                ", journeyDsc='" + journeyDsc + '\'' +
                ", stopHour='" + stopHour + '\'' +
                ", endHour='" + endHour + '\'' +
                ", kalanKoltuk='" + kalanKoltuk + '\'' +
                ", extraSefer='" + extraSefer + '\'' +
                ", busType='" + busType + '\'' +
                ", siraNo1='" + siraNo1 + '\'' +
                ", siraNo2='" + siraNo2 + '\'' +
                ", busDescription='" + busDescription + '\'' +
                ", linkOk='" + linkOk + '\'' +
                ", fiyat='" + fiyat + '\'' +
                ", beginId='" + beginId + '\'' +
                ", endId='" + endId + '\'' +
                ", beginArrayOlId='" + beginArrayOlId + '\'' +
                ", endArrayOlId='" + endArrayOlId + '\'' +
                ", busDescriptionId='" + busDescriptionId + '\'' +
                ", cardPrice='" + cardPrice + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", initPrice='" + initPrice + '\'' +
                ", seferTarihi='" + seferTarihi + '\'' +
                ", seferTarihiStr='" + seferTarihiStr + '\'' +
                ", startLocation='" + startLocation + '\'' +
                ", endLocation='" + endLocation + '\'' +
                '}';
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Parcel data carries no
     * keys, so a moved, added or dropped read shifts every later value into the wrong field or
     * reads an int where a string was written.
     */
    public Journey(Parcel in) {
        seferNo = in.readString();
        guzergah = in.readString();
        journeyDsc = in.readString();
        stopHour = in.readString();
        endHour = in.readString();
        kalanKoltuk = in.readString();
        extraSefer = in.readString();
        busType = in.readString();
        siraNo1 = in.readString();
        siraNo2 = in.readString();
        busDescription = in.readString();
        linkOk = in.readString();
        fiyat = in.readString();
        beginId = in.readString();
        endId = in.readString();
        beginArrayOlId = in.readString();
        endArrayOlId = in.readString();
        busDescriptionId = in.readString();
        cardPrice = in.readString();
        discountPrice = in.readString();
        initPrice = in.readString();
        seferTarihi = in.readString();
        seferTarihiStr = in.readString();
        startLocation = in.readString();
        endLocation = in.readString();
        // The 25 strings that toString shows come first, then these two, then the mixed int and
        // string block.
        schemaDsc = in.readString();
        segmentLogoUrl = in.readString();
        // The int block starts here: segmentTypeId, nextDayJourney and additionalDay, then
        // journeyMsg as a string, then currency as an int, matching the writes position by
        // position.
        segmentTypeId = in.readInt();
        nextDayJourney = in.readInt();
        additionalDay = in.readInt();
        journeyMsg = in.readString();
        currency = in.readInt();
        multiType = in.readString();
        binisArayolDate = in.readString();
        binisArayolDateStr = in.readString();
        inisArayolDate = in.readString();
        inisArayolDateStr = in.readString();
        seferHour = in.readString();
        seferSure = in.readString();
        suitFlag = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 40 fields, 32 strings and 8 ints. Any new field must be added here and in the
     * Parcel constructor at the same position. writeString accepts null and readString gives null
     * back, so null fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seferNo);
        dest.writeString(guzergah);
        dest.writeString(journeyDsc);
        dest.writeString(stopHour);
        dest.writeString(endHour);
        dest.writeString(kalanKoltuk);
        dest.writeString(extraSefer);
        dest.writeString(busType);
        dest.writeString(siraNo1);
        dest.writeString(siraNo2);
        dest.writeString(busDescription);
        dest.writeString(linkOk);
        dest.writeString(fiyat);
        dest.writeString(beginId);
        dest.writeString(endId);
        dest.writeString(beginArrayOlId);
        dest.writeString(endArrayOlId);
        dest.writeString(busDescriptionId);
        dest.writeString(cardPrice);
        dest.writeString(discountPrice);
        dest.writeString(initPrice);
        dest.writeString(seferTarihi);
        dest.writeString(seferTarihiStr);
        dest.writeString(startLocation);
        dest.writeString(endLocation);
        dest.writeString(schemaDsc);
        dest.writeString(segmentLogoUrl);
        // The writeInt calls must sit at the same positions as the readInt calls in the Parcel
        // constructor; a string written where an int is read misaligns the rest of the parcel.
        dest.writeInt(segmentTypeId);
        dest.writeInt(nextDayJourney);
        dest.writeInt(additionalDay);
        dest.writeString(journeyMsg);
        dest.writeInt(currency);
        dest.writeString(multiType);
        dest.writeString(binisArayolDate);
        dest.writeString(binisArayolDateStr);
        dest.writeString(inisArayolDate);
        dest.writeString(inisArayolDateStr);
        dest.writeString(seferHour);
        dest.writeString(seferSure);
        dest.writeInt(suitFlag);
    }

    /**
     * Android finds this field by its name when unparcelling, which is why it must be public,
     * static and named CREATOR, and why the unused warning is silenced.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Journey> CREATOR = new Parcelable.Creator<Journey>() {
        @Override
        public Journey createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads all fields in the shared order.
            return new Journey(in);
        }

        @Override
        public Journey[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new Journey[size];
        }
    };
}
