/*
 * Abstract subclass of the weak activity holder that adds no members or behaviour.
 */
package com.velrenix.core.base.activity;

public abstract class FragmentHolder extends ActivityWeakHolder {

}
