/*
 * Holds installment figures, most as strings, for the parcel wrapper. Lombok adds accessors,
 * equals, hashCode, toString and the no-argument constructor used by read, and the package-private
 * fields are set directly.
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
public class Installment {
    int nofInst;
    String amountInst;
    String cAmount;
    String tAmount;
    boolean cPaid1stInst;
    String expInst;
}
