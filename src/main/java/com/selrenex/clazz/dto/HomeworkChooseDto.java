/*
 * Links a schedule, a homework and a works id to one student uuid.
 */
package com.selrenex.clazz.dto;

import lombok.Data;

@Data
public class HomeworkChooseDto {
  private Integer scheduleId;
  private Long worksId;
  private  Long homeworkId;
  private String studentUuid;
}
