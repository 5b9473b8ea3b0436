package com.selrenex.push.constants;

/**
 * Case matters: only these exact lowercase names parse through valueOf().
 */
public enum PushJumpType {
    text,   //文字
    html,   //链接
    app;    //跳转推送app
}
