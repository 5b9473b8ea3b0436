/*
 * Holds the app's shared settings: update code, service and socket addresses, the web page URL,
 * vendor names, IM error codes and a video size list. Most are var, so any code may change them at
 * runtime.
 */
package com.selrenex.kidsmos.helper

import io.agora.rtc.video.VideoEncoderConfiguration

object Constant {
    const val DEFAULT_PROFILE_IDX = 2

    var UPDATEAPPCODE = "xtxy-android" //移动端更新应用代码
    var BASEURL = "https://school.example/service/"
    var SOCKETURL = "demo.school.example"

    var url = "https://student.school.example/?rts=1&client=android"
    var WEB_NOT_FOUND = "404 Not Found"//加载失败

    var CURRVENDOR_AGORA = "agora"
    var CURRVENDOR_TENCENT = "tencent"

    val IM_ERR_NO = 0
    var IM_ERR_NOT_CONNECT = 1
    var IM_ERR_PARAM = 2

    /**
     * Sizes run from smallest to largest; 960x540 is built directly, while the others are the
     * SDK's own preset constants.
     */
    var VIDEO_DIMENSIONS = arrayOf(
        VideoEncoderConfiguration.VD_240x240,
        VideoEncoderConfiguration.VD_320x240,
        VideoEncoderConfiguration.VD_480x360,
        VideoEncoderConfiguration.VD_640x360,
        VideoEncoderConfiguration.VD_640x480,
        VideoEncoderConfiguration.VideoDimensions(960, 540),
        VideoEncoderConfiguration.VD_1280x720
    )
}
