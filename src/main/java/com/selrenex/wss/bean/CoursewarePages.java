/*
 * Holds a chapter list and a chapterSize field that is not computed from the list's size.
 */
package com.selrenex.wss.bean;

import lombok.Data;

import java.util.List;

@Data
public class CoursewarePages {
    private int chapterSize;
    private List<ChapterInfo> chapterInfoList;
}
