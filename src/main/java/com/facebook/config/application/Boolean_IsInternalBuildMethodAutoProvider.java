/*
 * Supplies the internal-build flag as a Boolean taken from
 * FbAppTypeModule.provideIsInternalBuild(). Injector-driven lookups go through get(), which asks
 * the module on every call. Static callers use getInstance(), which computes the value once inside
 * the singleton scope and caches it. getProvider() wraps an injector in a Provider for this
 * Boolean.
 */
package com.facebook.config.application;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class Boolean_IsInternalBuildMethodAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return provideValue();
  }

  private static Boolean provideValue() {
    return FbAppTypeModule.provideIsInternalBuild();
  }

  /**
   * Cached result of getInstance(). It is volatile so that the unlocked first null check sees a
   * value published by another thread.
   */
  private static volatile Boolean instance;

  private static Boolean createInstance() {
    return FbAppTypeModule.provideIsInternalBuild();
  }

  public static Boolean getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (Boolean_IsInternalBuildMethodAutoProvider.class) {
        if (instance == null) {
          // With a null injector nothing is computed, so the call returns null until some caller
          // passes an injector.
          if (injector != null) {
            ScopeSet $scopeSet = ScopeSet.get();
            byte $scopeState = $scopeSet.saveState();
            try {
              InjectorThreadStack $threadData = injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getScopedInjector();
                instance = Boolean_IsInternalBuildMethodAutoProvider.createInstance();
              } finally {
                SingletonScope.exitScope($threadData);
              }
            } finally {
              $scopeSet.restoreState($scopeState);
            }
          }
        }
      }
    }
    return instance;
  }

  public static Provider<Boolean> getProvider(InjectorLike injector) {
    return new Provider_Boolean_IsInternalBuildMethodAutoProvider__java_lang_Boolean__com_facebook_common_build_IsInternalBuild__INJECTED_BY_TemplateInjector(injector);
  }
}
