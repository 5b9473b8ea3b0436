package com.selrenex.kidsmos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.selrenex.kidsmos.ui.web.JavaScriptObject;
import com.velrenix.core.widget.glideimageview.SmallRectangleView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The class screen played as the class page does: JSON messages to the AndroidObj bridge object.
 * A class of teacher t1 (1001), the own student s1 (2001) and students s2 (2002), s3 (2003).
 */
final class LiveRoom {
    /** The page lists the teacher last and the own student after two others. */
    static final String USERS = "{\"userInfoList\":["
            + "{\"uuid\":\"s2\",\"userType\":\"STUDENT\",\"name\":\"Amy Wu\",\"thirdUuid\":2002},"
            + "{\"uuid\":\"s3\",\"userType\":\"STUDENT\",\"name\":\"Bob\",\"thirdUuid\":2003},"
            + "{\"uuid\":\"s1\",\"userType\":\"STUDENT\",\"name\":\"Tom\",\"thirdUuid\":2001},"
            + "{\"uuid\":\"t1\",\"userType\":\"TEACHER\",\"name\":\"Miss Li\",\"thirdUuid\":1001}],"
            + "\"userMediaList\":[{\"userUuid\":\"s3\",\"audioEnabled\":true,\"videoEnabled\":false}]}";

    final FullscreenActivity activity;
    private final JavaScriptObject bridge;

    /** Opens the class screen, logs in as s1 and enters room 3001 with the vendor. */
    LiveRoom(String vendor) {
        TestServer.get();
        activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        bridge = (JavaScriptObject) shadowOf((WebView) activity.findViewById(R.id.webview))
                .getJavascriptInterface("AndroidObj");
        send("ANDROID_LOGIN", "{\"studentToken\":\"tok-1\",\"studentUuid\":\"s1\","
                + "\"accountToken\":\"acc-1\",\"thirdUuid\":2001}");
        send("ANDROID_CLASSROOM", "{\"v\":true,\"roomid\":\"3001\",\"currappId\":\"1400001\","
                + "\"currvendor\":\"" + vendor + "\"}");
    }

    void send(String command, String data) {
        bridge.sendDataToAndroid("{\"command\":\"" + command + "\",\"data\":" + data + "}");
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work on Schedulers.io() ends elsewhere). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** SET_ROOM_STATUS for one user at a location given as JSON array. */
    void bigScreen(String uuid, String location) {
        send("SET_ROOM_STATUS", "{\"roomStatusList\":[{\"userUuid\":\"" + uuid + "\",\"volume\":0,"
                + "\"location\":" + location + "}]}");
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** The tile at this place in the strip, laid out. */
    View tile(int position) {
        RecyclerView strip = view(R.id.recycler_video);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1280, strip.getMeasuredHeight());
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    String names() {
        RecyclerView strip = view(R.id.recycler_video);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            out.append(i == 0 ? "" : ",").append(((TextView) tile(i).findViewById(R.id.tv_name)).getText());
        }
        return out.toString();
    }

    static boolean shown(View tile, int id) {
        return tile.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** How many bars the volume view lights. */
    static int bars(View view) {
        try {
            Field num = SmallRectangleView.class.getDeclaredField("num");
            num.setAccessible(true);
            return num.getInt(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
