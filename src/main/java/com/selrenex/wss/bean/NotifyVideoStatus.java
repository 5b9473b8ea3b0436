/*
 * A user's playback position in a video, with the page being shown.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class NotifyVideoStatus {
    private String uuid;
    private float currentPlayTime;
    private int videoId;
    private PageInfo pageInfo;
}
