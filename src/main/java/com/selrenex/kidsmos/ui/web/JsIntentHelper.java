/*
 * Holds one static method, startActivityForResult, whose body is empty.
 */
package com.selrenex.kidsmos.ui.web;

import android.app.Activity;

public class JsIntentHelper {
    public static void startActivityForResult(String url, Activity activity, int requestCode) {
    }
}
