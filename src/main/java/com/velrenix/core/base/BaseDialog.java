package com.velrenix.core.base;

import android.app.Dialog;
import android.content.Context;

/**
 * 一般的Dialog的基类
 */
public class BaseDialog extends Dialog {
    /**
     * The context the dialog shows in, e.g. the activity.
     */
    protected BaseDialog(Context context) {
        super(context);
    }
}
