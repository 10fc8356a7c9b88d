/*
 * Holds one on/off switch for flyouts, which starts enabled, in a singleton built lazily through
 * the injector's singleton scope.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FlyoutUtil {
  /**
   * Starts true, so callers of isEnabled see flyouts enabled until setEnabled(false) is called on
   * the shared instance.
   */
  private boolean enabled = true;

  private static volatile FlyoutUtil instance;

  private static FlyoutUtil createInstance() {
    return new FlyoutUtil();
  }

  @Inject
  public FlyoutUtil() {
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Double-checked locking on the volatile field: only the first caller with a non-null injector
   * builds the instance. A null injector before then yields null. Scope changes are undone in
   * finally blocks even if construction throws.
   */
  public static FlyoutUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FlyoutUtil.class) {

        if (instance == null) {
          if (injector != null) {
            ScopeSet $previousScopes = ScopeSet.get();

            byte $scopeEnterState = $previousScopes.enter();
            try {
              SingletonScope $singletonScope = injector.getInstance(SingletonScope.class);

              InjectorThreadStack $singletonStack = $singletonScope.enterScope();
              try {
                injector.getApplicationInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope($singletonStack);
              }
            } finally {
              $previousScopes.restore($scopeEnterState);
            }
          }
        }
      }
    }
    return instance;
  }
}
