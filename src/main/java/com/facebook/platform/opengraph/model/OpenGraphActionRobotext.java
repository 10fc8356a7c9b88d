/*
 * Immutable holder for a single robotext string, set once in the constructor.
 */
package com.facebook.platform.opengraph.model;

/** The sentence an app's Open Graph action reads as in the composer ("... is reading a book"). */
public class OpenGraphActionRobotext {
  public final String robotext;

  public OpenGraphActionRobotext(String robotext) {
    this.robotext = robotext;
  }
}
