/*
 * Runs a service made by ApiFactory against a local MockWebServer and passes its results through
 * RxTransformers into a Recorder. Each test queues a canned response, subscribes, then polls until
 * the Recorder completes, idling the Robolectric main looper so work posted to the main thread can
 * run. The assertions then check the delivered values, the error, the request the server saw, and
 * what TestCube collected in its serverExceptions list. The server starts on loopback before each
 * test and is shut down after it, so no response carries over between tests.
 */
package com.velrenix.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.velrenix.core.R;
import com.velrenix.core.TestCube;
import com.velrenix.core.api.exception.ApiException;
import com.velrenix.core.api.exception.ServerException;
import com.velrenix.core.api.response.ApiResponse;
import com.velrenix.core.api.util.RxTransformers;
import com.velrenix.core.app.Cube;
import com.velrenix.core.base.rx.BaseObserver;

import io.reactivex.Observable;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class ApiFactoryTest {

    interface Service {
        /**
         * A relative path, so the request goes to the base URL from service() plus "lesson", which
         * the first test checks as "/lesson".
         */
        @GET("lesson")
        Observable<Result> lesson();
    }

    @Getter
    static class Result implements ApiResponse<String> {
        int code;
        String msg;
        String data;

        @Override
        public boolean isSuccess() {
            // Only code 0 counts as success, so the body with code 42 takes the failure path.
            return code == 0;
        }
    }

    /**
     * Records everything the observer receives; await uses done as its only finish signal, so a
     * test gets past await only once onSubCompleted has run.
     */
    static class Recorder<T> extends BaseObserver<T> {
        final List<T> values = new ArrayList<>();
        Throwable error;
        /**
         * onMainThread starts true and is ANDed at completion, so it turns false if onSubCompleted
         * ran on any thread other than the main looper's.
         */
        boolean done, onMainThread = true;

        @Override
        public void onSubStart() {
        }

        @Override
        public void onSubCompleted() {
            done = true;
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onSubError(Throwable throwable) {
            error = throwable;
        }

        @Override
        public void onSubNext(T t) {
            values.add(t);
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port, which service() reads back through getPort().
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Service service() {
        return ApiFactory.createService(Service.class, "http://127.0.0.1:" + server.getPort() + "/");
    }

    /**
     * Polls at most 500 times at 10 ms, about 5 seconds, before failing with "no answer"; each
     * round idles the main looper, since Robolectric does not run posted main-thread tasks on its
     * own.
     */
    private static <T> Recorder<T> await(Observable<T> observable) throws InterruptedException {
        Recorder<T> recorder = new Recorder<>();
        observable.subscribe(recorder);
        for (int i = 0; i < 500 && !recorder.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", recorder.done);
        return recorder;
    }

    @Test
    public void successfulResultDeliversItsDataOnTheMainThread() throws Exception {
        // Code 0 marks success, so apiDataTransformer is expected to pass on only the data field,
        // "math".
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":\"math\"}"));

        Recorder<String> recorder = await(service().lesson()
                .compose(RxTransformers.<Result, String>apiDataTransformer()));

        assertEquals("/lesson", server.takeRequest().getPath());
        // Confirms the value arrived through the main looper, which runs only inside await's idle
        // calls.
        assertTrue(recorder.onMainThread);
        assertEquals(1, recorder.values.size());
        assertEquals("math", recorder.values.get(0));
        assertNull(recorder.error);
    }

    @Test
    public void failedResultGoesToCubeAndEndsAsApiException() throws Exception {
        // Code 42 fails isSuccess, and msg is empty, so both the ApiException and the
        // ServerException handed to the Cube are expected to carry the fallback string
        // core_api_unable_get_error instead.
        server.enqueue(new MockResponse().setBody("{\"code\":42,\"msg\":\"\"}"));

        Recorder<Result> recorder = await(service().lesson().compose(RxTransformers.<Result>apiTransformer()));

        String fallback = Cube.app().getString(R.string.core_api_unable_get_error);
        assertTrue(recorder.values.isEmpty());
        assertTrue(recorder.error instanceof ApiException);
        assertEquals(fallback, recorder.error.getMessage());
        assertEquals(3, ((ApiException) recorder.error).getType());
        assertEquals(42, ((ApiException) recorder.error).getCode());
        // The failure also reached TestCube.onServerException exactly once, with the same code and
        // message as the error the observer got.
        assertEquals(1, ((TestCube) Cube.app()).serverExceptions.size());
        ServerException serverException = ((TestCube) Cube.app()).serverExceptions.get(0);
        assertEquals(42, serverException.getCode());
        assertEquals(fallback, serverException.getMessage());
    }

    @Test
    public void networkErrorsEndAsApiExceptionWithoutServerCallback() throws Exception {
        // An HTTP 500 has no JSON body, and the expected error message carries that status code.
        server.enqueue(new MockResponse().setResponseCode(500));
        Recorder<Result> recorder = await(service().lesson().compose(RxTransformers.<Result>apiTransformer()));
        assertTrue(recorder.error instanceof ApiException);
        assertEquals("网络错误,Code:500", recorder.error.getMessage());

        // Offline: the request is not even sent.
        ConnectivityManager cm = (ConnectivityManager) Cube.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the next call fail before any request: the server's
        // count stays at 1, from the 500 call, and the error code is 100.
        shadowOf(cm).setActiveNetworkInfo(null);
        recorder = await(service().lesson().compose(RxTransformers.<Result>apiTransformer()));
        assertEquals("未连接网络", recorder.error.getMessage());
        assertEquals(100, ((ApiException) recorder.error).getCode());
        assertEquals(1, server.getRequestCount());
        // Neither failure in this test reaches onServerException, unlike the code 42 case above.
        assertTrue(((TestCube) Cube.app()).serverExceptions.isEmpty());
    }
}
