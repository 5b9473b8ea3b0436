package com.velrenix.core.base;

import android.app.Dialog;

/**
 * 一般的Dialog的基类
 */
public class BaseDialog extends Dialog {
    /**
     * No context is taken; null is passed to Dialog.
     */
    protected BaseDialog() {
        super(null);
    }
}
