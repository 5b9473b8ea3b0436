/*
 * Lombok-generated accessors bundle a click event, game record and target uuid.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class SplitButtonClick {
    private ClickButtonEvent clickButtonEvent;
    private GameRecord gameRecord;
    private String targetUuid;
}
