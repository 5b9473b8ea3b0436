/*
 * Holds a short micro course summary: id, name, short title, sort order and cover picture.
 */
package com.selrenex.student.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SimpleMicroCourseDto {
  private Long id;

  /**
   * 名称
   */
  private String name;

  /** 短标题 */
  private String shortName;

  /** 排序 */
  private Integer sort;

  /** 封面 */
  private String coverPic;

}
