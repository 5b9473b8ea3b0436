/*
 * Four lowercase channel constants, which name() and valueOf() use as written.
 */
package com.selrenex.file.bean;

public enum Channel {
    operation, user, mall, course;
}
