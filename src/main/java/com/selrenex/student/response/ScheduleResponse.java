/*
 * Empty response class with no fields, accessors or Lombok annotations.
 */
package com.selrenex.student.response;

public class ScheduleResponse {

}
