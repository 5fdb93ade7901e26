/*
 * Holds an array of BKMNameValuePair parameters along with the BaseResponse status fields, and
 * looks up a parameter's value by its name.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(onConstructor_ = @ParcelConstructor)
@Parcel
public class AppParametersResponse extends BaseResponse {


    BKMNameValuePair[] parameters;

    /**
     * Scans parameters in order and returns the value of the first pair whose name equals
     * keyString, so with duplicate names the earlier pair wins. A null or empty array, or no
     * match, gives null. Each element and its name must be non-null, because getName().equals is
     * called on every pair checked.
     */
    public String getValueByKey(String keyString) {

        if (parameters != null && parameters.length != 0) {
            for (BKMNameValuePair value : parameters) {
                if (value.getName().equals(keyString))
                    return value.getValue();
            }
        }
        return null;
    }

}
