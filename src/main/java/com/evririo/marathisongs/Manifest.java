/*
 * Exposes one permission name as a string constant under a nested permission class.
 */
package com.evririo.marathisongs;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.evririo.marathisongs.permission.C2D_MESSAGE";
  }
}
