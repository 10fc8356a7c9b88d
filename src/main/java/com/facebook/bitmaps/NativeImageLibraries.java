/*
 * Lazily created singleton over a one-item library list. isLoaded asks the base class to load the
 * libraries on every call and returns its boolean unchanged.
 */
package com.facebook.bitmaps;

import com.facebook.inject.InjectorLike;
import com.facebook.soloader.NativeLibrary;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The native WebP library the animated image decoder needs. It is loaded on the first check; a
 * device without it reports it as not loaded, and the decoder is then not used.
 */
@Singleton
public class NativeImageLibraries extends NativeLibrary {
  /**
   * Volatile for the double-checked creation in getInstance.
   */
  private static volatile NativeImageLibraries instance;

  NativeImageLibraries() {
    super(ImmutableList.of("webp"));
  }

  public static NativeImageLibraries getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NativeImageLibraries.class) {
        if (instance == null) {
          instance = new NativeImageLibraries();
        }
      }
    }
    return instance;
  }

  public final boolean isLoaded() {
    return loadLibraries();
  }
}
