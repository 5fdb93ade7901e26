/*
 * Plain holder for a type label and an insertion-ordered map of details, moved across Parcels by
 * its wrapper class.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import java.util.LinkedHashMap;

import lombok.Data;
import lombok.ToString;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Data
@ToString
public class TransactionsHistory {
    String type;
    LinkedHashMap<String, Object> info;

    @ParcelConstructor
    public TransactionsHistory() {
    }
}
