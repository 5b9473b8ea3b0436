package com.selrenex.wss.request;

import com.selrenex.wss.bean.BrushInfo;
import lombok.Data;

/**
 * @ClassName ScreenPushBrushRequest
 * @Description 屏幕上的笔刷数据
 */
@Data
public class ScreenPushBrushRequest {

    /**
     * 目标用户UUID
     */
    private String targetUuid;

    /**
     * 笔刷数据
     */
    private BrushInfo brushInfo;
}
