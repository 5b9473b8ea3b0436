package com.selrenex.kidsmos.utils.rtc;

/**
 * Agora session settings shared through the application.
 */
public class EngineConfig {
    /**
     * The channel joinChannel enters; set before joining.
     */
    public String channelName;
}
