/*
 * Lombok data holder pairing a list of translate-book responses with chapter, section and page
 * numbers, a section type and a section id.
 */
package com.selrenex.wss.bean;

import com.selrenex.course.bean.SectionType;
import com.selrenex.course.response.TranslateBookResponse;
import lombok.Data;

import java.util.List;

@Data
public class TranslatePageInfo {

    private List<TranslateBookResponse> translateBookList;

    private int chapter;

    private int section;

    private int page;

    private SectionType sectionType;

    private long sectionId;

}
