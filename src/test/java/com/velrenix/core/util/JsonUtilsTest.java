/*
 * Checks that JsonUtils parses JSON text into a plain bean, including its list field, and writes
 * that bean back to exactly the input text, fields in declaration order and without whitespace.
 */
package com.velrenix.core.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class JsonUtilsTest {

    static class Room {
        String roomId;
        List<String> users;
    }

    @Test
    public void roundTripsABean() {
        Room room = JsonUtils.fromJson("{\"roomId\":\"r1\",\"users\":[\"amy\",\"bo\"]}", Room.class);
        assertEquals("r1", room.roomId);
        assertEquals(Arrays.asList("amy", "bo"), room.users);
        assertEquals("{\"roomId\":\"r1\",\"users\":[\"amy\",\"bo\"]}", JsonUtils.toJson(room));
    }
}
