/*
 * Holds permission names as string constants in a nested class, with no state.
 */
package com.zalrezo.Ball_Pool_Coins;

public final class Manifest {

  /**
   * Permissions declared by the application.
   */
  public static final class permission {
    /**
     * Callers must use this exact full string, since permission names match verbatim.
     */
    public static final String C2D_MESSAGE = "com.sampleuser42.Ball_Pool_Coins.permission.C2D_MESSAGE";
  }

}
