/*
 * Holds the app's custom permission name as a string constant.
 */
package com.selrenex.kidsmos;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.selrenex.kidsmos.permission.JPUSH_MESSAGE";
  }
}
