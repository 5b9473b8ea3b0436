/*
 * Holds a list of Long values, which is null unless a caller sets it.
 */
package com.selrenex.course.request;

import java.util.List;

import lombok.Data;

@Data
public class GetSimpleLevelListRequest {
    List<Long> list;
}
