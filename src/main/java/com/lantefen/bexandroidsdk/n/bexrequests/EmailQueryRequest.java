/*
 * Lombok-built request body holding one email address, set through the generated constructor.
 */
package com.lantefen.bexandroidsdk.n.bexrequests;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class EmailQueryRequest {
    String email;
}
