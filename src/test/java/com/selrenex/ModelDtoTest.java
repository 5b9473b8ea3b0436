/*
 * Unit tests of the plain request and response models, run on the JVM without Android. They check
 * that date getters complete a date-only value to the start or end of that day, and that the event
 * factory fills a log object from its arguments and the IP info. They also check that the payment
 * factories and the refund builder put each argument in its field, that lessons sort by start
 * time, and that nested lists bind through constructors. Most assertions compare toString output,
 * so they also fix the field order of those models.
 */
package com.selrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.GsonBuilder;
import com.selrenex.clazz.dto.AuditLessonArrangeReqDto;
import com.selrenex.clazz.dto.TimeBucketReqDto;
import com.selrenex.clazz.request.GetClassPageSaleReqDto;
import com.selrenex.clazz.request.SimpleAuditLessonPageReqDto;
import com.selrenex.factory.EventFactory;
import com.selrenex.front.CourseLessonDto;
import com.selrenex.log.constant.LogEvent;
import com.selrenex.log.request.BackendLogsReqDto;
import com.selrenex.microlesson.dto.SaveScheduleRecordReqDto;
import com.selrenex.pay.request.PayRequest;
import com.selrenex.pay.request.RefundRequest;
import com.selrenex.pay.response.PayResponse;
import com.selrenex.pay.response.RefundResponse;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The rules of the request/response models: date completion, event logs, payment factories.
 */
public class ModelDtoTest {

    @Test
    public void dateGettersCompleteTheDayAndKeepTheField() {
        // The setters store the bare date, and the getters return it with a start-of-day or
        // end-of-day time appended.
        TimeBucketReqDto bucket = new TimeBucketReqDto();
        bucket.setStartTime("2024-03-01");
        bucket.setEndTime("2024-03-02");
        assertEquals("2024-03-01 00:00:00", bucket.getStartTime());
        // The end getter appends 23:59:59, so a range from 03-01 to 03-02 covers both whole days.
        assertEquals("2024-03-02 23:59:59", bucket.getEndTime());
        // a second read completes the raw field again, never the completed text
        assertEquals("2024-03-02 23:59:59", bucket.getEndTime());

        // The same completion holds for the lesson arrangement request, the class sale page
        // request and the audit lesson page request.
        AuditLessonArrangeReqDto arrange = new AuditLessonArrangeReqDto();
        arrange.setStartTime("2024-04-01");
        arrange.setEndTime("2024-04-30");
        assertEquals("2024-04-01 00:00:00", arrange.getStartTime());
        assertEquals("2024-04-30 23:59:59", arrange.getEndTime());

        GetClassPageSaleReqDto sale = new GetClassPageSaleReqDto();
        sale.setClassStartTime("2024-05-01");
        sale.setClassEndTime("2024-05-31");
        assertEquals("2024-05-01 00:00:00", sale.getClassStartTime());
        assertEquals("2024-05-31 23:59:59", sale.getClassEndTime());

        SimpleAuditLessonPageReqDto audit = new SimpleAuditLessonPageReqDto();
        audit.setStartTime("2024-06-01");
        audit.setEndTime("2024-06-30");
        assertEquals("2024-06-01 00:00:00", audit.getStartTime());
        assertEquals("2024-06-30 23:59:59", audit.getEndTime());
    }

    @Test
    public void dateGettersLeaveEmptyAndMissingDatesAlone() {
        // An empty date comes back empty, and an unset one stays null rather than gaining a time.
        TimeBucketReqDto bucket = new TimeBucketReqDto();
        bucket.setStartTime("");
        assertEquals("", bucket.getStartTime());
        assertNull(bucket.getEndTime());

        AuditLessonArrangeReqDto arrange = new AuditLessonArrangeReqDto();
        arrange.setEndTime("");
        assertEquals("", arrange.getEndTime());
        assertNull(arrange.getStartTime());

        GetClassPageSaleReqDto sale = new GetClassPageSaleReqDto();
        sale.setClassStartTime("");
        assertEquals("", sale.getClassStartTime());
        assertNull(sale.getClassEndTime());

        SimpleAuditLessonPageReqDto audit = new SimpleAuditLessonPageReqDto();
        audit.setEndTime("");
        assertEquals("", audit.getEndTime());
        assertNull(audit.getStartTime());
    }

