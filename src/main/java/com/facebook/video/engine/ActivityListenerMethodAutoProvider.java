/*
 * Provides the video player manager's activity listener, either through get on a provider bound to
 * an injector or through the static getInstance. Both paths fetch the VideoPlayerManager and pass
 * it to VideoEngineModule; no listener is cached here.
 */
package com.facebook.video.engine;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class ActivityListenerMethodAutoProvider extends AbstractProvider<VideoPlayerManager$ActivityListener> {
  @Override
  public final VideoPlayerManager$ActivityListener get() {
    return provideInstance();
  }

  private static VideoPlayerManager$ActivityListener createInstance(InjectorLike injector) {
    return VideoEngineModule.getActivityListener(VideoPlayerManager.getInstance(injector));
  }

  private VideoPlayerManager$ActivityListener provideInstance() {
    return VideoEngineModule.getActivityListener(VideoPlayerManager.getInstance(this));
  }

  public static VideoPlayerManager$ActivityListener getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
