package com.selrenex.wss.request;

import lombok.Data;

/**
 * @ClassName GetVideoPlayStatus
 * @Description 获取视频播放状态请求体
 */
@Data
public class GetVideoPlayStatus {

    /**
     * Named uuid here, unlike the targetUuid used by sibling requests.
     */
    private String uuid;
}
