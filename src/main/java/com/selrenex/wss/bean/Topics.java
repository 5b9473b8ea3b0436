/*
 * Destination string constants; the two topic prefixes end in a dot, while P2P does not.
 */
package com.selrenex.wss.bean;

public class Topics {
    public static final String BROADCAST = "/exchange/amq.topic/room.";
    public static final String SCREEN_BROADCAST = "/exchange/amq.topic/screen.";
    public static final String P2P = "/exchange/amq.direct/single";
}
