/*
 * Bundles the per-step option lists with the chapter, section, page, section type and section id
 * they belong to.
 */
package com.selrenex.wss.bean;

import com.selrenex.course.bean.SectionType;
import lombok.Data;

import java.util.List;

@Data
public class MultiGameInfo {
    private List<MultiGameDict> gameDictList;
    private int chapter;
    private int section;
    private int page;
    private SectionType sectionType;
    private long sectionId;
}
