/*
 * Wraps one effect name, held as a string, in a Lombok data bean.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class PlayEffect {
    private String effect;
}
