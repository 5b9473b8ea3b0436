// The README's library example: a screen of its own on com.velrenix.core's BaseWebActivity and a JsBridge module,
// in Robolectric as host, playing a page file (not in the test run).
package com.selrenex.kidsmos.start;

import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrenex.kidsmos.TestServer;
import com.velrenix.core.R;
import com.velrenix.core.web.BaseWebActivity;
import com.velrenix.core.web.jsbridge.JsBridgeConfig;
import com.velrenix.core.web.jsbridge.handler.JavascriptMethod;
import com.velrenix.core.web.jsbridge.handler.JsBridgeHandler;
import com.velrenix.core.widget.TitleBar;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/** Option -Dpage=FILE: the page's bridge calls, see the README's "Library example". */
@RunWith(RobolectricTestRunner.class)
public class CoreExample {
    /** The example screen: the page under the library's title bar, which shows the page's title. */
    public static class ExampleActivity extends BaseWebActivity {
        @Override
        public Map<String, String> createCookies() {
            URI page = URI.create(getIntent().getStringExtra(KEY_URL));
            return Collections.singletonMap(page.resolve("/").toString(), "pupil=amy");
        }

        @Override
        public void onWebPageTitle(String title) {
            // The page title reported through the chrome client ends up here; screen() later reads
            // it back from the title bar's children.
            setTitle(title);
        }

        @Override
        public void onWebJsAndroidHome(WebView webView, String data) {
        }
    }

    /** The page's JsBridge.screen: setTitle(text), showTitleBar(show), open(path). */
    public static class ScreenModule extends JsBridgeHandler {
        @Override
        public String getName() {
            // The name that the prompt lines in the page file must use to reach this module's
            // methods.
            return "screen";
        }

        @JavascriptMethod
        public String setTitle(String title) {
            ((ExampleActivity) context).setTitle(title);
            // Returns the title so that the prompt's confirmed answer echoes what was set.
            return title;
        }

        @JavascriptMethod
        public String showTitleBar(boolean show) {
            if (show) {
                ((ExampleActivity) context).showTitleBar();
            } else {
                ((ExampleActivity) context).hideTitleBar();
            }
            // The returned word becomes the prompt's string result, which the test prints as the
            // answer.
            return show ? "shown" : "hidden";
        }

        @JavascriptMethod
        public String open(String path) {
            ExampleActivity activity = (ExampleActivity) context;
            String url = URI.create(activity.getIntent().getStringExtra(BaseWebActivity.KEY_URL)).resolve(path).toString();
            activity.loadUrl(url);
            return url;
        }
    }

    private ExampleActivity activity;
    private WebView web;
    /**
     * The URL the test treats as the current page. It is passed to onJsPrompt and onReceivedError,
     * and it changes on a fresh load or when the back key moves the WebView back.
     */
    private String shown;

