/*
 * Identifies a lesson by student uuid, start time and class type; the fields are package-private,
 * and Lombok generates accessors for other code.
 */
package com.selrenex.clazz.dto;

import java.util.Date;

import lombok.Data;

@Data
public class ImmediatelyLessonDto {
    String studentUuid;
    Date startTime;
    Integer classType;

    @Override
    public String toString() {
        return "ImmediatelyLessonDto{" +
                "studentUuid='" + studentUuid + '\'' +
                ", startTime=" + startTime +
                ", classType=" + classType +
                '}';
    }
}
