/*
 * Supplies the executor for video performance work, which VideoEngineModule builds from the
 * background work logger. getInstance keeps one shared executor, created lazily under singleton
 * scope. get on a provider instance builds a new executor on each call and does not return the
 * shared one.
 */
package com.facebook.video.engine;

import com.facebook.common.executors.BackgroundWorkLogger;
import com.facebook.common.executors.BaseBackgroundWorkLogger;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;

public final class ListeningExecutorService_VideoPerformanceExecutorMethodAutoProvider extends AbstractProvider<ListeningExecutorService> {
  /**
   * Volatile, so the unlocked check in getInstance sees a fully built executor.
   */
  private static volatile ListeningExecutorService instance = null;

  @Override
  public final ListeningExecutorService get() {
    return provideInstance();
  }

  private static ListeningExecutorService createInstance(InjectorLike injector) {
    return VideoEngineModule.newVideoPerformanceExecutor((BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(injector));
  }

  private ListeningExecutorService provideInstance() {
    // Resolves the logger with this provider acting as the injector, separately from the cached
    // static instance.
    return VideoEngineModule.newVideoPerformanceExecutor((BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(this));
  }

  public static ListeningExecutorService getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ListeningExecutorService_VideoPerformanceExecutorMethodAutoProvider.class) {
        // When nothing is cached yet and the injector is null, this returns null and does not
        // create an executor.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Saves the scope state and restores it in finally, so the singleton scope entered here
          // ends with this call.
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
}
