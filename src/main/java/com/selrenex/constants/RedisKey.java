/*
 * Holds one string constant that serves as the prefix for room data keys.
 */
package com.selrenex.constants;

public class RedisKey {
    public static final String ROOM_DATA_KEY = "room_dt_";//房间数据Key
}
