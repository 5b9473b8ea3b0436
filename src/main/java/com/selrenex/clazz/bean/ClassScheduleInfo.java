package com.selrenex.clazz.bean;

import java.util.Date;

import lombok.Data;

/**
 * 课程时间表和课程与讲师的信息
 */
@Data
// 创建一个ClassScheduleInfo类，用于存储课程时间表和课程与讲师的信息
public class ClassScheduleInfo
{
	//=============课程时间表============
	/**
	 * 课程时间表主键
	 */
	private Integer id;

	/**
	 * 课时状态
	 */
	private Integer scheduleStatus;
	/**
	 * 上课时间
	 */
	private Date startTime;
	/**
	 * 下课时间
	 */
	private Date endTime;

	/**
	 * 班级ID(子孙)
     */
	private Integer classUuid;

	/**
	 * 班级名称(子孙)
	 */
	private String className;

	/**
	 * 班级类型
	 */
	private Integer classType;

	/**
	 * 课程ID
	 */
	private Long lessonId;

	/**
	 * 讲师UUID
	 */
	private String teacherUuid;

	/**
	 * 讲师名称
	 */
	private String teacherName;
	/**
	 * 上课学生人数
	 */
	private Integer countStudent;
	//============课程============
	/**
	 * 课程名称
	 */
	private String lessonSubject;
	//============专题============
	/**
	 * 专题名称
	 */
	private String subjectName;

	//============学段=========
	/**
	 * 学段名称
	 */
	private String stageName;
	/**
	 * 课件ID
	 */
	private Long coursewareId;
	/**
	 * 预览课件访问路径
	 */
	private String previewMaterialUrl;
	/**
	 * 课件封面访问路径
	 */
	private String coverUrl;
}
