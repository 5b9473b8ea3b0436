/*
 * Response object for a lesson's homework and its pages; Lombok generates accessors, toString and
 * equals/hashCode over every field, the list included.
 */
package com.selrenex.course.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class HomeworkRecognizeRespDto implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * 作业等级
     */
    private Integer homeworkLevel;

    /**
     * 课次id
     */
    private Long lessonId;

    /**
     * max star个数
     */
    private Integer maxStar;

    /**
     * Pages of this homework, each a RecognizePageRespDto.
     */
    private List<RecognizePageRespDto> pageList;

}
