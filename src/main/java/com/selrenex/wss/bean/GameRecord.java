/*
 * Progress of one game: its id, the checkpoint reached, its mode, and whether it has finished.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class GameRecord {
    private String gameId;
    private int checkpoint;
    private GameMode gameMode;
    private boolean finished;
}
