/*
 * Locates a game by chapter, section, page, sectionType and sectionId, carrying a raw-typed
 * dictList and an untyped extras object.
 */
package com.selrenex.wss.bean;

import com.selrenex.course.bean.SectionType;
import lombok.Data;

import java.util.List;

@Data
public class GameInfo {
    private List dictList;
    private int chapter;
    private int section;
    private int page;
    private SectionType sectionType;
    private long sectionId;
    private Object extras;
}
