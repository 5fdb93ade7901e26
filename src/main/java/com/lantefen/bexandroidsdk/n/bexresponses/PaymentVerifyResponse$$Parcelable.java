/*
 * Turns a PaymentVerifyResponse into an Android Parcel and back, so the response can be passed
 * between components. writeToParcel starts a new IdentityCollection and hands it to write. write
 * puts an identity key first and then every field in a fixed order. read takes values back in that
 * same order and shares the IdentityCollection with the nested BankListHolder, LoyaltyState and
 * CardsMWInfo wrappers, so an object that appears twice in the graph is stored once and comes back
 * as one instance. Android calls CREATOR to rebuild the wrapper.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.BankListHolder$$Parcelable;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo$$Parcelable;
import com.lantefen.bexandroidsdk.n.bexdomain.LoyaltyState;
import com.lantefen.bexandroidsdk.n.bexdomain.LoyaltyState$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentVerifyResponse$$Parcelable implements Parcelable, ParcelWrapper<PaymentVerifyResponse> {

    /**
     * The wrapped response, which getParcel hands back after unparcelling.
     */
    private PaymentVerifyResponse paymentVerifyResponse;

    public PaymentVerifyResponse$$Parcelable(PaymentVerifyResponse response) {
        paymentVerifyResponse = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own IdentityCollection, so identity keys only mean
        // something inside this one parcel, and read builds its own map to match.
        PaymentVerifyResponse$$Parcelable.write(paymentVerifyResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(PaymentVerifyResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this parcel, and any other value is the
        // key it got earlier.
        int identity = (identityMap.getKey((Object) response));
        if ((identity) != (-1)) {
            // Already written: only its identity key is stored
            parcel.writeInt((identity));
        } else {
            // put gives the response a new key, and that key goes first so read can tell a new
            // record from a back-reference.
            parcel.writeInt((identityMap.put((Object) response)));
            // The order of the writes below must match read exactly, or every value after the
            // first mismatch is read into the wrong field.
            parcel.writeString((response.csrfToken));
            // A boolean is stored as int 1 or 0, and read treats only 1 as true.
            parcel.writeInt((response.continuePurchase) ? (1) : (0));
            parcel.writeInt((response.instDescAvailable) ? (1) : (0));
            parcel.writeString((response.merchantLogo));
            parcel.writeInt((response.stkMerchant) ? (1) : (0));
            parcel.writeString((response.currency));
            // The nested holder goes inline through its own wrapper with the same identity map, so
            // references it shares with the rest of the graph stay shared.
            BankListHolder$$Parcelable.write((response.bankListHolder), parcel, flags, identityMap);
            // A length of -1 marks a null array, which read keeps apart from an empty one: null
            // writes -1, empty writes 0 with no elements, and two states write 2 followed by two
            // state records.
            if ((response.bankLoyaltyState) == (null)) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt((response.bankLoyaltyState.length));
                LoyaltyState[] loyaltyStates = response.bankLoyaltyState;
                int loyaltyStateCount = (loyaltyStates).length;
                for (int index = 0; (index) < (loyaltyStateCount); ++(index)) {
                    LoyaltyState loyaltyState = loyaltyStates[index];
                    LoyaltyState$$Parcelable.write(loyaltyState, parcel, flags, identityMap);
                }
            }
            if ((response.cardMobileList) == (null)) {
                parcel.writeInt((-1));
            } else {
                parcel.writeInt((response.cardMobileList.length));
                CardsMWInfo[] cards = response.cardMobileList;
                int cardCount = (cards).length;
                for (int index = 0; (index) < (cardCount); ++(index)) {
                    CardsMWInfo card = cards[index];
                    CardsMWInfo$$Parcelable.write(card, parcel, flags, identityMap);
                }
            }
            // The inherited error and status fields come last, in the same order read takes them.
            parcel.writeString((response.merchantName));
            parcel.writeString((response.errorDesc));
            parcel.writeString((response.errorId));
            parcel.writeString((response.status));
        }
    }

    public static PaymentVerifyResponse read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is either a back-reference key or the key of a new record that follows.
        int identity = (parcel.readInt());
        if (identityMap.containsKey((identity))) {
            // A reserved key belongs to an object that is still being built further up this read,
            // so returning it would hand out a half-filled instance and the read stops with an
            // exception.
            if (identityMap.isReserved((identity))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A finished object is returned as it is, so two references to it end up pointing at
            // the same instance.
            return (PaymentVerifyResponse) (identityMap.get((identity)));
        } else {
            PaymentVerifyResponse response;
            // The key is reserved before construction and filled in right after, before any field
            // is read, so nested reads that refer back to this response get this instance.
            int reservedKey = (identityMap.reserve());
            response = new PaymentVerifyResponse();
            identityMap.put((reservedKey), (response));
            response.csrfToken = parcel.readString();
            response.continuePurchase = (parcel.readInt()) == 1;
            response.instDescAvailable = (parcel.readInt()) == 1;
            response.merchantLogo = parcel.readString();
            response.stkMerchant = (parcel.readInt()) == 1;
            response.currency = parcel.readString();
            response.bankListHolder = BankListHolder$$Parcelable.read(parcel, identityMap);
            int loyaltyStateCount = (parcel.readInt());
            LoyaltyState[] loyaltyStates;
            // A negative count gives back a null array, while 0 gives an empty array.
            if ((loyaltyStateCount) < (0)) {
                loyaltyStates = null;
            } else {
                loyaltyStates = new LoyaltyState[loyaltyStateCount];
                for (int index = 0; (index) < (loyaltyStateCount); ++(index)) {
                    LoyaltyState loyaltyState = LoyaltyState$$Parcelable.read(parcel, identityMap);
                    loyaltyStates[index] = loyaltyState;
                }
            }
            response.bankLoyaltyState = loyaltyStates;
            int cardCount = (parcel.readInt());
            CardsMWInfo[] cards;
            if ((cardCount) < (0)) {
                cards = null;
            } else {
                cards = new CardsMWInfo[cardCount];
                for (int index = 0; (index) < (cardCount); ++(index)) {
                    CardsMWInfo card = CardsMWInfo$$Parcelable.read(parcel, identityMap);
                    cards[index] = card;
                }
            }
            response.cardMobileList = cards;
            response.merchantName = parcel.readString();
            response.errorDesc = parcel.readString();
            response.errorId = parcel.readString();
            response.status = parcel.readString();
            return response;
        }
    }

    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    public static final class ParcelableCreator implements Parcelable.Creator<PaymentVerifyResponse$$Parcelable> {
        @Override
        public PaymentVerifyResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Like writeToParcel, each top-level read starts a new identity map.
            return new PaymentVerifyResponse$$Parcelable(PaymentVerifyResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PaymentVerifyResponse$$Parcelable[] newArray(int size) {
            return new PaymentVerifyResponse$$Parcelable[size];
        }
    }

    @Override
    public PaymentVerifyResponse getParcel() {
        return paymentVerifyResponse;
    }

}
