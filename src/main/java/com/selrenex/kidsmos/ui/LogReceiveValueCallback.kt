/*
 * Shared ValueCallback that only logs each received string under tag "jsr".
 */
package com.selrenex.kidsmos.ui

import android.util.Log
import android.webkit.ValueCallback

internal val LogReceiveValueCallback = ValueCallback<String> { Log.i("jsr", "onReceiveValue: $it") }
