/*
 * Carries a CardsMWInfo across an Android Parcel by writing and reading its fields in one fixed
 * order. writeToParcel and CREATOR.createFromParcel each start a fresh Parceler
 * IdentityCollection. The static write and read use that collection to map each instance to an
 * integer id, so an instance met twice is written only as its id and read back as the same object.
 * read must consume values in exactly the order write produced them, and booleans travel as the
 * ints 1 and 0.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CardsMWInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo>
{

    /**
     * The wrapped instance, set only by the constructor; getParcel hands it back and writeToParcel
     * serializes it.
     */
    private com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo cardsMWInfo;

    public CardsMWInfo$$Parcelable(com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo cardsMWInfo1) {
        this.cardsMWInfo = cardsMWInfo1;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new collection per top-level write makes ids start over, which matches the new
        // collection that createFromParcel gives read.
        write(cardsMWInfo, parcel, i, new IdentityCollection());
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo getParcel() {
        return cardsMWInfo;
    }

    /**
     * Expects a leading id, then the fields in the exact order write emits them; reading in any
     * other order would assign values to the wrong fields.
     */
    public static com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo read(Parcel parcel, IdentityCollection identitycollection) {
        // The flag starts true and the next test only clears it, so tcCitizen is true exactly when
        // the int read is 1.
        boolean flag = true;
        // A known id refers to an instance that was already read
        int id = parcel.readInt();
        if (identitycollection.containsKey(id)) {
            // A reserved id belongs to an object that is still being built, so reaching it again
            // means a reference cycle that cannot be resolved.
            if (identitycollection.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo)identitycollection.get(id);
            }
        }
        // The new instance is registered under its reserved id before any field is read, so a
        // later lookup of that id returns this same object.
        int i = identitycollection.reserve();
        com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo cardsmwinfo = new com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo();
        identitycollection.put(i, cardsmwinfo);
        // Any value other than 1 counts as false, for example 0 gives false and 1 leaves the flag
        // true.
        if (parcel.readInt() != 1)
            flag = false;
        cardsmwinfo.tcCitizen = flag;
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        cardsmwinfo.pncSupport = flag;
        // Strings follow in write order, and a null written by writeString comes back as null.
        cardsmwinfo.tckn = parcel.readString();
        cardsmwinfo.cardType = parcel.readString();
        cardsmwinfo.first6Digits = parcel.readString();
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        cardsmwinfo.atmSupported = flag;
        cardsmwinfo.bankId = parcel.readString();
        cardsmwinfo.brandType = parcel.readString();
        cardsmwinfo.cardLabel = parcel.readString();
        cardsmwinfo.balance = parcel.readString();
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        cardsmwinfo.blocked = flag;
        cardsmwinfo.cardholderName = parcel.readString();
        cardsmwinfo.cardVisual = parcel.readString();
        cardsmwinfo.currency = parcel.readString();
        cardsmwinfo.msisdn = parcel.readString();
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        cardsmwinfo.mainCard = flag;
        cardsmwinfo.last4Digits = parcel.readString();
        return cardsmwinfo;
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo cardsmwinfo, Parcel parcel, int i, IdentityCollection identitycollection) {
        // getKey gives -1 for an instance not yet in the collection; a known instance is written
        // as its id alone, and read then returns the earlier object.
        int j = identitycollection.getKey(cardsmwinfo);
        if (j != -1) {
            parcel.writeInt(j);
            return;
        }
        // put assigns the id, which is written first because read takes it as its leading int.
        parcel.writeInt(identitycollection.put(cardsmwinfo));
        byte byte0;
        byte byte1;
        byte byte2;
        byte byte3;
        byte byte4;
        // Each boolean becomes 1 or 0, the counterpart of read's test against 1.
        if (cardsmwinfo.tcCitizen)
            byte0 = 1;
        else
            byte0 = 0;
        parcel.writeInt(byte0);
        if (cardsmwinfo.pncSupport)
            byte1 = 1;
        else
            byte1 = 0;
        parcel.writeInt(byte1);
        parcel.writeString(cardsmwinfo.tckn);
        parcel.writeString(cardsmwinfo.cardType);
        parcel.writeString(cardsmwinfo.first6Digits);
        if (cardsmwinfo.atmSupported)
            byte2 = 1;
        else
            byte2 = 0;
        parcel.writeInt(byte2);
        parcel.writeString(cardsmwinfo.bankId);
        parcel.writeString(cardsmwinfo.brandType);
        parcel.writeString(cardsmwinfo.cardLabel);
        parcel.writeString(cardsmwinfo.balance);
        if (cardsmwinfo.blocked)
            byte3 = 1;
        else
            byte3 = 0;
        parcel.writeInt(byte3);
        parcel.writeString(cardsmwinfo.cardholderName);
        parcel.writeString(cardsmwinfo.cardVisual);
        parcel.writeString(cardsmwinfo.currency);
        parcel.writeString(cardsmwinfo.msisdn);
        if (cardsmwinfo.mainCard)
            byte4 = 1;
        else
            byte4 = 0;
        parcel.writeInt(byte4);
        parcel.writeString(cardsmwinfo.last4Digits);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper from a parcel.
     */
    public static final CardsMWInfoCreator CREATOR = new CardsMWInfoCreator();

    public static final class CardsMWInfoCreator implements Parcelable.Creator<CardsMWInfo$$Parcelable> {

        @Override
        public com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Uses a fresh collection, mirroring writeToParcel, so ids resolve only within this
            // one parcel.
            return new com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo$$Parcelable(CardsMWInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo$$Parcelable[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo$$Parcelable[i];
        }

    }

}
