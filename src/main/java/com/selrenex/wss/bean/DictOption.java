/*
 * Holds an option's content text with questionBg, questionJson and questionMp3 strings.
 */
package com.selrenex.wss.bean;

import lombok.Data;

@Data
public class DictOption {
    private String content;
    private String questionBg;
    private String questionJson;
    private String questionMp3;
}
