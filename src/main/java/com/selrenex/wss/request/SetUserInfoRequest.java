/*
 * Lombok @Data wrapper holding one SimpleUserInfo object, with generated getters and setters.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.SimpleUserInfo;
import lombok.Data;

@Data
public class SetUserInfoRequest {

    private SimpleUserInfo userInfo;


}
