/*
 * Lazily builds a single VideoServer with double-checked locking on a volatile field and shares it
 * with every caller; the injector argument goes unused.
 */
package com.facebook.video.server;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class VideoServerMethodAutoProvider extends AbstractProvider<VideoServer> {
  private static volatile VideoServer singleton;

  @Override
  public final VideoServer get() {
    return getInstance(this);
  }

  public static VideoServer getInstance(InjectorLike injector) {
    if (singleton == null) {
      synchronized (VideoServerMethodAutoProvider.class) {
        if (singleton == null) {
          singleton = new VideoServer();
        }
      }
    }
    return singleton;
  }
}
