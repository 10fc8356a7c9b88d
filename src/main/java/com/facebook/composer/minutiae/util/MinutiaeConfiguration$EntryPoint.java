/*
 * Holds one action string. MinutiaeConfiguration parcels it as that string alone and rebuilds it
 * from that string.
 */
package com.facebook.composer.minutiae.util;

/**
 * Where the minutiae picker was opened from, named by the composer action that opened it; the
 * Ridge NUX experiment gives its titles per action.
 */
public final class MinutiaeConfiguration$EntryPoint {
  private final String action;

  public MinutiaeConfiguration$EntryPoint(String action) {
    this.action = action;
  }

  public final String getAction() {
    return action;
  }
}
