/*
 * Holds one immutable Boolean flag; getInstance wraps the constructor, creating a new event on
 * each call.
 */
package com.selrenex.kidsmos.ui.event;

public class KeyDownEvent {
    public final Boolean isVolume;
    public KeyDownEvent(Boolean isVolume) {
        this.isVolume = isVolume;
    }

    public static KeyDownEvent getInstance(Boolean isVolume) {
        return new KeyDownEvent(isVolume);
    }
}
