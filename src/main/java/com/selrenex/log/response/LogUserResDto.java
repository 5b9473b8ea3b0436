/*
 * Carries a token and username; Lombok generates accessors, equals and toString.
 */
package com.selrenex.log.response;

import lombok.Data;

@Data
public class LogUserResDto {

    private String token;

    private String username;

}
