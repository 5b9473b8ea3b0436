/*
 * Receives soft keyboard visibility changes and the measured keyboard height.
 */
package com.velrenix.core.immersion;

/**
 * 软键盘监听
 */

public interface KeyboardListener {

    void onKeyboardChanged(boolean isPopKeyboard, int keyboardHeight);
}
