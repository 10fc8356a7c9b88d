/*
 * Supplies an OnInfoDismissalListener built by TreehouseMallModule.provideOnInfoDismissalListener,
 * either as a lazily created shared instance through getInstance or as a fresh one on each get()
 * call. getInstance uses double-checked locking on a volatile field. The instance is created
 * inside the singleton scope, and the caller's scope set is saved before and restored after.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.groups.treehouse.mall.info.OnInfoDismissalListener;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class OnInfoDismissalListenerMethodAutoProvider extends AbstractProvider<OnInfoDismissalListener> {
  /**
   * Volatile lets the unlocked first check in getInstance see a fully published listener once
   * another thread has stored it.
   */
  private static volatile OnInfoDismissalListener instance = null;

  /**
   * @return the singleton instance
   */
  public static final OnInfoDismissalListener getInstance(@Nullable final InjectorLike injector) {
    if (instance == null) {
      synchronized (OnInfoDismissalListenerMethodAutoProvider.class) {
        if (instance == null) {
          // With a null injector and nothing cached yet, getInstance returns null and caches
          // nothing.
          if (injector != null) {
            final ScopeSet scopeSet = ScopeSet.get();
            final byte scopeAwareOrOriginal = scopeSet.save();
            try {
              final InjectorThreadStack threadStack =
                      injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.ensureInitialized();
                instance = createDismissalListener();
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              // Restoring in finally reinstates the caller's scope set even if entering the scope
              // or creating the listener throws.
              scopeSet.restore(scopeAwareOrOriginal);
            }
          }
        }
      }
    }
    return instance;
  }

  private static OnInfoDismissalListener getDismissalListener() {
    return TreehouseMallModule.provideOnInfoDismissalListener();
  }

  private static OnInfoDismissalListener createDismissalListener() {
    return TreehouseMallModule.provideOnInfoDismissalListener();
  }

  @Override
  public final OnInfoDismissalListener get() {
    // Skips the cached instance and asks the module for a listener on every call.
    return getDismissalListener();
  }
}
