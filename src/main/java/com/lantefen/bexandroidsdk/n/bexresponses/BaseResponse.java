/*
 * Status and error fields shared by the response classes. They are package-private so the parcel
 * wrappers in this package can assign them directly.
 */
package com.lantefen.bexandroidsdk.n.bexresponses;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Data
@Parcel
@NoArgsConstructor(onConstructor = @__(@ParcelConstructor))
public class BaseResponse {
    String status;
    String errorId;
    String errorDesc;

}
