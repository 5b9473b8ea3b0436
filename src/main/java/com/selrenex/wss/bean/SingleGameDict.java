/*
 * Holds a list of dictionary strings, an answer and a step number.
 */
package com.selrenex.wss.bean;

import java.util.List;

import lombok.Data;

@Data
public class SingleGameDict {
    private List<String> dict;
    private String answer;
    private int step;
}
