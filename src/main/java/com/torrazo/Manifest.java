/*
 * Exposes the C2D_MESSAGE permission name as a constant.
 */
package com.torrazo;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.torrazo.permission.C2D_MESSAGE";
  }
}
