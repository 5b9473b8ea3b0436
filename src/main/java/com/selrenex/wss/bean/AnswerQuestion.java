/*
 * Result of answering a question: whether the answer was right, plus correct-answer counts for the
 * NPC and the student.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class AnswerQuestion {

    /**
     * Because this is a primitive boolean, Lombok names its getter isRight() rather than
     * getRight().
     */
    private boolean right;

    private int npcNum; // npc答对数量

    private int playerNum; // 学生答对数量
}
