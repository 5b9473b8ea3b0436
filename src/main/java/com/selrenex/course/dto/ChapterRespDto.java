/*
 * Serializable response object for a chapter: an id, a name, a courseware id, a sort number and
 * the list of SectionRespDto entries under it. equals, hashCode and toString all reach into
 * sectionList, so a chapter's equality and printed form depend on every section it holds.
 */
package com.selrenex.course.dto;

import java.io.Serializable;
import java.util.List;

public class ChapterRespDto implements Serializable {

    private Long id;

    private String name;

    private Long coursewareId;

    private Integer sort;

    /**
     * Declared without private, so classes in this package can read or replace the list directly
     * without going through the setter.
     */
    List<SectionRespDto> sectionList;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChapterRespDto)) return false;
        final ChapterRespDto other = (ChapterRespDto) o;
        // As in the other response objects, checking canEqual on the other side keeps equals
        // symmetric with subclasses.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$coursewareId = this.getCoursewareId();
        final Object other$coursewareId = other.getCoursewareId();
        if (this$coursewareId == null ? other$coursewareId != null : !this$coursewareId.equals(other$coursewareId))
            return false;
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$sectionList = this.getSectionList();
        final Object other$sectionList = other.getSectionList();
        // Under the List contract, equality compares elements pairwise in order, so the same
        // sections in a different order make two chapters unequal.
        if (this$sectionList == null ? other$sectionList != null : !this$sectionList.equals(other$sectionList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChapterRespDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $coursewareId = this.getCoursewareId();
        result = result * PRIME + ($coursewareId == null ? 43 : $coursewareId.hashCode());
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $sectionList = this.getSectionList();
        // The list's hash comes from its elements, so adding, removing or changing a section
        // changes this chapter's hash. A null list adds 43 like any other null field.
        result = result * PRIME + ($sectionList == null ? 43 : $sectionList.hashCode());
        return result;
    }

    public Long getCoursewareId() {
        return this.coursewareId;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<SectionRespDto> getSectionList() {
        return this.sectionList;
    }

    public Integer getSort() {
        return this.sort;
    }

    public void setCoursewareId(final Long coursewareId) {
        this.coursewareId = coursewareId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in this chapter's equals, hashCode and toString.
     */
    public void setSectionList(final List<SectionRespDto> sectionList) {
        this.sectionList = sectionList;
    }

    public void setSort(final Integer sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        // The section list is printed through the list's own toString.
        return "ChapterRespDto(id=" + this.getId() + ", name=" + this.getName() + ", coursewareId=" + this.getCoursewareId() + ", sort=" + this.getSort() + ", sectionList=" + this.getSectionList() + ")";
    }
}
