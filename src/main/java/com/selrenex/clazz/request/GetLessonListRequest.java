/*
 * Holds student UUIDs and a date as input for a lesson query.
 */
package com.selrenex.clazz.request;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class GetLessonListRequest {

    private List<String> studentUuidList;

    private Date currentDate;
}
