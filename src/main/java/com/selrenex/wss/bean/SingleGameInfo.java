/*
 * Lombok data object grouping a list of SingleGameDict entries with chapter, section, page,
 * section type and section id fields.
 */
package com.selrenex.wss.bean;

import com.selrenex.course.bean.SectionType;

import java.util.List;

import lombok.Data;

@Data
public class SingleGameInfo {
    private List<SingleGameDict> gameDictList;
    private int chapter;
    private int section;
    private int page;
    private SectionType sectionType;
    private long sectionId;
}
