/*
 * Aggregates users, room status, stars, media, page, graph, game, step and picture state into one
 * snapshot object, alongside a system time. Instances are built through the Lombok builder
 * generated from the constructor below, while @Data supplies accessors, equality and toString.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.BatchUserPicDto;
import com.selrenex.wss.bean.GraphInfo;
import com.selrenex.wss.bean.PageInfo;
import com.selrenex.wss.bean.PublicButtonClick;
import com.selrenex.wss.bean.RoomStatus;
import com.selrenex.wss.bean.ScreenMode;
import com.selrenex.wss.bean.SimpleUserInfo;
import com.selrenex.wss.bean.SingleGameInfo;
import com.selrenex.wss.bean.UserMedia;
import com.selrenex.wss.bean.UserStar;
import com.selrenex.wss.bean.UserStep;
import lombok.Builder;
import lombok.Data;

import java.util.List;

@Data

public class GetAllInfoResponse
{
    List<SimpleUserInfo> simpleUserInfoList;
    List<RoomStatus> roomStatusList;
    List<UserStar> userStarList;
    List<UserMedia> userMediaList;
    private PageInfo pageInfo;
    private List<GraphInfo> graphInfoList;
    private Integer visible;
    private ScreenMode screenMode;
    private PublicButtonClick publicButtonClick;
    private PageTurningResponse currentPage;
    private List<SingleGameInfo> gameInfoList;
    private Long systemTime;
    /**
     * Being a primitive int, currentStep becomes 0 when the builder never sets it, whereas every
     * other field stays null.
     */
    private int currentStep;
    private List<UserStep> userStepList;
    private BatchUserPicDto allUserPic;

    @Builder
    GetAllInfoResponse(List<SimpleUserInfo> simpleUserInfoList, List<RoomStatus> roomStatusList, List<UserStar> userStarList, List<UserMedia> userMediaList, PageInfo pageInfo, List<GraphInfo> graphInfoList, Integer visible, ScreenMode screenMode, PublicButtonClick publicButtonClick, PageTurningResponse currentPage, List<SingleGameInfo> gameInfoList, Long systemTime, int currentStep, List<UserStep> userStepList, BatchUserPicDto allUserPic) {
        this.simpleUserInfoList = simpleUserInfoList;
        this.roomStatusList = roomStatusList;
        this.userStarList = userStarList;
        this.userMediaList = userMediaList;
        this.pageInfo = pageInfo;
        this.graphInfoList = graphInfoList;
        this.visible = visible;
        this.screenMode = screenMode;
        this.publicButtonClick = publicButtonClick;
        this.currentPage = currentPage;
        this.gameInfoList = gameInfoList;
        this.systemTime = systemTime;
        this.currentStep = currentStep;
        this.userStepList = userStepList;
        this.allUserPic = allUserPic;
    }
}
