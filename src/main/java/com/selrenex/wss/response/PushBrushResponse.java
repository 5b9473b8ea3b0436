/*
 * Wraps one BrushInfo value; Lombok's @Data generates its accessors.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.BrushInfo;

import lombok.Data;

/**
 * 推送笔刷 响应实体
 */
@Data
public class PushBrushResponse {

    private BrushInfo brushInfo;
}
