/*
 * Holds device check results as nullable Integer fields; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.selrenex.loginservice.dto;

import lombok.Data;

@Data
public class SaveDeviceDetectionReqDto {
    //网络状态(连接状态)
    private Integer networkStatus;
    //摄像头权限
    private Integer cameraStatus;
    //麦克风权限
    private Integer mikeStatus;
    //录屏状态
    private Integer recorderStatus;
    //网络速度
    private Integer networkSpeed;
}
