package com.selrenex.constants;

/**
 * @description: WebSocket消息项
 */
public class WebsocketItem {
    /**房间状态*/
    public static final  String ROOMSTATUS = "roomStatus";
    /**用户获得的五角星*/
    public static final  String USERSTAR = "userStar";

}
