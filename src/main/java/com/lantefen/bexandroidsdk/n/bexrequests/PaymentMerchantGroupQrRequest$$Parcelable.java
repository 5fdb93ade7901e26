/*
 * Lets a PaymentMerchantGroupQrRequest travel through an Android Parcel. writeToParcel and
 * Creator.createFromParcel each pass a new IdentityCollection to the static write and read
 * methods. These two must agree on the layout: an int key, then eight strings in this order:
 * merchantIndicator, qrId, timestamp, amount, extra, source, deviceType, os. All the fields are
 * strings, so swapping two of them on only one side raises no error and silently puts values into
 * the wrong fields. Android's Parcel writeString and readString carry null, so null fields come
 * back as null.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentMerchantGroupQrRequest$$Parcelable
    implements Parcelable, ParcelWrapper<PaymentMerchantGroupQrRequest>
{

    public static final Creator CREATOR = new Creator();
    private PaymentMerchantGroupQrRequest paymentMerchantGroupQrRequest;

    public PaymentMerchantGroupQrRequest$$Parcelable(PaymentMerchantGroupQrRequest paymentmerchantgroupqrrequest)
    {
        paymentMerchantGroupQrRequest = paymentmerchantgroupqrrequest;
    }

    public static PaymentMerchantGroupQrRequest read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        if(identitycollection.containsKey(i))
        {
            // A reserved key means an object whose constructor has not yet returned is being asked
            // for again. This cycle cannot be resolved because the instance only exists after the
            // constructor call.
            if(identitycollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PaymentMerchantGroupQrRequest)identitycollection.get(i);
        } else
        {
            // The key is claimed before the eight strings are read, so it matches the key that
            // write's put produced for the same object.
            int j = identitycollection.reserve();
            String merchantIndicator = parcel.readString();
            String qrId = parcel.readString();
            String timestamp = parcel.readString();
            String amount = parcel.readString();
            String extra = parcel.readString();
            String source = parcel.readString();
            String deviceType = parcel.readString();
            String os = parcel.readString();
            // The argument order must match the constructor's parameter list, and
            // merchantIndicator goes into the first parameter. A reordered call still compiles
            // because every argument is a String.
            PaymentMerchantGroupQrRequest paymentmerchantgroupqrrequest = new PaymentMerchantGroupQrRequest(merchantIndicator, qrId, timestamp, amount, extra, source, deviceType, os);
            identitycollection.put(j, paymentmerchantgroupqrrequest);
            return paymentmerchantgroupqrrequest;
        }
    }

    public static void write(PaymentMerchantGroupQrRequest paymentmerchantgroupqrrequest, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // The result is -1 when the object is not yet in the collection. In that case it is
        // registered, and its new key is written ahead of the fields. A known object writes only
        // its key.
        int j = identitycollection.getKey(paymentmerchantgroupqrrequest);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identitycollection.put(paymentmerchantgroupqrrequest));
            parcel.writeString(paymentmerchantgroupqrrequest.merchantIndicator);
            parcel.writeString(paymentmerchantgroupqrrequest.qrId);
            parcel.writeString(paymentmerchantgroupqrrequest.timestamp);
            parcel.writeString(paymentmerchantgroupqrrequest.amount);
            parcel.writeString(paymentmerchantgroupqrrequest.extra);
            parcel.writeString(paymentmerchantgroupqrrequest.source);
            parcel.writeString(paymentmerchantgroupqrrequest.deviceType);
            parcel.writeString(paymentmerchantgroupqrrequest.os);
        }
    }

    /**
     * Returns 0 because only strings and an int are written, so no file descriptors are included.
     */
    public int describeContents()
    {
        return 0;
    }

    public PaymentMerchantGroupQrRequest getParcel()
    {
        return paymentMerchantGroupQrRequest;
    }

    /**
     * A new IdentityCollection on each call means keys start over for each top-level parcel.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        write(paymentMerchantGroupQrRequest, parcel, i, new IdentityCollection());
    }


    public static final class Creator
        implements android.os.Parcelable.Creator<PaymentMerchantGroupQrRequest$$Parcelable>
    {

        public PaymentMerchantGroupQrRequest$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PaymentMerchantGroupQrRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PaymentMerchantGroupQrRequest$$Parcelable[] newArray(int i)
        {
            return new PaymentMerchantGroupQrRequest$$Parcelable[i];
        }
    }
}
