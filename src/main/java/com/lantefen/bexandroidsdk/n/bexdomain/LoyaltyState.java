/*
 * Holds bin and the hasLoyalty flag for the parcel wrapper. Lombok adds accessors, equals,
 * hashCode, toString and the no-argument constructor that read calls.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Parcel
@NoArgsConstructor(onConstructor_ = @ParcelConstructor)
@Data
@ToString
@EqualsAndHashCode
public class LoyaltyState {
    String bin;
    boolean hasLoyalty;
}
