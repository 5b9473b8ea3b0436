/*
 * Concrete FragmentHolder with no added behaviour, usable wherever an instance is required.
 */
package com.velrenix.core.base.activity;

public class DefaultFragmentHolder extends FragmentHolder {

}
