/*
 * Wraps one integer step number in a Lombok data bean.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class GotoStep {
    private int step;
}
