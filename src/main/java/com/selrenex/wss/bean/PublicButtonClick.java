/*
 * Lombok data object pairing a button click event with a game record.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class PublicButtonClick {
    private ClickButtonEvent clickButtonEvent;
    private GameRecord gameRecord;
}
