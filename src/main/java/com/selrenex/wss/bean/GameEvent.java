/*
 * Wraps a payload of type T with its EventType and a long timestamp; outside this package, callers
 * create it through the Lombok builder because the all-args constructor is package-private.
 */
package com.selrenex.wss.bean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class GameEvent<T> {
    private EventType eventType;
    private T content;
    private long timestamp;
}
