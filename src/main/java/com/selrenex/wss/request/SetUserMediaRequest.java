/*
 * Lombok @Data wrapper for a package-private UserMedia list, with generated public accessors.
 */
package com.selrenex.wss.request;

import com.selrenex.wss.bean.UserMedia;
import lombok.Data;

import java.util.List;

@Data
public class SetUserMediaRequest {
    List<UserMedia> userMediaList;

}
