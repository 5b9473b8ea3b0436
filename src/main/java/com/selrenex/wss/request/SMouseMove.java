package com.selrenex.wss.request;

import com.selrenex.wss.bean.MouseLocation;
import lombok.Data;

/**
 * @ClassName SMouseMove
 * @Description 单屏鼠标移动请求体
 */
@Data
public class SMouseMove {
    /**
     * 目标用户UUID
     */
     private String targetUuid;

    /**
     * 鼠标位置（相对于屏幕的比列）
     */
    private MouseLocation location;
}
