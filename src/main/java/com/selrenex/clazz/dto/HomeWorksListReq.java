/*
 * Request naming one homework by id; Lombok generates its getters and setters.
 */
package com.selrenex.clazz.dto;

import com.selrenex.clazz.BasePageDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class HomeWorksListReq extends BasePageDto {
 private Long homeworkId;
}
