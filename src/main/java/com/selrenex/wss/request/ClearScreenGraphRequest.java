package com.selrenex.wss.request;

import lombok.Data;

/**
 * @ClassName ClearScreenGraphRequest
 * @Description 清除屏幕请求体
 */
@Data
public class ClearScreenGraphRequest {

    /**
     * Unset targetUuid stays null; equals and hashCode compare only this field.
     */
    private String targetUuid;


}
