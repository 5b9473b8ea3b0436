/*
 * Request for saving a schedule record: start and end times as strings, the finishing courseware,
 * and per-topic reading and speaking results.
 */
package com.selrenex.microlesson.dto;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
public class SaveScheduleRecordReqDto {

    private Long scheduleId;

    private String startTime;

    private String endTime;

    //结课课件
    private Long finishCoursewareId;

    //课件类型
    private Integer coursewareType;

    /**
     * 阅读理解
     */
    List<ReadCompetitionReqDto> readCompetitionList;

    /**
     * 口语
     */
    List<SpeechReqDto> speechList;

    public static class ReadCompetitionReqDto {

        @Getter
        @Setter
        private Long topicId;

        private Boolean isAnswerRight;

        @Getter
        @Setter
        private Long choiceOptionId;

        /**
         * Hand-written accessors make the bean property answerRight rather than isAnswerRight.
         */
        public Boolean getAnswerRight() {
            return isAnswerRight;
        }

        public void setAnswerRight(Boolean isAnswerRight) {
            this.isAnswerRight = isAnswerRight;
        }
    }

    /**
     * Class-level Getter and Setter cover both fields, unlike the field-level ones above.
     */
    @Getter
    @Setter
    public static class SpeechReqDto {

        private Long topicId;

        private String audioRecordUrl;
    }


}
