/*
 * Request body holding only a phone number used to look up a clue.
 */
package com.selrenex.sale.request;

import lombok.Data;

@Data
public class ClueRequest {

    private String phoneNumber;
}
