/*
 * Extends the weak activity holder with a dismissLoading hook for subclasses.
 */
package com.velrenix.core.base.activity;

public abstract class DismissableHolder extends ActivityWeakHolder {

    public abstract void dismissLoading();
}
