/*
 * Carries a CreditCard across a Parcel by turning its five fields into a flat sequence and
 * rebuilding it from that sequence. write puts an int key first and then, only for an instance the
 * IdentityCollection has not yet seen, the fields in a fixed order. read takes the key and either
 * returns the instance already built under it or builds a new one, reading the fields in that same
 * order. writeToParcel and the CREATOR each start a fresh IdentityCollection, so identity is
 * tracked only within one pass.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreditCard$$Parcelable implements Parcelable, ParcelWrapper<CreditCard> {
    /**
     * Android looks up the static field named CREATOR to rebuild this wrapper from a Parcel.
     */
    public static final CreditCard$$Parcelable.CreditCardParcelCreator CREATOR = new CreditCard$$Parcelable.CreditCardParcelCreator();
    private CreditCard creditCard;

    public CreditCard$$Parcelable(CreditCard card) {
        this.creditCard = card;
    }

    public static CreditCard read(Parcel parcel, IdentityCollection collection) {
        int id = parcel.readInt();
        if (collection.containsKey(id)) {
            // A key that is reserved but not yet filled means an object is still being built, so
            // reading it again would loop.
            if (collection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CreditCard)collection.get(id);
            }
        } else {
            // The card is stored under the newly reserved key before any field is read, so a later
            // repeat of that key returns this same object.
            int reserved = collection.reserve();
            CreditCard card = new CreditCard();
            collection.put(reserved, card);
            card.ccFirst6Digits = parcel.readString();
            // Only 1 counts as true, which matches the 1 or 0 that write stores.
            card.cvvRequired = parcel.readInt() == 1;
            card.ccLast4Digits = parcel.readString();
            card.index = parcel.readInt();
            card.label = parcel.readString();
            return card;
        }
    }

    public static void write(CreditCard card, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(card);
        // getKey gives -1 for a card not yet put in this collection; a card already written is
        // sent as its key alone.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(card));
            // For a card with cvvRequired true and index 2, the parcel holds key, ccFirst6Digits,
            // 1, ccLast4Digits, 2, label, and read must take them back in this exact order.
            parcel.writeString(card.ccFirst6Digits);
            parcel.writeInt(card.cvvRequired ? 1 : 0);
            parcel.writeString(card.ccLast4Digits);
            parcel.writeInt(card.index);
            parcel.writeString(card.label);
        }

    }

    public int describeContents() {
        return 0;
    }

    public CreditCard getParcel() {
        return this.creditCard;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.creditCard, parcel, flags, new IdentityCollection());
    }

    public static final class CreditCardParcelCreator implements Parcelable.Creator<CreditCard$$Parcelable> {
        public CreditCardParcelCreator() {
        }

        public CreditCard$$Parcelable createFromParcel(Parcel parcel) {
            return new CreditCard$$Parcelable(CreditCard$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CreditCard$$Parcelable[] newArray(int size) {
            return new CreditCard$$Parcelable[size];
        }
    }
}
