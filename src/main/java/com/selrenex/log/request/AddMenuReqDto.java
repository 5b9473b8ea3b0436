/*
 * Request body that links one menu to one user by their ids.
 */
package com.selrenex.log.request;

import lombok.Data;

@Data
public class AddMenuReqDto {
    private Long menuId;

    private Long userId;
}
