/*
 * Holds media URLs for lesson feedback events, with accessors generated by Lombok @Data.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class SystemConfig {

    private String correctCartoon;//正确的卡通图url

    private String correctVideo;//点击正确选项时的回复视频

    private String touchVideo;//玩家点击时的视频

    private String finishVideo;//课程完结时发放的视频

    private String fallVideo;//掉下物品时的视频
}
