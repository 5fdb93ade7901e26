/*
 * Flattens a TransactionHistoryResponse into an Android Parcel and rebuilds it, including its
 * array of TransactionsHistory entries. After the identity key come the int param and then the
 * array, stored as a length followed by one nested record per element written through
 * TransactionsHistory$$Parcelable with the shared IdentityCollection. The inherited errorDesc,
 * errorId and status come last. read takes values back in exactly that order.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.TransactionsHistory;
import com.lantefen.bexandroidsdk.n.bexdomain.TransactionsHistory$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionHistoryResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse>
{

    private com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse transactionHistoryResponse;

    public TransactionHistoryResponse$$Parcelable(com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse response) {
        transactionHistoryResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(transactionHistoryResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(response);
        // A response already written in this pass is reduced to its key.
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(response));
            parcel .writeInt(response.param);
            // a length of -1 marks a null list
            if (response.transactionsHistoryList == null) {
                parcel .writeInt(-1);
            } else {
                // For a 3-element array this writes 3, then three nested records; an empty array
                // writes 0 and no records, which read turns back into an empty array rather than
                // null.
                parcel .writeInt(response.transactionsHistoryList.length);
                TransactionsHistory[] historyArray = response.transactionsHistoryList;
                int length = historyArray.length;
                for (int i = 0; i < length; i += 1) {
                    TransactionsHistory transactionsHistory = historyArray[i];
                    // Elements share the identityMap, so a TransactionsHistory that appears twice
                    // is written in full once and afterwards as its key.
                    TransactionsHistory$$Parcelable.write(transactionsHistory, parcel, flags, identityMap);
                }
            }
            parcel .writeString(response.errorDesc);
            parcel .writeString(response.errorId);
            parcel .writeString(response.status);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse getParcel() {
        return transactionHistoryResponse;
    }

    public static final ParcelCreator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<TransactionHistoryResponse$$Parcelable> {

        @Override
        public TransactionHistoryResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts its own IdentityCollection, mirroring writeToParcel.
            return new TransactionHistoryResponse$$Parcelable(TransactionHistoryResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TransactionHistoryResponse$$Parcelable[] newArray(int size) {
            return new TransactionHistoryResponse$$Parcelable[size] ;
        }
    }

    public static com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // a known identity refers to an instance already read from this parcel
        if (identityMap .containsKey(identity)) {
            // A reserved key with no stored instance yet cannot be returned, so deserialization is
            // aborted.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")));
            }
            return ((com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse) identityMap .get(identity));
        } else {
            int key = identityMap .reserve();
            com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse response;
            response = new TransactionHistoryResponse();
            // Registering the response before reading its elements lets a nested reference back to
            // it resolve to this object.
            identityMap .put(key, response);
            response.param = parcel .readInt();
            int length = parcel .readInt();
            TransactionsHistory[] transactionsHistories;
            // Any negative length, not only -1, yields a null array.
            if (length < 0) {
                transactionsHistories = null;
            } else {
                // The array is sized from the stored length; each nested read fills one slot and
                // moves the parcel past that record, so the strings read afterwards line up.
                transactionsHistories = new TransactionsHistory [length];
                int i = 0;
                for (; i < length; i += 1) {
                    TransactionsHistory transactionsHistory;
                    transactionsHistory = TransactionsHistory$$Parcelable.read(parcel, identityMap);
                    transactionsHistories[i] = transactionsHistory;
                }
            }
            response.transactionsHistoryList = transactionsHistories;
            response.errorDesc = parcel .readString();
            response.errorId = parcel .readString();
            response.status = parcel .readString();
            com.lantefen.bexandroidsdk.n.bexresponses.TransactionHistoryResponse result = response;
            return result;
        }
    }

}
