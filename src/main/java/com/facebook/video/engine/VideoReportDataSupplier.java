/*
 * Supplies the video player manager's state dump as custom data for error reports;
 * VideoEngineModule registers it under "video_state". The manager is held through a Lazy, so it is
 * resolved only when a report is being built. The shared instance is created the same way as
 * VideoQualitySelector's: double-checked, inside the singleton scope.
 */
package com.facebook.video.engine;

import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VideoReportDataSupplier implements FbCustomReportDataSupplier {
  /**
   * Volatile for the double-checked read in getInstance.
   */
  private static volatile VideoReportDataSupplier instance;
  private Lazy<VideoPlayerManager> playerManagerLazy;

  private static VideoReportDataSupplier createInstance(InjectorLike injector) {
    return new VideoReportDataSupplier(VideoPlayerManager.lazyInstance(injector));
  }

  @Inject
  public VideoReportDataSupplier(Lazy<VideoPlayerManager> playerManagerLazy) {
    this.playerManagerLazy = playerManagerLazy;
  }

  @Override
  public final String getCustomData(Throwable throwable) {
    String state = "none";
    // The throwable is ignored. When the Lazy yields null the report says "none"; otherwise it
    // holds the manager's dumpState output.
    if (playerManagerLazy.get() != null) {
      state = playerManagerLazy.get().dumpState();
    }
    return state;
  }

  /**
   * Lazily creates the shared instance inside the singleton scope.
   */
  public static VideoReportDataSupplier getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoReportDataSupplier.class) {
        // A null injector leaves the instance uncreated, and getInstance returns null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
