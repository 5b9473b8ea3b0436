package com.velrenix.core.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.velrenix.core.app.Cube;

import java.lang.ref.WeakReference;

public final class ToastUtils {

    /**
     * Held weakly so this class does not retain a toast after it is gone.
     */
    private static WeakReference<Toast> lastToast;

    public static void showLong(CharSequence msg) {
        show(Toast.LENGTH_LONG, msg);
    }

    public static void showShort(CharSequence msg) {
        show(Toast.LENGTH_SHORT, msg);
    }

    private static void show(int duration, CharSequence msg) {
        // Cancels the previous toast first, so a new message replaces it instead of queueing
        // behind it.
        ToastUtils.cancel();

        Context context = Cube.app();
        Toast toast = Toast.makeText(context, "", duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);

        lastToast = new WeakReference<>(toast);
        toast.show();
    }

    public static void cancel() {
        if (lastToast != null) {
            Toast toast = lastToast.get();
            if (toast != null) {
                toast.cancel();
                lastToast = null;
            }
        }
    }

}
