package com.selrenex.kidsmos.utils.callback;

import com.selrenex.wss.response.GeneralWsResponse;

//教室回调
public interface RoomCallback {
    //  进入教室
    public void InToClassRoom(Boolean enter, String roomId,String currappId, String currvendor);
    //  获取教师端课堂数据
    public void  receiveRoomInfo(GeneralWsResponse wsResponse);
}
