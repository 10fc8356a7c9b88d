/*
 * A plain holder of one final name, set at construction.
 */
package com.facebook.debug.debugoverlay;

/**
 * A kind of debug overlay message; its name labels each message and keys the preference that
 * turns the kind on.
 */
public class DebugOverlayTag {
  public final String name;

  public DebugOverlayTag(String name) {
    this.name = name;
  }
}
