/*
 * Lombok @Data wrapper for a package-private UserStar list; Lombok still generates public
 * accessors for it.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.UserStar;
import lombok.Data;

import java.util.List;

@Data
public class SetStarInfoRequest {

    List<UserStar> userStarList;
}
