/*
 * Holds one process-wide flag for immersive views: get reads it and set overwrites it. It starts
 * false whenever the process creates the instance. getInstance creates that instance lazily under
 * a lock and ignores the injector.
 */
package com.facebook.apptab.state;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Whether immersive views are on for this app session. A screen that turns them on keeps the
 * value it found and puts it back when it leaves. Off at the start of each session.
 */
@Singleton
public class IsImmersiveViewsEnabledForSession {
  /**
   * Volatile so the double-checked test outside the lock sees a fully built instance.
   */
  private static volatile IsImmersiveViewsEnabledForSession INSTANCE = null;

  /**
   * Volatile, so a set on one thread is seen by the next get on any thread; get followed by set is
   * not atomic.
   */
  private volatile boolean enabled = false;

  /** The one instance; it needs nothing from the injector. */
  public static IsImmersiveViewsEnabledForSession getInstance(InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (IsImmersiveViewsEnabledForSession.class) {
        if (INSTANCE == null) {
          INSTANCE = createInstance(injector);
        }
      }
    }
    return INSTANCE;
  }

  private static IsImmersiveViewsEnabledForSession createInstance(InjectorLike injector) {
    return new IsImmersiveViewsEnabledForSession();
  }

  public final boolean get() {
    return enabled;
  }

  public final void set(boolean enabled) {
    this.enabled = enabled;
  }
}
