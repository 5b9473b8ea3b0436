/*
 * Builds BackendLogsReqDto log events through three chained overloads. The narrowest creates the
 * DTO with the event type, the room id and the current time. The middle one adds the user's uuid,
 * third uuid, name, ip and area. The widest also attaches eventData. Callers choose the overload
 * that matches how much context they have.
 */
package com.selrenex.factory;

import com.alibaba.fastjson.JSONObject;
import com.selrenex.log.constant.LogEvent;
import com.selrenex.log.request.BackendLogsReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;

public class EventFactory {
    private final static Logger log = LoggerFactory.getLogger(EventFactory.class);

    public static BackendLogsReqDto getEventDto(LogEvent logEvent, Integer roomId, long thirdUuid, String uuid, String userName, JSONObject ipInfo, JSONObject eventData) {
        BackendLogsReqDto dto = getEventDto(logEvent, roomId, thirdUuid, uuid, userName, ipInfo);
        dto.setEventData(eventData);
        return dto;
    }

    public static BackendLogsReqDto getEventDto(LogEvent logEvent, Integer roomId, long thirdUuid, String uuid, String userName, JSONObject ipInfo) {
        BackendLogsReqDto dto = getEventDto(logEvent, roomId);
        dto.setRoomId(roomId);
        dto.setUuid(uuid);
        dto.setThirdUuid(thirdUuid);
        dto.setName(userName);
        // ipInfo must be non-null, because it is logged before its ip and area keys are read.
        log.info("ipInfo:{}", ipInfo.toJSONString());
        dto.setIp(ipInfo.getString("ip"));
        dto.setArea(ipInfo.getString("area"));

        return dto;
    }

    public static BackendLogsReqDto getEventDto(LogEvent logEvent, Integer roomId) {
        BackendLogsReqDto dto = new BackendLogsReqDto();
        dto.setEvent(logEvent.getType());
        dto.setRoomId(roomId);
        // The timestamp is taken when the DTO is built.
        dto.setEventTime(new Date());
        return dto;
    }
}
