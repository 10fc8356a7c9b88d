/*
 * Experiment flag that decides whether ThumbnailSource orders its decode queue by priority.
 * getConfig reads a boolean parameter that defaults to false when absent. getInstance lazily
 * builds one shared instance inside the injector's singleton scope.
 */
package com.facebook.photos.thumbnailsource;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThumbnailSourcePriorityQE implements QuickExperiment<ThumbnailSourcePriorityQE.Config> {

  public static class Config {
    public final boolean enabled;

    public Config(boolean enabled) {
      this.enabled = enabled;
    }
  }

  /**
   * Declared volatile so the unsynchronized first check in getInstance sees a fully published
   * instance.
   */
  private static volatile ThumbnailSourcePriorityQE instance;

  private static ThumbnailSourcePriorityQE newInstance() {
    return new ThumbnailSourcePriorityQE();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters params) {
    return new Config(params.getBoolean("thumbnail_priority_queue_v01", false));
  }

  @Inject
  public ThumbnailSourcePriorityQE() {}

  public static ThumbnailSourcePriorityQE getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ThumbnailSourcePriorityQE.class) {
        // Rechecked under the lock so two threads racing past the first check create only one
        // instance. With a null injector nothing is created, and null is returned while no
        // instance exists yet.
        if (instance == null && injector != null) {
          ScopeSet appScope = ScopeSet.getInstance();
          // The scope state is saved here and restored in finally blocks, so a failed construction
          // leaves the caller's scope unchanged.
          byte scopeId = appScope.save();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = singletonScope.enterScope();
            try {
              injector.getApplicationInjector();
              instance = newInstance();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            appScope.restore(scopeId);
          }
        }
      }
    }
    return instance;
  }
}
