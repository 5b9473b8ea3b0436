/*
 * Holds chapter, section and page numbers, which default to zero, plus a section type.
 */
package com.selrenex.wss.bean;

import com.selrenex.course.bean.SectionType;

import lombok.Data;

@Data
public class SimpleChapter {
    private int chapter;
    private int section;
    private int page;
    private SectionType sectionType;
}
