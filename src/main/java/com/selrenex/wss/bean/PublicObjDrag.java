/*
 * Lombok data object pairing a drag event with a game record.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class PublicObjDrag {
    private DragEvent dragEvent;
    private GameRecord gameRecord;
}
