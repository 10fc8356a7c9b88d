/*
 * Decides whether animations run by asking an injected DeviceSegment whether the device reaches a
 * fixed threshold. It also keeps one lazily built, process-wide instance: getInstance uses
 * double-checked locking on a volatile field, and the first caller with a non-null injector builds
 * the instance inside the singleton scope.
 */
package com.facebook.groups.treehouse.animations;

import com.facebook.common.devicesegment.DeviceSegment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnimationManager {
  /**
   * Volatile, so a thread that sees it non-null also sees a fully built object; it stays null
   * until a non-null injector arrives.
   */
  private static volatile AnimationManager instance;
  private DeviceSegment deviceSegment;

  private static AnimationManager createInstance(InjectorLike injectorLike) {
    return new AnimationManager(DeviceSegment.getInstance(injectorLike));
  }

  @Inject
  public AnimationManager(DeviceSegment deviceSegment) {
    this.deviceSegment = deviceSegment;
  }

  public final boolean isAnimationEnabled() {
    return this.deviceSegment.isAtLeast(2010);
  }

  public static AnimationManager getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (AnimationManager.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (instance == null && injectorLike != null) {
          // Build the singleton inside the singleton scope and restore the scope state afterwards.
          ScopeSet scopeSet = ScopeSet.getCurrent();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injectorLike.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }
}
