/*
 * Lombok data object wrapping one screen mode, which stays null until set.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class ScreenSplit {
    private ScreenMode screenMode;
}
