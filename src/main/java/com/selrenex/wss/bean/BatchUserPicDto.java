/*
 * Wraps a list of UserPicDto entries so that several user pictures travel together in one object.
 */
package com.selrenex.wss.bean;

import java.util.List;

import lombok.Data;

@Data
public class BatchUserPicDto {

    private List<UserPicDto> userPicList;

}
