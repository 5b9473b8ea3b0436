/*
 * Unit tests of the lookup methods on the model enums. getCode maps text to a code and getDesc
 * maps a code to text, while resolve and the typed getters return the constant or null. Each test
 * also checks the fallbacks for null, empty and unknown input, which differ from enum to enum.
 * toList turns an enum into one code and name map per constant, for use as option lists.
 */
package com.selrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.selrenex.clazz.bean.AttendStatus;
import com.selrenex.clazz.bean.AuditResult;
import com.selrenex.clazz.bean.LessonStopEnum;
import com.selrenex.clazz.bean.ScheduleStatus;
import com.selrenex.course.bean.PageType;
import com.selrenex.course.bean.SectionType;
import com.selrenex.log.constant.LogEvent;
import com.selrenex.sale.bean.Channel;
import com.selrenex.sale.bean.FollowUpStatus;
import com.selrenex.student.enums.BuyRecordStatus;
import com.selrenex.student.enums.LessonType;
import com.selrenex.student.enums.SevenmoorFollowUpStatus;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * The code/text lookups of the model enums and their fallbacks.
 */
public class ModelEnumsTest {

    @Test
    public void channelLooksUpBothWaysAndFallsBackToOther() {
        // The text lookup falls back to code 99 for null, empty and unknown text, and 99 is the
        // code of OTHER.
        assertEquals(Integer.valueOf(10), Channel.getCode("拼团"));
        assertEquals(Integer.valueOf(99), Channel.getCode(null));
        assertEquals(Integer.valueOf(99), Channel.getCode(""));
        assertEquals(Integer.valueOf(99), Channel.getCode("无此渠道"));
        assertEquals("微博", Channel.getDesc(8));
        // The code-to-text direction has no fallback: a null code gives null, and resolve gives
        // null for an unknown or null code.
        assertNull(Channel.getDesc(null));
        assertSame(Channel.OTHER, Channel.resolve(99));
        assertNull(Channel.resolve(50));
        assertNull(Channel.resolve(null));
    }

    @Test
    public void followUpStatusLooksUpBothWaysAndFallsBackToNotDistributed() {
        assertEquals(Integer.valueOf(7), FollowUpStatus.getCode("安排试听"));
        // Here the fallback code is 0, for null, empty and unknown text.
        assertEquals(Integer.valueOf(0), FollowUpStatus.getCode(null));
        assertEquals(Integer.valueOf(0), FollowUpStatus.getCode(""));
        assertEquals(Integer.valueOf(0), FollowUpStatus.getCode("无此状态"));
        assertEquals("关机", FollowUpStatus.getDesc(10));
        assertNull(FollowUpStatus.getDesc(null));
        // Code 9 resolves to NOR_CONNECTED, while code 11 is beyond the constants and gives null.
        assertSame(FollowUpStatus.NOR_CONNECTED, FollowUpStatus.resolve(9));
        assertNull(FollowUpStatus.resolve(11));
        assertNull(FollowUpStatus.resolve(null));
    }

    @Test
    public void sevenmoorStatusFallsBackToZeroCodeAndWaitFollowUpText() {
        assertEquals(Integer.valueOf(5), SevenmoorFollowUpStatus.getCode("status5"));
        // Both directions fall back: text lookups to code 0, and null or unknown codes to the text
        // status1.
        assertEquals(Integer.valueOf(0), SevenmoorFollowUpStatus.getCode(null));
        assertEquals(Integer.valueOf(0), SevenmoorFollowUpStatus.getCode(""));
        assertEquals(Integer.valueOf(0), SevenmoorFollowUpStatus.getCode("status11"));
        assertEquals("status3", SevenmoorFollowUpStatus.getDesc(3));
        assertEquals("status1", SevenmoorFollowUpStatus.getDesc(null));
        assertEquals("status1", SevenmoorFollowUpStatus.getDesc(11));
        assertSame(SevenmoorFollowUpStatus.INTENTION, SevenmoorFollowUpStatus.resolve(5));
        assertNull(SevenmoorFollowUpStatus.resolve(11));
        assertNull(SevenmoorFollowUpStatus.resolve(null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void toListGivesOneCodeAndNameMapPerConstantInOrder() {
        // The maps keep declaration order under the keys code and name; the first has code 1 and
        // the last has code 99.
        List<Map<String, Object>> channels = Channel.toList();
        assertEquals(Channel.values().length, channels.size());
        assertEquals(1, channels.get(0).get("code"));
        assertEquals("转介绍", channels.get(0).get("name"));
        assertEquals(99, channels.get(channels.size() - 1).get("code"));
        // the seven-moor list is built from the sale channels, not from its own constants
        assertEquals(channels, SevenmoorFollowUpStatus.toList());

        List<Map<String, Object>> statuses = FollowUpStatus.toList();
        // The eleven statuses have codes 0 to 10 in order, so the entry at index 10 has code 10.
        assertEquals(11, statuses.size());
        assertEquals(10, statuses.get(10).get("code"));
        assertEquals("关机", statuses.get(10).get("name"));
    }

    @Test
    public void pageTypeMatchesByCodeNotByName() {
        // Lookup compares each constant's code string: CJG1 has code GF, so GF finds it, the name
        // CJG1 finds nothing, and toString gives the code.
        assertSame(PageType.MG1, PageType.getPageType("MG1"));
        assertSame(PageType.CJG1, PageType.getPageType("GF"));
        assertNull(PageType.getPageType("CJG1"));
        assertEquals("GF", PageType.CJG1.toString());
        assertSame(PageType.IF2, PageType.getPageType("IF2"));
        assertSame(PageType.IF4, PageType.getPageType("IF4"));
    }

    @Test
    public void sectionTypeAndLogEventLookups() {
        // Code 15 maps to SINGLE_PLAYER_GAME, and code 5 has no constant, so the result is null.
        assertSame(SectionType.SINGLE_PLAYER_GAME, SectionType.getSectionType(15));
        assertNull(SectionType.getSectionType(5));
        assertEquals("踢出失连", LogEvent.getDesc(105));
        // Unlike the other getDesc methods, this one gives an empty string for a null code and for
        // a code such as 102 that has no text.
        assertEquals("", LogEvent.getDesc(null));
        assertEquals("", LogEvent.getDesc(102));
    }

    @Test
    public void codeToTextEnumsGiveTheirTextAndNullForNull() {
        // Each of these getDesc methods gives null for a null code; LessonType also gives null for
        // the unknown code 9.
        assertEquals("出勤", AttendStatus.getDesc(1));
        assertNull(AttendStatus.getDesc(null));
        assertEquals("活动课时", AuditResult.getDesc(2));
        assertNull(AuditResult.getDesc(null));
        assertEquals("已 取消", LessonStopEnum.getDesc(1));
        assertNull(LessonStopEnum.getDesc(null));
        assertEquals("已下课", ScheduleStatus.getDesc(2));
        assertNull(ScheduleStatus.getDesc(null));
        assertEquals("课时转出", BuyRecordStatus.getDesc(4));
        assertNull(BuyRecordStatus.getDesc(null));
        assertEquals("补课", LessonType.getDesc(3));
        assertNull(LessonType.getDesc(null));
        assertNull(LessonType.getDesc(9));
    }
}
