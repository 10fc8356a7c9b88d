/*
 * Lazily gets one VideoBufferManager from VideoServerModule and returns it to every caller; the
 * injector argument is never read.
 */
package com.facebook.video.server;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class VideoBufferManagerMethodAutoProvider extends AbstractProvider<VideoBufferManager> {
  private static volatile VideoBufferManager singleton;

  @Override
  public final VideoBufferManager get() {
    return getInstance(this);
  }

  public static VideoBufferManager getInstance(InjectorLike injector) {
    // Double-checked locking on a volatile field: the unlocked check keeps later calls cheap, and
    // the locked one stops two threads from each creating it.
    if (singleton == null) {
      synchronized (VideoBufferManagerMethodAutoProvider.class) {
        if (singleton == null) {
          singleton = VideoServerModule.provideVideoBufferManager();
        }
      }
    }
    return singleton;
  }
}
