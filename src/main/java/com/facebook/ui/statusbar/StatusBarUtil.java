/*
 * Gives the status bar height in pixels. It reads the platform's status_bar_height dimension when
 * that resource exists and is positive, and otherwise estimates the height from screen density.
 * The first result is cached in the lazily created singleton.
 */
package com.facebook.ui.statusbar;

import android.content.res.Resources;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatusBarUtil {
  /**
   * Volatile, so the unlocked first check in getInstance sees a fully built instance.
   */
  private static volatile StatusBarUtil instance = null;
  private final Resources resources;
  /**
   * -1 means not yet computed; once a positive height is stored, later calls return it directly.
   */
  private int statusBarHeight = -1;

  private static StatusBarUtil createInstance(InjectorLike injector) {
    return new StatusBarUtil(ResourcesMethodAutoProvider.getResources(injector));
  }

  @Inject
  public StatusBarUtil(Resources resources) {
    this.resources = resources;
  }

  public static StatusBarUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StatusBarUtil.class) {
        // When no instance exists yet and the injector is null, nothing is created and null is
        // returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Saves the thread's scope state and restores it in finally, so entering singleton scope
          // here does not carry over to the caller.
          byte savedScope = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScope);
          }
        }
      }
    }
    return instance;
  }

  public final int getStatusBarHeight() {
    if (this.statusBarHeight > 0) {
      return this.statusBarHeight;
    }
    // An id of 0 means the platform has no such dimension, and the density estimate is used
    // instead.
    int heightDimensionResId = this.resources.getIdentifier("status_bar_height", "dimen", "android");
    if (heightDimensionResId > 0) {
      int resourcesStatusBarHeight = this.resources.getDimensionPixelSize(heightDimensionResId);
      if (resourcesStatusBarHeight > 0) {
        this.statusBarHeight = resourcesStatusBarHeight;
        return this.statusBarHeight;
      }
    }
    this.statusBarHeight = computeStatusBarHeight();
    return this.statusBarHeight;
  }

  // Fallback of 25dp converted to pixels.
  private int computeStatusBarHeight() {
    // Rounds to the nearest pixel: at density 2.0, 25 × 2.0 + 0.5 = 50.5, which truncates to 50;
    // at 1.5 it is 37.5 + 0.5 = 38.
    return (int) ((this.resources.getDisplayMetrics().density * 25.0f) + 0.5f);
  }
}
