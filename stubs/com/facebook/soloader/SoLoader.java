package com.facebook.soloader;

/**
 * Stand-in for the SoLoader library (outside code): loads the app's native libraries by their
 * short names; a library that cannot be loaded throws UnsatisfiedLinkError, which the callers
 * handle.
 */
public final class SoLoader {
  private SoLoader() {
  }

  public static void loadLibrary(String shortName) {
    System.loadLibrary(shortName);
  }
}
