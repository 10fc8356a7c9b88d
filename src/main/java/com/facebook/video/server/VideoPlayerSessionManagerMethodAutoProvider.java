/*
 * Supplies the VideoPlayerSessionManager built by VideoServerModule from the video buffer manager
 * config. get() returns a fresh instance on each call, while getInstance lazily creates one shared
 * instance.
 */
package com.facebook.video.server;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.video.abtest.Config_VideoBufferManagerConfigMethodAutoProvider;
import com.facebook.video.api.playersession.VideoPlayerSessionManager;

import javax.annotation.Nullable;

public final class VideoPlayerSessionManagerMethodAutoProvider extends AbstractProvider<com.facebook.video.api.playersession.VideoPlayerSessionManager> {

  private static VideoPlayerSessionManager createInstance(
      InjectorLike injector
  ) {
    return VideoServerModule.provideVideoPlayerSessionManager(
        Config_VideoBufferManagerConfigMethodAutoProvider.createInstance(injector)
    );
  }

  @Override
  public final com.facebook.video.api.playersession.VideoPlayerSessionManager get() {
    return VideoServerModule.provideVideoPlayerSessionManager(
        Config_VideoBufferManagerConfigMethodAutoProvider.createInstance(this)
    );
  }

  /**
   * Volatile so that an instance fully built under the lock is seen by threads reading it in the
   * unlocked first check.
   */
  private static volatile com.facebook.video.api.playersession.VideoPlayerSessionManager singleton;

  /**
   * Double-checked locking builds the instance at most once; with a null injector and no instance
   * yet, it returns null without caching anything. The scope is pushed and singleton scope entered
   * before creation, then both are left in reverse order in finally blocks, so a failing build
   * still restores them.
   */
  public static com.facebook.video.api.playersession.VideoPlayerSessionManager getInstance(@Nullable InjectorLike injector) {
    if (singleton == null) {
      synchronized (VideoPlayerSessionManagerMethodAutoProvider.class) {
        if (singleton == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            final byte WAS_SCOPED = scopeSet.pushScope();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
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
