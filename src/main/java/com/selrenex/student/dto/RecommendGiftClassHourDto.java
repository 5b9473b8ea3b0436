/*
 * Gives the lesson hours gifted on one course and lesson to each listed student; @Data generates
 * the accessors.
 */
package com.selrenex.student.dto;

import java.util.List;

import lombok.Data;

@Data
public class RecommendGiftClassHourDto {
    private Integer lessonNum;  /*赠送课时*/
    private String  classUuid;  /*被赠送课程uuid*/
    private Long  lessonId;   /*被赠送课节id*/
    private List<Students> students;
}
