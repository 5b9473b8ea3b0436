/*
 * Carries a picture story's id, game name, location value and list of picture URLs, with
 * Lombok-generated accessors.
 */
package com.selrenex.course.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PictureStoryRespDto implements Serializable {

    private Long id;

    private String gameName;

    private Integer location;

    private List<String> pictureUrlList;
}
