/*
 * Exercises SpHelper, which keeps values in a named SharedPreferences file. Instances are cached
 * per file name, objects are stored as JSON text under their key, and primitives sit beside them
 * in the same file. The second test expects an empty file name to throw NullPointerException.
 */
package com.velrenix.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.velrenix.core.app.Cube;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpHelperTest {

    static class User {
        String name;
        int age;
    }

    @Test
    public void valuesAndObjectsAreKeptInTheNamedPreferencesFile() {
        SpHelper sp = SpHelper.getInstance("user");
        assertSame(sp, SpHelper.getInstance("user"));
        User user = new User();
        user.name = "amy";
        user.age = 7;
        sp.putObject("current", user);
        sp.putInt("grade", 2);

        // Reading the raw file shows that putObject writes the JSON string itself, and that the
        // helper and the system API use the same file.
        assertEquals("{\"name\":\"amy\",\"age\":7}",
                Cube.app().getSharedPreferences("user", Context.MODE_PRIVATE).getString("current", null));
        User read = sp.getObject("current", User.class);
        assertEquals("amy", read.name);
        assertEquals(7, read.age);
        assertEquals(2, sp.getInt("grade", 0));

        // Storing null makes the next read return null; clear then drops every key, so getInt
        // falls back to its default of 0.
        sp.putObject("current", null);
        assertNull(sp.getObject("current", User.class));
        sp.clear();
        assertEquals(0, sp.getInt("grade", 0));
    }

    @Test(expected = NullPointerException.class)
    public void emptyFileNameIsRejected() {
        SpHelper.getInstance("");
    }
}
