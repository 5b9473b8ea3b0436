/*
 * Homework id and type together with push content, title, time, message type and jump type.
 * Lombok's all-args constructor takes them in declaration order, so reordering fields changes its
 * signature.
 */
package com.selrenex.push.request;

import com.selrenex.push.constants.PushJumpType;
import com.selrenex.push.constants.PushMsgType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeWorkExtraParam {

    private Long id; //作业id

    private Integer homeworkType;   //作业类型

    private String content; // 推送内容

    private String title;   //标题

    private Long time;

    private PushMsgType msgType;

    private PushJumpType jumpType;
}
