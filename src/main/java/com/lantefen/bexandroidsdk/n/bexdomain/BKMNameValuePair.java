/*
 * Holds one name string and one value string. Parceler rebuilds it through the two-argument
 * constructor, and the fields are package-private so the wrapper class reads them directly.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import lombok.Data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
public class BKMNameValuePair {
    String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    String value;

    @ParcelConstructor
    public BKMNameValuePair(String name, String value) {
    this.name = name;
    this.value = value;
  }

    public BKMNameValuePair() {
    }
}
