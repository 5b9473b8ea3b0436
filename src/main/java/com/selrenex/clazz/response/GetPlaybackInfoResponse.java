/*
 * Response carrying playback data: a command list, the playback record and participants' user
 * info.
 */
package com.selrenex.clazz.response;

import com.selrenex.clazz.bean.PlaybackRecord;
import com.selrenex.wss.bean.PlaybackUserInfo;
import lombok.Data;

import java.util.List;

@Data
public class GetPlaybackInfoResponse {

    /**
     * Raw List, so the element type is not fixed here.
     */
    private List commandList;

    private PlaybackRecord playbackRecord;

    private List<PlaybackUserInfo> simpleUserInfoList;

}
