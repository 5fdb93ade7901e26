/*
 * Holds the card details that the parcel wrapper moves. Lombok adds accessors, equals, hashCode,
 * toString and the no-argument constructor that read calls, and the package-private fields let the
 * wrapper set them directly.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Parcel
@Data
@ToString
@NoArgsConstructor(onConstructor_ = @ParcelConstructor)
@EqualsAndHashCode
public class CreditCard {
    String ccLast4Digits;
    String ccFirst6Digits;
    String label;
    int index;
    boolean cvvRequired;
}
