/*
 * A pointer position held as two float coordinates, x and y.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class MouseLocation {
    private float x;
    private float y;
}
