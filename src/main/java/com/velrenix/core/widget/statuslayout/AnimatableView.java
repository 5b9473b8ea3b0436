/*
 * start runs when the loading status appears; stop runs on the next status switch.
 */
package com.velrenix.core.widget.statuslayout;

/**
 * 实现了此接口的视图可以嵌入StatusLayout中，
 * 并接收加载动画启动或停止的通知
 */
public interface AnimatableView {

    public void start();

    public void stop();

}
