/*
 * Adapts the factory's wider argument list to TextureViewVideoPlayer2's protected constructor: the
 * view comes from the provider, and the MediaPlayer and the remaining collaborators pass straight
 * through.
 */
package com.facebook.video.engine.texview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.time.MonotonicClock;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.video.api.playersession.VideoPlayerSessionManager;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayerListener;
import com.facebook.video.engine.VideoPlayerViewProvider;
import com.facebook.video.server.VideoBufferManager;
import com.facebook.video.subtitles.controller.SubtitleAdapter;
import com.facebook.video.subtitles.controller.SubtitleListener;
import com.facebook.video.subtitles.controller.SubtitleMediaTimeProvider;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The player that VideoPlayerFactory builds for the video manager: the same MediaPlayer-on-a-
 * TextureView playback as TextureViewVideoPlayer2, on a view from the given provider and a
 * MediaPlayer handed in, keeping the paused frame when that is enabled.
 */
public class TextureViewVideoPlayer extends TextureViewVideoPlayer2 {

  /**
   * Going through the protected constructor leaves the ExoPlayer path off, sets no error reporter
   * and attaches no OneVideoPolicy, so playback always runs on the MediaPlayer handed in.
   */
  public TextureViewVideoPlayer(
      Context context,
      AttributeSet attrs,
      int defStyle,
      VideoPlayerViewProvider viewProvider,
      MediaPlayer mediaPlayer,
      VideoPlayerListener listener,
      SubtitleListener subtitleListener,
      VideoLoggingUtils loggingUtils,
      SubtitleAdapter subtitleAdapter,
      SubtitleMediaTimeProvider mediaTimeProvider,
      DeviceConditionHelper deviceConditionHelper,
      ListeningExecutorService executorService,
      ListeningExecutorService performanceExecutorService,
      Boolean pausedBitmapEnabled,
      boolean reuseSurface,
      AndroidThreadUtil threadUtil,
      VideoBufferManager videoBufferManager,
      VideoPlayerSessionManager sessionManager,
      MonotonicClock clock) {
    // The view is created before the parent registers itself as its SurfaceTextureListener.
    // Boolean.TRUE.equals maps a null pausedBitmapEnabled to false instead of throwing on
    // unboxing, so null and FALSE both leave the paused frame off.
    super(viewProvider.createVideoView(context, attrs, defStyle), mediaPlayer, listener, subtitleListener,
        loggingUtils, subtitleAdapter, mediaTimeProvider, sessionManager, clock,
        Boolean.TRUE.equals(pausedBitmapEnabled));
  }
}
