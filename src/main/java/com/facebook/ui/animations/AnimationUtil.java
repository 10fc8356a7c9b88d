/*
 * Holds static view helpers and a lazily built singleton. isHoneycombOrLater checks for API level
 * 11 or higher. setInvisible and setVisible both route through setVisibility, which sets a view's
 * layer type. getInstance builds the singleton inside the singleton scope.
 */
package com.facebook.ui.animations;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnimationUtil {
  public static boolean isHoneycombOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
  }

  /**
   * Puts the view on a hardware layer unless it already is on one.
   */
  public static void setInvisible(@Nullable View view) {
    setVisibility(view, ViewCompat.LAYER_TYPE_HARDWARE);
  }

  /**
   * Sets the view's layer type back to none.
   */
  public static void setVisible(@Nullable View view) {
    setVisibility(view, View.VISIBLE);
  }

  /**
   * The value is compared with and written as a layer type, not as a visibility. A null view is
   * ignored.
   */
  private static void setVisibility(@Nullable View view, int value) {
    if (view != null) {
      // Skips setLayerType when the view already has the requested layer type, so repeated calls
      // do no work.
      if (ViewCompat.getLayerType(view) != value) {
      ViewCompat.setLayerType(view, value,  null);
      }
    }
  }

  /**
   * Volatile so the unsynchronized first null check in getInstance sees a fully published
   * instance.
   */
  private static volatile AnimationUtil instance;

  @Inject
  public AnimationUtil() {}

  private static AnimationUtil createInstance() {
    return new AnimationUtil();
  }

  /**
   * Returns the existing instance without locking. With a null injector and no instance yet it
   * creates nothing and returns null.
   */
  public static AnimationUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AnimationUtil.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSetType = scopeSet.push();
          try {
            InjectorThreadStack singletonScopeStack = injector.getInstance(SingletonScope.class)
                .enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              // Scope exit and scope-set restore sit in finally blocks, so a failure in creation
              // still unwinds both.
              SingletonScope.exitScope(singletonScopeStack);
            }
          } finally {
            scopeSet.restore(scopeSetType);
          }
        }
      }
    }
    return instance;
  }
}
