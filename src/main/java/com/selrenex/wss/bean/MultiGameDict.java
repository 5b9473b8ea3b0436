/*
 * The options for one step, with that step's answer string.
 */
package com.selrenex.wss.bean;

import lombok.Data;

import java.util.List;

@Data
public class MultiGameDict {
    private List<DictOption> dict;
    private String answer;
    private int step;
}
