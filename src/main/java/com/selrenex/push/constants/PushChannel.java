package com.selrenex.push.constants;

/**
 * name() and valueOf() use these lowercase names, so renaming changes their text form.
 */
public enum PushChannel {
    schedule,    //排课通知
    operation,  //运营通知
    teacher     //助教通知
    ;
}
