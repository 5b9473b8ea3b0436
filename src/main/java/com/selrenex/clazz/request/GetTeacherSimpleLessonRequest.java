/*
 * Holds a single date as input for a teacher lesson query.
 */
package com.selrenex.clazz.request;

import java.util.Date;

import lombok.Data;

@Data
public class GetTeacherSimpleLessonRequest {

    private Date date;
}
