/*
 * Supplies a quick-experiment template whose config holds two integers for sizing the disk cache,
 * a percent of free space and a cap in megabytes, both read from the experiment parameters. One
 * shared instance is built lazily by getInstance under double-checked locking, inside the
 * injector's singleton scope.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * QE templates for sizing the local cache.
 */
@Singleton
public class GraphQLDiskCacheSizeExperiment implements QuickExperiment {

  /**
   * Volatile so the unlocked first check in getInstance sees either null or a fully constructed
   * instance.
   */
  private static volatile GraphQLDiskCacheSizeExperiment instance;

  private static GraphQLDiskCacheSizeExperiment createInstance() {
    return new GraphQLDiskCacheSizeExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  private static GraphQLDiskCacheSizeExperiment$Config createConfig(QuickExperimentParameters parameters) {
    // Both parameters default to 0 when the experiment does not supply them.
    Integer percentFreeSpace = Integer.valueOf(parameters.getInt("pct_free_space", 0));
    Integer maxSizeMb = Integer.valueOf(parameters.getInt("max_sizemb", 0));
    return new GraphQLDiskCacheSizeExperiment$Config(percentFreeSpace, maxSizeMb);
  }
  @Inject
  public GraphQLDiskCacheSizeExperiment() {
  }

  /**
   * Returns null while no instance exists and the injector is null. Nothing is created in that
   * case, so a later call that passes an injector still builds the instance.
   */
  public static GraphQLDiskCacheSizeExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLDiskCacheSizeExperiment.class) {
        // Rechecked under the lock so two racing threads build only one instance.
        if (instance == null) {
          if (injector != null) {
            // Build the singleton inside the singleton scope, then restore the previous scope.
            ScopeSet scopeSet = ScopeSet.get();
            byte form = scopeSet.enterSingletonScope();
            try {
              InjectorThreadStack stack = injector
                  .getInstance(SingletonScope.class).enterScope();
              try {
                injector.getApplicationInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restore(form);
            }
          }

        }

      }
    }
    return instance;
  }



}
