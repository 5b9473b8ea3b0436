/*
 * Holds a package-private list of UserStar entries, exposed through Lombok-generated accessors.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.UserStar;

import java.util.List;

import lombok.Data;

/**
 * 获取星功课信息 响应实体
 */
@Data
public class GetStarInfoResponse {

    List<UserStar> userStarList;
}
