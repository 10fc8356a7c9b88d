/*
 * Supplies the LightSharedPreferencesFactory, built by LightSharedPreferencesModule.createFactory
 * from the Context and the default executor service. getInstance caches one factory in a static
 * field using double-checked locking, entering the ScopeSet and SingletonScope and resolving from
 * the application injector. get() instead builds through this provider on each call and does not
 * touch the cache.
 */
package com.facebook.prefs.light;

import android.content.Context;

import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

public final class LightSharedPreferencesFactoryMethodAutoProvider extends AbstractProvider<LightSharedPreferencesFactory> {

  /**
   * Volatile so that the unlocked check in getInstance sees a fully built factory; it stays null
   * until a non-null injector is passed.
   */
  private static volatile LightSharedPreferencesFactory instance = null;



  @Override
  public final LightSharedPreferencesFactory get() {
    return createFactory();
  }


  private static LightSharedPreferencesFactory createFactoryFromInjector(final InjectorLike injector) {
    // The default executor is resolved as a listening executor service and cast to ExecutorService
    // for createFactory.
    return LightSharedPreferencesModule.createFactory(injector.getInstance(Context.class), ((ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector)));
  }

  

  private LightSharedPreferencesFactory createFactory() {
    return LightSharedPreferencesModule.createFactory(getInstance(Context.class), ((ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(this)));
  }

  public static LightSharedPreferencesFactory getInstance(@Nullable final InjectorLike injector) {
    if (instance == null) {
      synchronized (LightSharedPreferencesFactoryMethodAutoProvider.class) {
        // Rechecked under the lock so that concurrent callers build at most one factory; a null
        // injector skips building and returns the current value.
        if (instance == null && injector != null) {
          final ScopeSet scopeSet = ScopeSet.getInstance();
          final byte scopeSetId = scopeSet.enter();
          try {
            final InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createFactoryFromInjector(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(scopeSetId);
          }
        }
      }
    }

    return instance;
  }
}
