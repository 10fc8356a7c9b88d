/*
 * Lazily created process-wide instance that holds no state of its own.
 */
package com.facebook.feed.renderer;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Shared by the feed's rows that animate when their data set updates (a page liked from a story,
 * a footer's counts); one per process.
 */
@Singleton
public class DataSetUpdatedAnimationManager {
  /**
   * volatile lets a thread that skips the lock still see a fully built object.
   */
  private static volatile DataSetUpdatedAnimationManager instance;

  public static DataSetUpdatedAnimationManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (DataSetUpdatedAnimationManager.class) {
        // The second null check inside the lock stops two racing callers from both creating an
        // instance; the injector is ignored.
        if (instance == null) {
          instance = new DataSetUpdatedAnimationManager();
        }
      }
    }
    return instance;
  }
}
