/*
 * Checks that under Robolectric the running application is TestCube, that Cube.app() returns that
 * same instance, that Cube.DEBUG is on, and that onAppCreate ran exactly once during startup.
 */
package com.velrenix.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velrenix.core.TestCube;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CubeTest {

    @Test
    public void mainProcessStartsTheAppInDebug() {
        TestCube app = (TestCube) RuntimeEnvironment.getApplication();
        assertSame(app, Cube.app());
        assertTrue(Cube.DEBUG);
        assertEquals(1, app.appCreated);
    }
}
