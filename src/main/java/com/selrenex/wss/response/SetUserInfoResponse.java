/*
 * Pairs a list of SimpleUserInfo entries with a list of UserMedia entries, each with
 * Lombok-generated accessors.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.SimpleUserInfo;
import com.selrenex.wss.bean.UserMedia;

import java.util.List;

import lombok.Data;

/**
 * 设置用户资料 响应实体
 */
@Data
public class SetUserInfoResponse {

    private List<SimpleUserInfo> userInfoList;
    private List<UserMedia> userMediaList;
}
