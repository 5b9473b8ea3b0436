/*
 * Pairs a resource URL with the file name it is saved under.
 */
package com.selrenex.kidsmos.bean;

public class CacheFile {
    public String url;
    public String name;
}
