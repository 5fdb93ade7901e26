/*
 * Moves a ConsumerInfoResponse through an Android Parcel using Parceler's identity tracking. Each
 * top-level writeToParcel or createFromParcel starts a new IdentityCollection, and the static
 * write and read share it with ConsumerResponseInfo$$Parcelable for each array element. The wire
 * order is an identity int, the consumerInfos array as a length followed by its elements, then the
 * inherited errorDesc, errorId and status. write and read must stay in step field by field,
 * because a missing or reordered value shifts every later read.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.ConsumerResponseInfo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConsumerInfoResponse$$Parcelable
    implements Parcelable, ParcelWrapper<ConsumerInfoResponse>
{

    private ConsumerInfoResponse consumerInfoResponse;

    public ConsumerInfoResponse$$Parcelable(ConsumerInfoResponse response)
    {
        consumerInfoResponse = response;
    }

    public int describeContents()
    {
        return 0;
    }

    public ConsumerInfoResponse getParcel()
    {
        return consumerInfoResponse;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(consumerInfoResponse, parcel, flags, new IdentityCollection());
    }

    public static ConsumerInfoResponse read(Parcel parcel, IdentityCollection identityCollection)
    {
        // An id already in the collection is either a finished object, which is returned as is, or
        // one still under construction, which raises ParcelerRuntimeException.
        int identity = parcel.readInt();
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ConsumerInfoResponse)identityCollection.get(identity);
        }
        // The object is registered under its reserved id before any element is read, so an element
        // that points back at this response resolves to it.
        int reservation = identityCollection.reserve();
        ConsumerInfoResponse response = new ConsumerInfoResponse();
        identityCollection.put(reservation, response);
        // -1 restores a null array; any other length, including 0, builds an array of that size
        // and reads that many elements.
        int length = parcel.readInt();
        ConsumerResponseInfo infos[];
        int index;
        if(length < 0)
        {
            infos = null;
        } else
        {
            infos = new ConsumerResponseInfo[length];
            index = 0;
            while(index < length) 
            {
                infos[index] = ConsumerResponseInfo$$Parcelable.read(parcel, identityCollection);
                index++;
            }
        }
        response.consumerInfos = infos;
        response.errorDesc = parcel.readString();
        response.errorId = parcel.readString();
        response.status = parcel.readString();
        return response;
    }

    public static void write(ConsumerInfoResponse response, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // A result of -1 means this response is new to the collection; otherwise only its existing
        // key is written.
        int key = identityCollection.getKey(response);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // The key from put goes first because read uses it to register the object before
            // reading the fields.
            parcel.writeInt(identityCollection.put(response));
            if(response.consumerInfos == null)
            {
                parcel.writeInt(-1);
            } else
            {
                // The length comes before the elements so read can size the array; a null array is
                // written as -1 instead.
                parcel.writeInt(response.consumerInfos.length);
                ConsumerResponseInfo infos[] = response.consumerInfos;
                int length = infos.length;
                int index = 0;
                while(index < length) 
                {
                    ConsumerResponseInfo info = infos[index];
                    ConsumerResponseInfo$$Parcelable.write(info, parcel, flags, identityCollection);
                    index++;
                }
            }
            parcel.writeString(response.errorDesc);
            parcel.writeString(response.errorId);
            parcel.writeString(response.status);
        }
    }

    /**
     * Public static field that Android needs in order to unmarshal the wrapper.
     */
    public static final ConsumerInfoResponseCreator CREATOR = new ConsumerInfoResponseCreator();


    public static final class ConsumerInfoResponseCreator
        implements Parcelable.Creator<ConsumerInfoResponse$$Parcelable>
    {

        public ConsumerInfoResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ConsumerInfoResponse$$Parcelable(ConsumerInfoResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ConsumerInfoResponse$$Parcelable[] newArray(int size)
        {
            return new ConsumerInfoResponse$$Parcelable[size];
        }

    }

}
