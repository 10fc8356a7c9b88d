/*
 * Builds the module's QuickExperimentMemoryCacheInitializer from the process-wide memory cache
 * singleton and the cross-process broadcast manager. Each call yields a new initializer over the
 * same cache.
 */
package com.facebook.abtest.qe;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.base.broadcast.CrossProcessFbBroadcastManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies QuickExperimentClientModule's QuickExperimentMemoryCacheInitializer.
 */
public class QuickExperimentMemoryCacheInitializerMethodAutoProvider
    extends AbstractProvider<QuickExperimentMemoryCacheInitializer> {
  public static QuickExperimentMemoryCacheInitializer getInstance(InjectorLike injector) {
    return QuickExperimentClientModule.provideQuickExperimentMemoryCacheInitializer(
        QuickExperimentMemoryCacheImpl.getInstance(injector), CrossProcessFbBroadcastManager.getInstance(injector));
  }

  @Override
  public final QuickExperimentMemoryCacheInitializer get() {
    // Passes itself as the injector, which works because an AbstractProvider serves as one.
    return getInstance(this);
  }
}
