/*
 * Serializable response object with twelve fields: an id, a game name, an Integer location and
 * nine more strings, most of them in Json/Mp3 pairs. equals and hashCode are value-based over
 * every field, canEqual keeps equals symmetric when subclasses are involved, and toString prints
 * every field. hashCode reads the mutable fields, so changing one after the object is placed in a
 * hash-based collection leaves it stored under its old hash.
 */
package com.selrenex.course.dto;

import java.io.Serializable;

/**
 * 抢答表(AnswerQuestion)Dto
 *
 */
public class AnswerQuestionRespDto implements Serializable {
    /**
     * equals, hashCode and toString each read all twelve fields, so a new field must be added to
     * all three to keep them consistent.
     */
    private Long id;
    private String gameName;
    private Integer location;
    private String questionBg;
    private String questionJson;
    private String questionMp3;
    private String answerRightJson;
    private String answerRightMp3;
    private String answerWrongJson;
    private String answerWrongMp3;
    private String iceFeedbackJson;
    private String iceFeedbackMp3;
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, which skips the field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof AnswerQuestionRespDto)) return false;
        final AnswerQuestionRespDto other = (AnswerQuestionRespDto) o;
        // Asking the other object whether it accepts this one means a subclass that narrows
        // canEqual to its own type compares unequal to a plain instance in both directions, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field check treats two nulls as equal and one null as unequal, and otherwise uses
        // the field's own equals. The method returns false at the first differing field, so later
        // fields are not read.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$gameName = this.getGameName();
        final Object other$gameName = other.getGameName();
        if (this$gameName == null ? other$gameName != null : !this$gameName.equals(other$gameName)) return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        // location is an Integer compared with equals, so two separately boxed values such as 1000
        // still match, where == would compare references.
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$questionBg = this.getQuestionBg();
        final Object other$questionBg = other.getQuestionBg();
        if (this$questionBg == null ? other$questionBg != null : !this$questionBg.equals(other$questionBg))
            return false;
        final Object this$questionJson = this.getQuestionJson();
        final Object other$questionJson = other.getQuestionJson();
        if (this$questionJson == null ? other$questionJson != null : !this$questionJson.equals(other$questionJson))
            return false;
        final Object this$questionMp3 = this.getQuestionMp3();
        final Object other$questionMp3 = other.getQuestionMp3();
        if (this$questionMp3 == null ? other$questionMp3 != null : !this$questionMp3.equals(other$questionMp3))
            return false;
        final Object this$answerRightJson = this.getAnswerRightJson();
        final Object other$answerRightJson = other.getAnswerRightJson();
        if (this$answerRightJson == null ? other$answerRightJson != null : !this$answerRightJson.equals(other$answerRightJson))
            return false;
        final Object this$answerRightMp3 = this.getAnswerRightMp3();
        final Object other$answerRightMp3 = other.getAnswerRightMp3();
        if (this$answerRightMp3 == null ? other$answerRightMp3 != null : !this$answerRightMp3.equals(other$answerRightMp3))
            return false;
        final Object this$answerWrongJson = this.getAnswerWrongJson();
        final Object other$answerWrongJson = other.getAnswerWrongJson();
        if (this$answerWrongJson == null ? other$answerWrongJson != null : !this$answerWrongJson.equals(other$answerWrongJson))
            return false;
        final Object this$answerWrongMp3 = this.getAnswerWrongMp3();
        final Object other$answerWrongMp3 = other.getAnswerWrongMp3();
        if (this$answerWrongMp3 == null ? other$answerWrongMp3 != null : !this$answerWrongMp3.equals(other$answerWrongMp3))
            return false;
        final Object this$iceFeedbackJson = this.getIceFeedbackJson();
        final Object other$iceFeedbackJson = other.getIceFeedbackJson();
        if (this$iceFeedbackJson == null ? other$iceFeedbackJson != null : !this$iceFeedbackJson.equals(other$iceFeedbackJson))
            return false;
        final Object this$iceFeedbackMp3 = this.getIceFeedbackMp3();
        final Object other$iceFeedbackMp3 = other.getIceFeedbackMp3();
        if (this$iceFeedbackMp3 == null ? other$iceFeedbackMp3 != null : !this$iceFeedbackMp3.equals(other$iceFeedbackMp3))
            return false;
        // Reached only when all twelve field pairs matched.
        return true;
    }

    /**
     * A subclass that overrides this to test for its own type is what makes mixed comparisons in
     * equals return false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AnswerQuestionRespDto;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field is folded in as result * 59 + fieldHash, with 43 used for a
        // null field. With id and gameName both null, the first two steps give 1*59+43 = 102, then
        // 102*59+43 = 6061. The int arithmetic wraps silently on overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $gameName = this.getGameName();
        result = result * PRIME + ($gameName == null ? 43 : $gameName.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $questionBg = this.getQuestionBg();
        result = result * PRIME + ($questionBg == null ? 43 : $questionBg.hashCode());
        final Object $questionJson = this.getQuestionJson();
        result = result * PRIME + ($questionJson == null ? 43 : $questionJson.hashCode());
        final Object $questionMp3 = this.getQuestionMp3();
        result = result * PRIME + ($questionMp3 == null ? 43 : $questionMp3.hashCode());
        final Object $answerRightJson = this.getAnswerRightJson();
        result = result * PRIME + ($answerRightJson == null ? 43 : $answerRightJson.hashCode());
        final Object $answerRightMp3 = this.getAnswerRightMp3();
        result = result * PRIME + ($answerRightMp3 == null ? 43 : $answerRightMp3.hashCode());
        final Object $answerWrongJson = this.getAnswerWrongJson();
        result = result * PRIME + ($answerWrongJson == null ? 43 : $answerWrongJson.hashCode());
        final Object $answerWrongMp3 = this.getAnswerWrongMp3();
        result = result * PRIME + ($answerWrongMp3 == null ? 43 : $answerWrongMp3.hashCode());
        final Object $iceFeedbackJson = this.getIceFeedbackJson();
        result = result * PRIME + ($iceFeedbackJson == null ? 43 : $iceFeedbackJson.hashCode());
        final Object $iceFeedbackMp3 = this.getIceFeedbackMp3();
        result = result * PRIME + ($iceFeedbackMp3 == null ? 43 : $iceFeedbackMp3.hashCode());
        // Objects that are equal under equals get the same result here, because both methods read
        // the same fields in the same null-aware way.
        return result;
    }

    public String getAnswerRightJson() {
        return this.answerRightJson;
    }

    public String getAnswerRightMp3() {
        return this.answerRightMp3;
    }

    public String getAnswerWrongJson() {
        return this.answerWrongJson;
    }

    public String getAnswerWrongMp3() {
        return this.answerWrongMp3;
    }

    public String getGameName() {
        return this.gameName;
    }

    public String getIceFeedbackJson() {
        return this.iceFeedbackJson;
    }

    public String getIceFeedbackMp3() {
        return this.iceFeedbackMp3;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getLocation() {
        return this.location;
    }

    public String getQuestionBg() {
        return this.questionBg;
    }

    public String getQuestionJson() {
        return this.questionJson;
    }

    public String getQuestionMp3() {
        return this.questionMp3;
    }

    /**
     * Setters change fields that hashCode reads, so an instance must not be modified while it is a
     * HashMap key or a HashSet element.
     */
    public void setAnswerRightJson(final String answerRightJson) {
        this.answerRightJson = answerRightJson;
    }

    public void setAnswerRightMp3(final String answerRightMp3) {
        this.answerRightMp3 = answerRightMp3;
    }

    public void setAnswerWrongJson(final String answerWrongJson) {
        this.answerWrongJson = answerWrongJson;
    }

    public void setAnswerWrongMp3(final String answerWrongMp3) {
        this.answerWrongMp3 = answerWrongMp3;
    }

    public void setGameName(final String gameName) {
        this.gameName = gameName;
    }

    public void setIceFeedbackJson(final String iceFeedbackJson) {
        this.iceFeedbackJson = iceFeedbackJson;
    }

    public void setIceFeedbackMp3(final String iceFeedbackMp3) {
        this.iceFeedbackMp3 = iceFeedbackMp3;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setLocation(final Integer location) {
        this.location = location;
    }

    public void setQuestionBg(final String questionBg) {
        this.questionBg = questionBg;
    }

    public void setQuestionJson(final String questionJson) {
        this.questionJson = questionJson;
    }

    public void setQuestionMp3(final String questionMp3) {
        this.questionMp3 = questionMp3;
    }

    @Override
    public String toString() {
        // Values are concatenated as they are, so null fields print as "null" and whole Json
        // strings appear inline, which can make the output long.
        return "AnswerQuestionRespDto(id=" + this.getId() + ", gameName=" + this.getGameName() + ", location=" + this.getLocation() + ", questionBg=" + this.getQuestionBg() + ", questionJson=" + this.getQuestionJson() + ", questionMp3=" + this.getQuestionMp3() + ", answerRightJson=" + this.getAnswerRightJson() + ", answerRightMp3=" + this.getAnswerRightMp3() + ", answerWrongJson=" + this.getAnswerWrongJson() + ", answerWrongMp3=" + this.getAnswerWrongMp3() + ", iceFeedbackJson=" + this.getIceFeedbackJson() + ", iceFeedbackMp3=" + this.getIceFeedbackMp3() + ")";
    }
}
