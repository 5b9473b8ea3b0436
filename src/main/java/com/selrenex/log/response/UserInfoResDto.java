/*
 * Lombok data bean carrying a user's id, name, type and creation time.
 */
package com.selrenex.log.response;

import java.util.Date;

import lombok.Data;

@Data
public class UserInfoResDto {

    private Long id;

    private String username;

    private Integer type;
    private Date createTime;
}
