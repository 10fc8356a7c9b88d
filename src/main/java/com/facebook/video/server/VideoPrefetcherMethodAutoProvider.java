/*
 * Supplies the VideoPrefetcher built by VideoServerModule from the video partial file cache, the
 * default listening executor, the error reporter, the device condition helper and the video
 * config. get() builds a new prefetcher on each call with this provider as the injector, while
 * getInstance lazily creates one shared prefetcher. The first four dependencies come from their
 * own getInstance calls, whereas the config is created anew through createInstance.
 */
package com.facebook.video.server;

import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.video.abtest.ConfigMethodAutoProvider;

import javax.annotation.Nullable;

public final class VideoPrefetcherMethodAutoProvider extends AbstractProvider<com.facebook.video.server.VideoPrefetcher> {

  private static VideoPrefetcher createInstance(
      InjectorLike injector
  ) {
    return VideoServerModule.provideVideoPrefetcher(
        PartialFileCache_VideoCacheMethodAutoProvider.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector),
        DeviceConditionHelper.getInstance(injector),
        ConfigMethodAutoProvider.createInstance(injector)
    );
  }

  @Override
  public final com.facebook.video.server.VideoPrefetcher get() {
    return VideoServerModule.provideVideoPrefetcher(
        PartialFileCache_VideoCacheMethodAutoProvider.getInstance(this),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(this),
        FbErrorReporterImpl.getInstance(this),
        DeviceConditionHelper.getInstance(this),
        ConfigMethodAutoProvider.createInstance(this)
    );
  }

  /**
   * Volatile so that the unlocked first read in getInstance sees a fully built prefetcher.
   */
  private static volatile com.facebook.video.server.VideoPrefetcher singleton;

  /**
   * Creates the prefetcher once, under the class lock and inside singleton scope, using the
   * injector's scope-aware form; scope entry and exit are paired in finally blocks. A null
   * injector before the first creation returns null and leaves the field empty for a later call.
   */
  public static com.facebook.video.server.VideoPrefetcher getInstance(@Nullable InjectorLike injector) {
    if (singleton == null) {
      synchronized (VideoPrefetcherMethodAutoProvider.class) {
        if (singleton == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            final byte WAS_SCOPED = scopeSet.pushScope();
            try {
              InjectorThreadStack stack = ((SingletonScope) injector.getInstance(SingletonScope.class)).enterScope();
              try {
                singleton = createInstance(
                    injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.popScope(WAS_SCOPED);
            }
          }
        }
      }
    }
    return singleton;
  }

}