    @Test
    public void example() throws Exception {
        // Added to the shared JsBridgeConfig before the activity is built.
        JsBridgeConfig.getInstance().getModules().add(ScreenModule.class);
        String page = TestServer.get().url() + "lesson1.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                .putExtra(BaseWebActivity.KEY_URL, page);
        // setup() takes the activity through create, start and resume; its WebView is then read
        // straight from the mH5WebView field.
        activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
        web = activity.mH5WebView;
        say("\n--- opens ExampleActivity with " + page + ", cookie " + CookieManager.getInstance().getCookie(page));
        // Robolectric does not load pages, so the WebView callbacks for the first page are
        // replayed by hand.
        loaded(true);
        int n = 0;
        // Each line of the page file, stubs/start/core-page.jsonl by default or the file given
        // with -Dpage, goes to the chrome client as a prompt message, as if the page had called
        // prompt().
        for (String line : AppStart.pageLines(System.getProperty("page", "stubs/start/core-page.jsonl"))) {
            say("\n--- [" + ++n + "] prompt " + line);
            // The listener does nothing; the handler confirms or cancels the result, and the next
            // line reads it back.
            JsPromptResult result = new JsPromptResult(r -> { });
            boolean handled = shadowOf(web).getWebChromeClient().onJsPrompt(web, shown, line, "", result);
            // Three outcomes: not handled (false), confirmed with a string, or cancelled.
            say("   answer:   " + (!handled ? "left to the WebView's own prompt" : result.getResult()
                    ? "confirmed \"" + result.getStringResult() + "\"" : "cancelled (prompt() gives null)"));
            // If a bridge call such as open() gave the WebView a new URL, loaded(true) replays
            // that load and prints the screen itself; otherwise only the screen is printed.
            if (!loaded(true)) {
                screen();
            }
        }
        say("\n--- the WebView reports a failed load of " + shown);
        // Reports a connection failure for the current page, so the next screen() shows whether
        // the fail view took over.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT,
                "net::ERR_CONNECTION_REFUSED", shown);
        screen();
        View fail = activity.findViewById(R.id.fail_network);
        say("\n--- user taps " + AppStart.texts(fail));
        // Counts the reload calls before and after the tap, so the printed number is only the
        // reloads caused by the fail view's click.
        int reloads = shadowOf(web).getReloadInvocations();
        fail.performClick();
        say("   webview:  " + (shadowOf(web).getReloadInvocations() - reloads) + " reload of " + shown);
        // Replays the load of the same URL after the reload, without adding another history entry.
        loaded(false);
        // Presses back until the activity finishes. Each press either moves the WebView back or,
        // when it does not, is left to the activity.
        while (!activity.isFinishing()) {
            say("\n--- back key");
            int back = shadowOf(web).getGoBackInvocations();
            activity.onBackPressed();
            if (shadowOf(web).getGoBackInvocations() > back) {
                // Reads the entry the shadow's history now points at; those entries were pushed by
                // loaded(true).
                shown = web.copyBackForwardList().getCurrentItem().getUrl();
                say("   webview:  goes back to " + shown);
                loaded(false);
            }
        }
        say("   activity: closes, cookies accepted " + CookieManager.getInstance().acceptCookie());
    }

    /** The WebView's part for a page the app loaded (or went back or reloaded to): start, progress, finish, title. */
    private boolean loaded(boolean fresh) {
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // A fresh load is skipped when there is no URL, when the URL is a javascript: evaluation,
        // or when it is the page already shown; returning false tells the caller nothing new
        // loaded.
        if (fresh && (url == null || url.startsWith("javascript:") || url.equals(shown))) {
            return false;
        } else if (fresh) {
            shown = url;
            // Adds the page to the shadow's history, so that the back loop has something to go
            // back to.
            shadow.pushEntryToHistory(url);
        }
        // Replays the calls in the order a WebView makes them: start, progress at 100, finish,
        // then the title.
        shadow.getWebViewClient().onPageStarted(web, shown, null);
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        shadow.getWebViewClient().onPageFinished(web, shown);
        shadow.getWebChromeClient().onReceivedTitle(web, shown.replaceFirst("^https?://", ""));
        say("   webview:  " + shown + " loaded");
        screen();
        return true;
    }

    /** The title bar's text, shown or hidden, and whether the page or the fail view shows. */
    private void screen() {
        TitleBar bar = activity.getTitleBar();
        View fail = activity.findViewById(R.id.fail_network);
        StringBuilder title = new StringBuilder();
        // Joins the texts of every child of the title bar, so the title is printed even if the bar
        // is hidden.
        for (int i = 0; i < bar.getChildCount(); i++) {
            title.append(AppStart.texts(bar.getChildAt(i)));
        }
        // isShown also checks the visibility of ancestors. If both the fail view and the page
        // count as shown, both are printed.
        say("   title:    " + title + (bar.isShown() ? "shown" : "hidden") + "\n   screen:   "
                + (fail.isShown() ? "fail view " + AppStart.texts(fail) : "") + (web.isShown() ? "web page" : ""));
    }

    private static void say(String line) {
        System.out.println(line);
    }
}
