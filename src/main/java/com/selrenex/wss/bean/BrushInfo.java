/*
 * Describes one brush stroke by its width, its colour stored as an int, and the points drawn with
 * it.
 */
package com.selrenex.wss.bean;

import java.util.List;

import lombok.Data;

@Data
public class BrushInfo {

    private int size;   // 画笔的粗细

    private int color;   // 画笔的颜色

    private List<Point> points; // 画笔的点集，所有的跟这个画笔有关的点都算
}
