/*
 * Tests the JavaScript bridge through an H5WebViewContainer. A module class is registered in the
 * shared JsBridgeConfig and the page-finished callback installs the bridge. A JSON call message
 * sent through onJsPrompt is then routed by module name and method name to an annotated Java
 * method, and the prompt result carries that method's return value. Other tests cover prompts the
 * bridge must not claim, and the number conversions and missing-value errors of the bridge's JSON
 * wrappers.
 */
package com.velrenix.core.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velrenix.core.web.h5.H5WebViewContainer;
import com.velrenix.core.web.jsbridge.handler.JavascriptMethod;
import com.velrenix.core.web.jsbridge.handler.JsBridgeHandler;
import com.velrenix.core.web.jsbridge.handler.JsonArray;
import com.velrenix.core.web.jsbridge.handler.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /**
     * A module as an app registers it.
     */
    public static class LessonModule extends JsBridgeHandler {
        /**
         * Static so the test can read the target field that the bridge set before invoking the
         * method; the value stays across tests.
         */
        static Object lastTarget;

        @Override
        public String getName() {
            return "lesson";
        }

        /**
         * The call message names this method score; the Java method name total is not what the
         * page uses.
         */
        @JavascriptMethod(methodName = "score")
        public String total(String student, int points, JsonObject extra) {
            lastTarget = target;
            return student + ":" + points + ":" + extra;
        }
    }

    private H5WebViewContainer container;
    private WebView webView;

    @Before
    public void setUp() {
        // JsBridgeConfig is a singleton shared by every test, so the module is removed again in
        // tearDown and later tests start from an empty list.
        JsBridgeConfig.getInstance().getModules().add(LessonModule.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new H5WebViewContainer(activity);
        webView = container.getWebView();
    }

    @After
    public void tearDown() {
        JsBridgeConfig.getInstance().getModules().clear();
    }

    /**
     * What the bridge script sends for JsBridge.lesson.score("amy", 7, {bonus: 2}).
     */
    private static String call(String module, String method) {
        // Each parameter carries its position as a name, a type code and its value as a string;
        // the object argument is itself nested JSON text.
        return "{\"id\":1,\"module\":\"" + module + "\",\"method\":\"" + method + "\",\"parameters\":["
                + "{\"name\":\"0\",\"type\":2,\"value\":\"amy\"},"
                + "{\"name\":\"1\",\"type\":1,\"value\":\"7\"},"
                + "{\"name\":\"2\",\"type\":4,\"value\":\"{\\\"bonus\\\":2}\"}]}";
    }

    private void pageFinished() {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1/");
    }

    private JsPromptResult prompt(String message, boolean[] handled) {
        // The result's receiver does nothing; the test only reads back what the handler confirmed
        // or cancelled.
        JsPromptResult result = new JsPromptResult(r -> { });
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // handled[0] records whether the chrome client claimed the prompt; the result is returned
        // so its confirmed value can be read.
        handled[0] = chrome.onJsPrompt(webView, "http://127.0.0.1/", message, "", result);
        return result;
    }

    @Test
    public void pagePromptIsAnsweredByTheModuleMethod() {
        boolean[] handled = {false};
        pageFinished();

        JsPromptResult result = prompt(call("lesson", "score"), handled);
        assertTrue(handled[0]);
        // Worked call: "amy", 7 and {bonus:2} reach total, which returns "amy:7:{\"bonus\":2}" as
        // the confirmed prompt text.
        assertTrue(result.getResult());
        assertEquals("amy:7:{\"bonus\":2}", result.getStringResult());
        assertSame(webView, LessonModule.lastTarget);

        // An unknown method is still claimed by the bridge, but the result is cancelled and
        // carries no text.
        result = prompt(call("lesson", "missing"), handled);
        assertTrue(handled[0]);
        assertFalse(result.getResult());
        assertNull(result.getStringResult());
    }

    @Test
    public void promptsOutsideTheBridgeAreLeftToTheWebView() {
        // Starts as true, so each false assertion proves that onJsPrompt returned false.
        boolean[] handled = {true};
        // Before the page has loaded there is no bridge yet.
        prompt(call("lesson", "score"), handled);
        assertFalse(handled[0]);

        pageFinished();
        // A prompt that is not a call message is not claimed, even after the page has finished.
        prompt("What is your name?", handled);
        assertFalse(handled[0]);

        // After clearBridge, even a well-formed call is not claimed.
        container.clearBridge();
        prompt(call("lesson", "score"), handled);
        assertFalse(handled[0]);
    }

    @Test
    public void readsConvertNumbersSeeNullsAndThrowOnMissingValues() throws Exception {
        JsonObject.DefaultJsonObject object = new JsonObject.DefaultJsonObject();
        // Stored as an int but read back as a long and as a double; the array's long is likewise
        // read back as an int.
        object.putInt("points", 7);
        assertEquals(7L, object.getLong("points"));
        assertEquals(7.0, object.getDouble("points"), 0);
        JsonArray.DefaultJsonArray array = new JsonArray.DefaultJsonArray();
        array.appendLong(8L);
        assertEquals(8, array.getInt(0));
        // A null that the page sent, as the bridge copies it.
        array.put(JSONObject.NULL);
        assertTrue(array.isNull(1));
        try {
            object.getInt("missing");
            fail();
        } catch (JSONException expected) {
        }
        // Index 2 lies past the two stored entries, so reading it throws, as the missing key does.
        try {
            array.getDouble(2);
            fail();
        } catch (JSONException expected) {
        }
    }
}
