/*
 * Pass-through hooks for test doubles: get returns the dependency it is given unchanged, and apply
 * and inject do nothing.
 */
package com.facebook.places.common;

/**
 * The places screens' seam for test doubles: a screen asks it for each dependency it builds, and
 * for its injected fields once injected. The app registers no doubles, so every dependency is
 * the real one it was given.
 */
public final class MockDeps {
  private MockDeps() {
  }

  /**
   * The class argument is unused; it only ties the return type to T.
   */
  public static <T> T get(Class<T> type, T dependency) {
    return dependency;
  }

  /** Swaps the activity's injected fields for registered doubles: none in the app. */
  public static void apply(Object activity) {
  }

  /** Swaps the service's injected fields for registered doubles: none in the app. */
  public static void inject(Object service) {
  }
}
