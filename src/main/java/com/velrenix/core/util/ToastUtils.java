/*
 * Shows centred toasts with the application context and keeps only the most recent one. Each new
 * toast cancels the previous one first, so messages replace each other instead of queueing.
 */
package com.velrenix.core.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.velrenix.core.app.Cube;

public final class ToastUtils {

    /**
     * Held strongly so it can still be cancelled; it holds only the application context.
     */
    private static Toast lastToast;

    public static void showLong(CharSequence msg) {
        show(Toast.LENGTH_LONG, msg);
    }

    public static void showShort(CharSequence msg) {
        show(Toast.LENGTH_SHORT, msg);
    }

    private static void show(int duration, CharSequence msg) {
        ToastUtils.cancel();

        Context context = Cube.app();
        // The text is set after the toast is created. Toast.makeText needs a thread with a Looper,
        // so calls belong on the main thread.
        Toast toast = Toast.makeText(context, "", duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);

        lastToast = toast;
        toast.show();
    }

    public static void cancel() {
        if (lastToast != null) {
            lastToast.cancel();
            lastToast = null;
        }
    }

}
