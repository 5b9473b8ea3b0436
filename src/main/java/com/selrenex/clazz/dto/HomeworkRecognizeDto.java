/*
 * Holds one student's results for a lesson, split into primary, middle and high levels, each with
 * subject, right-answer and star counts.
 */
package com.selrenex.clazz.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HomeworkRecognizeDto {

  /**
   * All fields are boxed and have no default, so any count left unset stays null.
   */
  private Long id;
  private Long lessonId;
  private String studentUuid;
  private Integer totalSubjectForPrimary;
  private Integer totalAnswerRightForPrimary;
  private Integer starNumForPrimary;
  private Integer totalSubjectForMiddle;
  private Integer totalAnswerRightForMiddle;
  private Integer starNumForMiddle;
  private Integer totalSubjectForHigh;
  private Integer totalAnswerRightForHigh;
  private Integer starNumForHigh;
}
