/*
 * Supplies a CodecMuxer built by VideoCodecModule.createCodecMuxer from an
 * FFMpegMediaMuxerProvider. The static getInstance caches one muxer for the process. It creates
 * that muxer inside the singleton scope through the application injector and then restores the
 * prior scope state. get() builds a new muxer on every call, using this provider's own lookup.
 */
package com.facebook.videocodec.resizer;

import com.facebook.ffmpeg.FFMpegMediaMuxerProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.videocodec.muxers.CodecMuxer;

import javax.annotation.Nullable;

public final class CodecMuxerMethodAutoProvider extends AbstractProvider<CodecMuxer> {

  /**
   * Volatile so that the unlocked null check in getInstance sees a fully published muxer.
   */
  private static volatile CodecMuxer instance;

  private static CodecMuxer createMuxer(InjectorLike injector) {
    return VideoCodecModule.createCodecMuxer(injector.getInstance(FFMpegMediaMuxerProvider.class));
  }

  private CodecMuxer createMuxerDefault() {
    return VideoCodecModule.createCodecMuxer(getInstance(FFMpegMediaMuxerProvider.class));
  }

  public static CodecMuxer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CodecMuxerMethodAutoProvider.class) {
        // With a null injector and no cached muxer, the method returns null.
        if (instance == null && injector != null) {
          // The singleton is created inside the singleton scope; the previous scope state is
          // restored afterwards.
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The FFmpeg provider is resolved through the application injector, not the injector
              // passed in.
              instance = createMuxer(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final CodecMuxer get() {
    // No caching here, unlike getInstance.
    return createMuxerDefault();
  }
}
