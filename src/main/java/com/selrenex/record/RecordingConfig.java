package com.selrenex.record;

import lombok.Builder;

@Builder
public class RecordingConfig {

    /**
     * 0:录制音频和视频 1:仅录制音频 2:仅录制视频。 默认值为 0。
     */
    private int streamTypes;

    /**
     * 设置解码方式 0:AES-128-XTS 3:AES-256-GCM 默认值为 0。
     */
    private int decryptionMode;

    /**
     * 声网提供的密码口令。
     */
    private String secret;

    /**
     * 默认是0 0：通信频道；1：直播频道 对于大班课或一对多直播场景，可将此参数设为 1，提高推流稳 定性。如果设为 1，必须和 clientRequest 内 role 字段 一起使用。
     */
    private int channelType;

    /**
     * 音频格式 0:48kHz 的采样率，编码码率 128Kbps，立体声，AAC 编码 1:48kHz 的采样率，编码码率 192Kbps，单声道，AAC 编码 2:16kHz 采样率，编码码率 64Kbps，单声道，AAC 编码 3:16kHz 采样率，编码码率 160Kbps，单声道，AAC 编码 4:16kHz 采样率，编码码率 192Kbps，单声道，AAC 编码 5:48kHz 采样率，编码码率 128Kbps，单声道，AAC 编码 不填：默认值为 0
     */
    private int audioProfile;

    /**
     * 默认是0 0：大流 1：小流
     */
    private int videoStreamType;

    /**
     * 录制时空闲超过该值将主动停止录制请求，单位为秒。
     */
    private int maxIdleTime;

    private Object transcodingConfig;

}
