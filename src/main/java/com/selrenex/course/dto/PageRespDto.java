package com.selrenex.course.dto;

import com.selrenex.course.bean.PageType;
import lombok.Data;

import java.io.Serializable;

@Data
public class PageRespDto implements Serializable {
    private Long id;
    private Long sectionId;
    private PageType pageType;
    // 区分common的样式 和 定制的样式
    private String pageClass;
    /**
     * Lombok capitalizes the first letter anyway, so accessors are getGameId and setGameId.
     */
    private Long GameId;//对应单游戏和多游戏
    private Float startTime;
    private Float endTime;
    // 课程视频
    private String urlVideo;
    // 是否开启自动播放 0 是不开启 1是开启
    private Integer autoPlay;
    private String urlPicture;//游戏见面背景
    private String urlExmlClass;//exml的完整类名，为了区分其他 c3的exml
    private String urlGame;//游戏地址
    private Integer sort;

    // ----------- page pojo
    private SingleGameRespDto singleGame;
    private MultiGameRespDto multiGame;
    // 定制页面的属性
    private TranslateBookGameRespDto translateBook;
    private LookAndSayRespDto lookAndSay;
    private InteractiveAnimationRespDto interactiveAnimation;
    private AnswerQuestionRespDto answerQuestion;
    private OpenDiscussionRespDto openDiscussion;
    private PictureStoryRespDto pictureStory;
    // 新版common
    private ClickJoinGameRespDto clickJoinGame;
    private DragJoinGameRespDto dragJoinGame;
    private EvolutionGameRespDto evolutionGame;
    private PictureGuessGameRespDto pictureGuessGame;
    private EffaceJoinGameRespDto effaceJoinGame;
    //------教室端相关数据------
    Integer isPublicScreen;	// 是否在公屏上显示  1：是 0：否
    Integer operationType;		// 操作按钮 1:无  	2：重做 下一页   	3：重做 结束组  重做 下一组
}
