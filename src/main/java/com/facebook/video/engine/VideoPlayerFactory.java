/*
 * Builds video players for views. The factory keeps only a view provider and a monotonic clock;
 * each createVideoPlayer call joins them with the caller's listeners, logging and subtitle pieces.
 * The other services, such as the executors, buffer manager, session manager and device
 * conditions, are looked up through the Context's injector at call time, not when the factory is
 * built. Each player gets a fresh subtitle adapter, and the factory holds no state that changes
 * between calls.
 */
package com.facebook.video.engine;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;

import com.facebook.common.android.MediaPlayerMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.video.engine.texview.TextureViewProvider;
import com.facebook.video.engine.texview.TextureViewVideoPlayer;
import com.facebook.video.server.VideoBufferManagerMethodAutoProvider;
import com.facebook.video.server.VideoPlayerSessionManagerMethodAutoProvider;
import com.facebook.video.subtitles.controller.SubtitleAdapter;
import com.facebook.video.subtitles.controller.SubtitleAdapterFactory;
import com.facebook.video.subtitles.controller.SubtitleListener;
import com.facebook.video.subtitles.controller.SubtitleMediaTimeProvider;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Inject;

/**
 * Always builds a TextureViewVideoPlayer over the injected view provider, whatever the context.
 */
public class VideoPlayerFactory {

  /**
   * One view provider is shared by every player this factory creates.
   */
  private final VideoPlayerViewProvider viewProvider;
  /**
   * Handed unchanged to each player; through getInstance it is the realtime-since-boot clock.
   */
  private final MonotonicClock clock;

  private static VideoPlayerFactory createInstance(InjectorLike injector) {
    return new VideoPlayerFactory(
        TextureViewProvider.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
  }

  /**
   * Nothing is cached here, so every call returns a new factory whose two dependencies come from
   * the injector's own getInstance calls.
   */
  public static VideoPlayerFactory getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  /**
   * Used by the injector; neither argument is checked for null.
   */
  @Inject
  public VideoPlayerFactory(
      VideoPlayerViewProvider viewProvider,
      MonotonicClock clock
  ) {
    this.viewProvider = viewProvider;
    this.clock = clock;
  }

  /**
   * Every call builds a new player with its own subtitle adapter; the default executor and the
   * video-perf executor are fetched from the context's injector.
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public final VideoPlayer createVideoPlayer(
      Context context,
      AttributeSet attrs,
      int defaultStyle,
      VideoPlayerListener videoPlayerListener,
      SubtitleListener subtitleListener,
      VideoLoggingUtils loggingUtils,
      SubtitleAdapterFactory subtitleAdapterFactory,
      AndroidThreadUtil androidThreadUtil,
      SubtitleMediaTimeProvider subtitleMediaTimeProvider,
      boolean reuseSurface
  ) {
    // Looked up on each call rather than stored, so each player is wired to the injector of the
    // context it is built for.
    FbInjector injector = FbInjector.get(context);
    ListeningExecutorService executorService = ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector);
    // This MediaPlayer is never passed on and is released at once; the player gets its MediaPlayer
    // from MediaPlayerMethodAutoProvider instead.
    MediaPlayer mediaPlayer = new MediaPlayer();
    mediaPlayer.release();
    // The adapter shares the player's default executor, so subtitle work and player background
    // work run on one pool.
    SubtitleAdapter subtitleAdapter = subtitleAdapterFactory.create(context, executorService);
    // The arguments are positional, and the default executor and the video-perf executor have the
    // same type, so swapping them still compiles but gives the player the wrong pool.
    return new TextureViewVideoPlayer(
        context,
        attrs,
        defaultStyle,
        viewProvider,
        MediaPlayerMethodAutoProvider.getMediaPlayer(),
        videoPlayerListener,
        subtitleListener,
        loggingUtils,
        subtitleAdapter,
        subtitleMediaTimeProvider,
        DeviceConditionHelper.getInstance(injector),
        executorService,
        ListeningExecutorService_VideoPerformanceExecutorMethodAutoProvider.getInstance(injector),
        Boolean_IsPausedBitmapEnabledMethodAutoProvider.getInstance(),
        reuseSurface,
        androidThreadUtil,
        VideoBufferManagerMethodAutoProvider.getInstance(injector),
        VideoPlayerSessionManagerMethodAutoProvider.getInstance(injector),
        clock);
  }
}
