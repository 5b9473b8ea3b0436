/*
 * Coarse categories of file content, ending in a GENERAL catch-all.
 */
package com.selrenex.file.bean;

public enum MimeType {
    IMAGE, VIDEO, AUDIO, ZIP, BINARY, LOG, MS_OFFICE, GENERAL
}