    @Test
    public void eventFactoryFillsTheLogFromUserIpInfoAndEventData() {
        JSONObject ipInfo = new JSONObject();
        ipInfo.put("ip", "127.0.0.1");
        JSONObject eventData = new JSONObject();
        eventData.put("reason", "crash");
        // Taken before the call, so the event time must be at or after it; only this lower bound
        // is checked.
        long before = System.currentTimeMillis();

        // The arguments are the event, room id 7, third uuid 42, uuid, name, IP info and event
        // data.
        BackendLogsReqDto dto = EventFactory.getEventDto(LogEvent.LOG_FRONT_CRASH, 7, 42L, "u1", "Ann", ipInfo, eventData);

        // LOG_FRONT_CRASH is stored as its numeric event code, 108.
        assertEquals(Integer.valueOf(108), dto.getEvent());
        assertEquals(Integer.valueOf(7), dto.getRoomId());
        assertEquals(Long.valueOf(42L), dto.getThirdUuid());
        assertEquals("u1", dto.getUuid());
        assertEquals("Ann", dto.getName());
        // The IP is read from the ip key of the IP info; area stays null because that object has
        // no value for it.
        assertEquals("127.0.0.1", dto.getIp());
        assertNull(dto.getArea());
        // assertSame shows that the event data is the same object that was passed in.
        assertSame(eventData, dto.getEventData());
        assertTrue(dto.getEventTime().getTime() >= before);
    }

    @Test
    public void paymentFactoriesPutEachArgumentInItsField() {
        // The amount is the second argument to from but the third field in the output; remoteIp
        // has no argument here, so it prints as null.
        assertEquals("PayRequest(orderNo=NO1, channel=wx, amount=990, subject=Course, notifyUrl=/notify,"
                        + " body=Body, openid=open1, remoteIp=null)",
                PayRequest.from("NO1", 990, "wx", "Course", "/notify", "Body", "open1").toString());
        // orderInfo adds the order fields to the response made by from; the BigDecimal keeps its
        // scale, so 9.90 prints with two decimals.
        assertEquals("PayResponse(orderId=1, userId=2, courseId=3, groupBuyId=null, amount=9.90, appId=app,"
                        + " packageValue=pkg, paySign=sign, signType=MD5, nonceStr=nonce, timestamp=123)",
                PayResponse.from("app", "pkg", "sign", "MD5", "nonce", "123")
                        .orderInfo(1L, 2L, 3L, null, new BigDecimal("9.90")).toString());
        assertEquals("RefundResponse(appId=app, nonceStr=nonce, payCode=pay, payTransactionCode=payTx,"
                        + " refundCode=refund, refundTransactionCode=refundTx)",
                RefundResponse.from("app", "nonce", "pay", "payTx", "refund", "refundTx").toString());
    }

    @Test
    public void refundBuilderCopiesEveryFieldAndBuildsIndependentRequests() {
        RefundRequest.Builder builder = new RefundRequest.Builder().orderNo("NO1")
                .refundAmount(new BigDecimal("9.90")).refundReason("ill").subject("Course").refundUrl("/refund")
                .notifyUrl("/notify").body("Body").openId("open1").payCode("pay").channel("wx").remoteIp("ip");
        // The builder is built once with every setter called, so the toString below shows that
        // each value reaches its own field.
        RefundRequest first = builder.build();
        assertEquals("RefundRequest(orderNo=NO1, refundAmount=9.90, refundReason=ill, subject=Course,"
                + " refundUrl=/refund, notifyUrl=/notify, body=Body, openId=open1, payCode=pay, channel=wx,"
                + " remoteIp=ip)", first.toString());

        // The same builder is reused with a new order number; the first request still reads NO1,
        // so it shares no state with the builder.
        RefundRequest second = builder.orderNo("NO2").build();
        assertEquals("NO1", first.getOrderNo());
        assertEquals("NO2", second.getOrderNo());
    }

    @Test
    public void courseLessonsSortByStartTimeAscending() {
        CourseLessonDto late = new CourseLessonDto();
        late.setStartTime(new Date(2000L));
        CourseLessonDto early = new CourseLessonDto();
        early.setStartTime(new Date(1000L));
        List<CourseLessonDto> lessons = new ArrayList<>(Arrays.asList(late, early));

        // A bare CourseLessonDto acts as the comparator; times 1000 and 2000 ms come out in
        // ascending order, early first.
        lessons.sort(new CourseLessonDto());

        assertSame(early, lessons.get(0));
        assertSame(late, lessons.get(1));
    }

    @Test
    public void scheduleRecordListsBindThroughTheirConstructors() {
        // a binder that makes objects only through their constructors, as server-side binders do
        SaveScheduleRecordReqDto record = new GsonBuilder().disableJdkUnsafe().create().fromJson(
                "{\"readCompetitionList\":[{\"topicId\":2}],\"speechList\":[{\"audioRecordUrl\":\"a.mp3\"}]}",
                SaveScheduleRecordReqDto.class);
        // Each list element has to be built by its constructor and filled, topicId 2 in one list
        // and the audio URL in the other.
        assertEquals(Long.valueOf(2L), record.getReadCompetitionList().get(0).getTopicId());
        assertEquals("a.mp3", record.getSpeechList().get(0).getAudioRecordUrl());
    }
}
