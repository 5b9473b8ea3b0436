/*
 * Response data for one class session: its UUID, start and end times, teacher, course name and
 * time buckets; Lombok @Data generates accessors, including for the package-private bucket list.
 */
package com.selrenex.clazz.response;

import com.selrenex.clazz.bean.TimeBucketInfo;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class GetClassInfoRespDto {

    /**
     * 课堂UUID
     */
    private String classUuid;

    /**
     * 课堂开始时间
     */
    private Date startTime;

    /**
     * 课堂结束时间
     */
    private Date endTime;

    /**
     * 老师UUID
     */
    private String teacherUuid;

    /**
     * 老师名字
     */
    private String teacherName;

    /**
     * 课程名
     */
    private String courseName;

    /**
     * 时间段
     */
    List<TimeBucketInfo> timeBucketList;
}
