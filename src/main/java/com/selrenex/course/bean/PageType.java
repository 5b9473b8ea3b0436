/*
 * Maps short page codes to enum constants, each paired with a description. Descriptions repeat
 * across constants (several share "单人游戏"), so only the code identifies a page type. getPageType
 * turns a code string into its constant, and toString turns a constant back into that code. Every
 * code is distinct, so the two round-trip. The setters change the shared constant itself, which
 * alters what getPageType finds for every caller in the process.
 */
package com.selrenex.course.bean;

/**
 * @description: 页面代码页面类型
 */
public enum PageType {
    SG("SG", "单人游戏"),
    SG1("SG1", "单人游戏"),
    SG2("SG2", "单人游戏"),
    SG3("SG3", "单人游戏"),
    SG4("SG4", "单人游戏"),
    MG("MG", "多人游戏"),
    MG1("MG1", "多人游戏"),
    MG2("MG2", "多人游戏"),
    AQ("AQ", "抢答"),
    AQ1("AQ1", "抢答"),
    AQ2("AQ2", "抢答"),
    AQ3("AQ3", "抢答"),
    AQ4("AQ4", "抢答"),
    AQ5("AQ5", "抢答"),
    AQ6("AQ6", "抢答"),
    TK("TK", "开放讨论"),
    TK1("TK1", "开放讨论"),
    TK2("TK2", "开放讨论"),
    PQ("PQ", "看图说活"),
    PQ1("PQ1", "看图说话"),
    PQ2("PQ2", "看图说话"),
    PQ3("PQ3", "看图说话"),
    PQ4("PQ4", "看图说话"),
    TB("TB", "翻书"),
    TB1("TB1", "翻书"),
    TB2("TB2", "翻书"),
    ClassStart("ClassStart", "课程开始"),
    ClassEnd("ClassEnd", "课程结束"),
    PartStart("PartStart", "PartStart"),
    PartEnd("PartEnd", "PartEnd"),
    StoryStart("StoryStart", "StoryStart"),
    StoryEnd("StoryEnd", "StoryEnd"),
    IF("IF", "交互动画"),
    IF1("IF1", "交互动画"),
    IF2("IF2", "交互动画"),
    IF3("IF3", "交互动画"),
    IF4("IF4", "交互动画"),
    IF5("IF5","交互动画"),
    AF("AF", "AF"),
    AF1("AF1", "AF"),
    PS("PS", "看图讲故事"),
    PG("PG", "猜东西Picture guess"),
    EVO("EVO", "进化游戏 evolution"),
    /*************** 拖动 ***************/
    DJG("DJG", "交互 拖动 DragJoinGame"),
    DJG1("DJG1", "原始人、现代人分食物Select Food"),
    DJG2("DGJ2", "吃食物Eat Food"),
    DJG3("DJG3", "烧烤Barbecue"),
    /*************** 点击 ***************/
    CJG("CJG", "交互 点击 ClickJoinGame"),
    CJG1("GF", "钻木取火Get fire"),
    /*************** 涂抹 ***************/
    EJG("EJG", "涂抹 点击 EffaceJoinGame")
    ;

    private String code;
    private String msg;

    /**
     * Compares pageCode with each constant's code in declaration order and returns the first
     * match, or null when none matches. Matching is case-sensitive and uses the code, not the
     * constant name, so CJG1 is found with "GF". A null pageCode throws NullPointerException
     * because equals is called on it.
     */
    public static PageType getPageType(String pageCode){
        PageType[] values = PageType.values();
        for (PageType value : values) {
            if (pageCode.equals(value.getCode())){
                return value;
            }
        }
        return null;
    }

    PageType(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code;
    }
}
