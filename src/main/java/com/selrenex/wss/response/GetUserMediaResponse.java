/*
 * Holds a list of UserMedia entries behind Lombok-generated accessors and equality.
 */
package com.selrenex.wss.response;

import com.selrenex.wss.bean.UserMedia;

import java.util.List;

import lombok.Data;

@Data
public class GetUserMediaResponse {

    List<UserMedia> userMediaList;
}
