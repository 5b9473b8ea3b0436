package com.selrenex.push.constants;

/**
 * Inserting a constant before existing ones shifts the ordinal() of those after it.
 */
public enum PushMsgType {

    order,  //订单类信息
    course,  //课程类信息
    homework; //作业类信息
}
