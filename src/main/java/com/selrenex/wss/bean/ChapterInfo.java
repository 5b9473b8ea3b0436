/*
 * Describes a chapter by its section count and a list with one integer per section.
 */
package com.selrenex.wss.bean;

import java.util.List;

import lombok.Data;

@Data
public class ChapterInfo {

    private int sectionSize;   // 小节的个数

    private List<Integer> sectionInfo;  // 各小节的信息
}
