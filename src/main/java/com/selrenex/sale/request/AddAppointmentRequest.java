/*
 * Request for adding an appointment: the student, the phone number dialed, and the schedule id and
 * time.
 */
package com.selrenex.sale.request;

import java.util.Date;

import lombok.Data;

@Data
public class AddAppointmentRequest {

    private String studentUuid;
    /** 拨号电话*/
    private String phoneNumber;
    /** 排课id*/
    private Integer scheduleId;

    private Date scheduleTime;

    public Date getScheduleTime() {
        return scheduleTime;
    }
}
