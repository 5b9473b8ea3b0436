package com.selrenex.clazz.dto;

import com.selrenex.PageRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AuditLessonArrangeReqDto extends PageRequest {

    String endTime;
    String startTime;
    Integer attendStatus;
    Integer auditResult;
    String courseConsultantUuid;
    Long courseId;
    Integer isCancel;
    Integer lessonStatus;
    String studentUuid;
    String teacherUuid;

    public static String completionStrDate(String strDate, String strTime) {
        return String.format("%s %s", strDate, strTime);
    }

    /**
     * When endTime is not empty, each read appends 23:59:59 but leaves the field unchanged.
     * Passing the result back to setEndTime would append it twice.
     */
    public String getEndTime() {
        if (this.endTime != null && !this.endTime.isEmpty()) {
            return completionStrDate(this.endTime,"23:59:59");
        }
        return this.endTime;
    }

    public String getStartTime() {
        if (this.startTime != null && !this.startTime.isEmpty()) {
            return completionStrDate(this.startTime,"00:00:00");
        }
        return this.startTime;
    }

}
