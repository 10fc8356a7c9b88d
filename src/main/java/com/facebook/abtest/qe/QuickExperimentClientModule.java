/*
 * Declares the client module's bindings: whether recent user ids are persisted, which depends on
 * the build type, and the memory cache initializer, which is built from the cache and the
 * cross-process broadcast manager.
 */
package com.facebook.abtest.qe;

import com.facebook.abtest.qe.annotations.ShouldPersistRecentExperiments;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.base.broadcast.CrossFbProcessBroadcast;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.build.BuildConstants;
import com.facebook.inject.AbstractLibraryModule;

public class QuickExperimentClientModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }

  /** The recent user ids serve experiment debugging, which internal builds alone offer. */
  @ShouldPersistRecentExperiments
  static Boolean provideShouldPersistRecentExperiments() {
    return BuildConstants.isInternalBuild();
  }

  static QuickExperimentMemoryCacheInitializer provideQuickExperimentMemoryCacheInitializer(
      QuickExperimentMemoryCache memoryCache, @CrossFbProcessBroadcast FbBroadcastManager crossProcessBroadcastManager) {
    // Returns a new initializer on each call, and its init must still run before it follows any
    // broadcast.
    return new QuickExperimentMemoryCacheInitializer(memoryCache, crossProcessBroadcastManager);
  }
}
