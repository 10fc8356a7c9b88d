/*
 * Drives one video through a state machine (IDLE, PREPARING, PREPARED, PLAYING, PAUSED,
 * PLAYBACK_COMPLETE, ERROR) held in state and changed through setState, which tells the listener
 * of each real change. Callers set a source with setVideoUri or setParams and then call play. Play
 * prepares lazily, and the prepare callback (MediaPlayer's onPrepared or exoPrepareCallback)
 * starts playback if play was asked for in the meantime. A seek or start position asked for before
 * playback waits in pendingPosition until startPlayback applies it. resetSource returns everything
 * to IDLE and is shared by source changes, error recovery and detach.
 */
package com.facebook.video.engine.texview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.time.MonotonicClock;
import com.facebook.sequencelogger.SequenceLogger;
import com.facebook.video.analytics.StallTimeCalculation;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;
import com.facebook.video.api.Video;
import com.facebook.video.api.VideoCore$Implementation$FinishedCallback;
import com.facebook.video.api.VideoCore$Implementation$PlayingCallback;
import com.facebook.video.api.VideoCore$Implementation$PrepareCallback;
import com.facebook.video.api.VideoEvents$PausingEvent;
import com.facebook.video.api.VideoEvents$StartingEvent;
import com.facebook.video.api.VideoMetadata;
import com.facebook.video.api.playersession.MediaPlayerSession;
import com.facebook.video.api.playersession.VideoPlayerSessionManager;
import com.facebook.video.engine.Constants$VideoError;
import com.facebook.video.engine.OneVideoPolicy;
import com.facebook.video.engine.PlayPosition;
import com.facebook.video.engine.VideoDataSource;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayer;
import com.facebook.video.engine.VideoPlayer$PlayerState;
import com.facebook.video.engine.VideoPlayerListener;
import com.facebook.video.engine.VideoPlayerParams;
import com.facebook.video.subtitles.controller.SubtitleAdapter;
import com.facebook.video.subtitles.controller.SubtitleListener;
import com.facebook.video.subtitles.controller.SubtitleMediaTimeProvider;
import com.facebook.video.subtitles.controller.srt.SrtTextEntry;
import com.facebook.video.view.ExoPlayerImplementation;
import com.facebook.video.view.TextureViewHolder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;

/**
 * Plays a video with android.media.MediaPlayer onto a TextureView. The source is prepared on the
 * first play; play, pause, stop and detach report to the listener with what triggered them. As a
 * Video of the new API it posts starting and pausing events on its own bus, so the OneVideoPolicy
 * it is attached to keeps one video playing at a time. When the player choice asks for ExoPlayer,
 * the source is prepared and played through ExoPlayerImplementation on a texture view of its
 * holder instead of the MediaPlayer.
 */
public class TextureViewVideoPlayer2 implements VideoPlayer, Video<TextureViewVideoPlayer2>,
    TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnVideoSizeChangedListener {

  /**
   * Sent to listener.onError as the origin when setPlayerOrigin was never called.
   */
  private static final String PLAYER_ORIGIN_UNKNOWN = "unknown";
  /** ExoPlayer's pause and unprepare are done when they return; nothing waits for them. */
  private static final VideoCore$Implementation$FinishedCallback NO_WAIT =
      new VideoCore$Implementation$FinishedCallback() {
        @Override
        public void onFinished() {
        }
      };

  /**
   * Always created and given listeners, even on the ExoPlayer path, where it is still reset, given
   * volume and surface and finally released, but never prepared, because prepare returns before
   * setDataSource.
   */
  private final MediaPlayer mediaPlayer;
  private final TextureView textureView;
  private final VideoPlayerListener listener;
  private final VideoLoggingUtils loggingUtils;
  private final SubtitleAdapter subtitleAdapter;
  private final VideoPlayerSessionManager sessionManager;
  private final boolean pausedBitmapEnabled;
  /**
   * Starting is posted before each start, and pausing before each pause and at a natural end of
   * playback.
   */
  private final TypedEventBus eventBus = new TypedEventBus();
  /** The ExoPlayer path and the holder of its texture view; null on the MediaPlayer path. */
  @Nullable private ExoPlayerImplementation exoPlayer;
  @Nullable private TextureViewHolder textureViewHolder;

  /**
   * Set only by the public constructor. When null, errors still reach the logging utils and the
   * listener, but no soft report is made.
   */
  @Nullable private FbErrorReporter errorReporter;
  /**
   * setStalled starts it on buffering start and stops it on buffering end. setStallTimeCalculation
   * can replace it, and a replacement only sees later stalls.
   */
  private StallTimeCalculation stallTimeCalculation;
  /**
   * Only setState and resetSource change it. resetSource writes it directly, so the listener hears
   * onPlayerStateReset rather than onPlayerStateChanged.
   */
  private VideoPlayer$PlayerState state = VideoPlayer$PlayerState.IDLE;
  /**
   * The current source. resetSource clears it, so callers that keep the source across a reset save
   * it and put it back around the call.
   */
  @Nullable private Uri videoUri;
  /**
   * Made from the texture view's SurfaceTexture when it becomes available, and handed to the
   * MediaPlayer again after each reset in resetSource.
   */
  @Nullable private Surface surface;
  /**
   * A snapshot taken at pause when enabled. It is cleared when playback starts, on release and by
   * cachePausedFrame.
   */
  @Nullable private Bitmap pausedFrame;
  @Nullable private VideoMetadata metadata;
  @Nullable private VideoAnalytics$PlayerOrigin playerOrigin;
  private VideoAnalytics$EventTriggerType playTrigger = VideoAnalytics$EventTriggerType.BY_PLAYER;
  /**
   * The position to apply on the next start; UNSET means none. resetSource leaves it alone, so a
   * start position survives a source change.
   */
  private PlayPosition pendingPosition = PlayPosition.UNSET;
  /**
   * Set when play arrives before the source is ready, and consumed by onPrepared. Pause, release
   * and resetSource clear it, so a later prepare does not start playback.
   */
  private boolean playWhenPrepared;
  private boolean stalled;
  /**
   * muted and looping are kept so that resetSource can apply them again to the MediaPlayer, and so
   * getVolume and onCompletion can read them.
   */
  private boolean muted;
  private boolean looping;

  /**
   * Builds its own TextureView and MediaPlayer and leaves the paused frame off. The choice of the
   * ExoPlayer path is made once here and never changes afterwards.
   */
  public TextureViewVideoPlayer2(
      Context context,
      VideoPlayerListener listener,
      SubtitleListener subtitleListener,
      VideoLoggingUtils loggingUtils,
      SubtitleAdapter subtitleAdapter,
      SubtitleMediaTimeProvider mediaTimeProvider,
      boolean isFullScreen,
      ScheduledExecutorService executorService,
      AndroidThreadUtil threadUtil,
      TextureAttachManager textureAttachManager,
      OneVideoPolicy oneVideoPolicy,
      boolean useExoPlayer,
      MonotonicClock clock,
      FbErrorReporter errorReporter,
      TypedEventBus videoServerEventBus,
      VideoPlayerSessionManager sessionManager,
      SequenceLogger sequenceLogger) {
    // The delegated constructor runs first, so the MediaPlayer and surface listeners are in place
    // before any ExoPlayer pieces exist.
    this(new TextureView(context), new MediaPlayer(), listener, subtitleListener,
        loggingUtils, subtitleAdapter, mediaTimeProvider, sessionManager, clock, false);
    this.errorReporter = errorReporter;
    // With ExoPlayer, getView returns the holder's view instead of the TextureView made above, and
    // currentTextureView asks ExoPlayer for its view, which may be null.
    if (useExoPlayer) {
      textureViewHolder = new TextureViewHolder(context, textureAttachManager);
      exoPlayer = new ExoPlayerImplementation(context, textureViewHolder, new Handler(Looper.getMainLooper()));
    }
    // The attachment happens only here, so players built through the protected constructor take no
    // part in the one-video policy.
    oneVideoPolicy.attachVideo(this);
  }

  /**
   * Registers this object as the texture view's surface listener and as every MediaPlayer
   * listener. It also gives the subtitle listener and the media time provider to the subtitle
   * adapter, which is then started, paused and seeked along with playback.
   */
  protected TextureViewVideoPlayer2(
      TextureView textureView,
      MediaPlayer mediaPlayer,
      VideoPlayerListener listener,
      SubtitleListener subtitleListener,
      VideoLoggingUtils loggingUtils,
      SubtitleAdapter subtitleAdapter,
      SubtitleMediaTimeProvider mediaTimeProvider,
      VideoPlayerSessionManager sessionManager,
      MonotonicClock clock,
      boolean pausedBitmapEnabled) {
    this.textureView = textureView;
    this.mediaPlayer = mediaPlayer;
    this.listener = listener;
    this.loggingUtils = loggingUtils;
    this.subtitleAdapter = subtitleAdapter;
    this.sessionManager = sessionManager;
    this.pausedBitmapEnabled = pausedBitmapEnabled;
    this.stallTimeCalculation = new StallTimeCalculation(clock);
    subtitleAdapter.setSubtitleListener(subtitleListener);
    subtitleAdapter.setMediaTimeProvider(mediaTimeProvider);
    textureView.setSurfaceTextureListener(this);
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnErrorListener(this);
    mediaPlayer.setOnInfoListener(this);
    mediaPlayer.setOnBufferingUpdateListener(this);
    mediaPlayer.setOnVideoSizeChangedListener(this);
  }

  @Override
  public final StallTimeCalculation getStallTimeCalculation() {
    return stallTimeCalculation;
  }

  @Override
  public final void setStallTimeCalculation(StallTimeCalculation stallTimeCalculation) {
    this.stallTimeCalculation = stallTimeCalculation;
  }

  @Override
  public final TypedEventBus getEventBus() {
    return eventBus;
  }

  @Override
  @Nullable
  public final VideoMetadata getMetadata() {
    return metadata;
  }

  @Override
  public final int getDuration() {
    // Returns 0 until a prepare has produced metadata, and again after any reset. stop and detach
    // store this value in the pending position.
    return metadata == null ? 0 : metadata.durationMs;
  }

  @Override
  public final void setParams(VideoPlayerParams params) {
    // Looping and mute are applied first, then a positive start position, then the first data
    // source that has a URI. For example, sources [no uri, A, B] select only A. If no source has a
    // URI, the old source stays.
    looping = params.looping;
    mediaPlayer.setLooping(looping);
    setMuted(params.muted, VideoAnalytics$EventTriggerType.BY_PLAYER);
    // A start of 0 or less leaves any earlier pending position in place.
    if (params.startPosition > 0) {
      pendingPosition = new PlayPosition(params.startPosition, 0);
    }
    for (VideoDataSource dataSource : params.dataSources) {
      if (dataSource.videoUri != null) {
        // setVideoUri resets the source only when the URI differs. The pending position set above
        // survives that reset.
        setVideoUri(dataSource.videoUri);
        return;
      }
    }
  }

  @Override
  public final void setVideoUri(Uri videoUri) {
    // The new URI must not be null, because equals is called on it. With the same URI there is no
    // reset, so a prepared or playing source carries on.
    if (videoUri.equals(this.videoUri)) {
      return;
    }
    // The reset clears videoUri along with everything else, so the field is assigned only
    // afterwards.
    resetSource();
    this.videoUri = videoUri;
  }

  @Override
  public final void play(VideoAnalytics$EventTriggerType eventTriggerType, PlayPosition playPosition) {
    playTrigger = eventTriggerType;
    // A position with no value leaves an earlier pending one in place.
    if (playPosition != null && playPosition.hasPosition()) {
      pendingPosition = playPosition;
    }
    if (state == VideoPlayer$PlayerState.PREPARED || state == VideoPlayer$PlayerState.PAUSED
        || state == VideoPlayer$PlayerState.PLAYBACK_COMPLETE) {
      startPlayback();
      return;
    }
    // A MediaPlayer in its error state takes no new data source until it is reset, so the source
    // is torn down and the URI put back. The ExoPlayer path prepares again without this step.
    if (exoPlayer == null && state == VideoPlayer$PlayerState.ERROR) {
      Uri uri = videoUri;
      resetSource();
      videoUri = uri;
    }
    playWhenPrepared = true;
    // ERROR is still checked because on the ExoPlayer path the state is still ERROR at this point,
    // while on the MediaPlayer path the reset above has already made it IDLE.
    if (state == VideoPlayer$PlayerState.IDLE || state == VideoPlayer$PlayerState.ERROR) {
      prepare();
    }
  }

  @Override
  public void pause(TriggerTypeReason reason) {
    // Unwraps the reason into its trigger type. Unlike the other controls this method is not
    // final.
    pauseWithType(reason.triggerType);
  }

  @Override
  public final void pauseWithType(VideoAnalytics$EventTriggerType eventTriggerType) {
    playWhenPrepared = false;
    if (state != VideoPlayer$PlayerState.PLAYING) {
      return;
    }
    eventBus.post(new VideoEvents$PausingEvent());
    if (exoPlayer != null) {
      exoPlayer.pause(NO_WAIT);
    } else {
      mediaPlayer.pause();
    }
    subtitleAdapter.pause();
    // The frame is taken from whichever view is current, ExoPlayer's or the MediaPlayer's. It is
    // kept until playback starts again or cachePausedFrame drops it.
    if (pausedBitmapEnabled && currentTextureView() != null) {
      pausedFrame = currentTextureView().getBitmap();
    }
    setState(VideoPlayer$PlayerState.PAUSED);
    listener.onPaused();
    listener.onEventPaused(eventTriggerType);
  }

  @Override
  public final void stop(VideoAnalytics$EventTriggerType eventTriggerType) {
    pauseWithType(eventTriggerType);
    if (state == VideoPlayer$PlayerState.PAUSED || state == VideoPlayer$PlayerState.PLAYBACK_COMPLETE) {
      if (exoPlayer != null) {
        pendingPosition = new PlayPosition(0, getDuration());
      } else {
        mediaPlayer.seekTo(0);
      }
      subtitleAdapter.seekTo(0);
    }
  }

  /**
   * Stops and frees the prepared source; a later play prepares it again from where it was.
   */
  @Override
  public final void detach(VideoAnalytics$EventTriggerType eventTriggerType) {
    // The position is read before the pause and the reset, because the reset moves the player to
    // IDLE and getPosition would then return 0.
    int position = getPosition();
    pauseWithType(eventTriggerType);
    Uri uri = videoUri;
    resetSource();
    videoUri = uri;
    // With position 0 no new pending position is stored. For example, after a detach at 12000 ms,
    // the next play prepares again and then seeks to 12000.
    if (position > 0) {
      // getDuration runs after the reset has cleared the metadata, so the second argument here is
      // 0.
      pendingPosition = new PlayPosition(position, getDuration());
    }
  }

  @Override
  public final void seek(int position, VideoAnalytics$EventTriggerType eventTriggerType) {
    if (isPrepared() && exoPlayer != null) {
      // A playing ExoPlayer is moved by calling play at the new position. When paused or
      // completed, the position waits for the next start.
      if (isPlaying()) {
        exoPlayer.play(position, exoPlayingCallback);
      } else {
        pendingPosition = new PlayPosition(position, getDuration());
      }
      subtitleAdapter.seekTo(position);
      listener.onSeeked(position);
    } else if (isPrepared()) {
      mediaPlayer.seekTo(position);
      subtitleAdapter.seekTo(position);
      listener.onSeeked(position);
    } else {
      // For example, seek(5000) before prepare stores 5000. After onPrepared and play,
      // startPlayback seeks both the player and the subtitles to 5000.
      pendingPosition = new PlayPosition(position, 0);
    }
  }

  @Override
  public final void setMuted(boolean isMuted, VideoAnalytics$EventTriggerType triggerType) {
    muted = isMuted;
    float volume = isMuted ? 0f : 1f;
    mediaPlayer.setVolume(volume, volume);
    if (exoPlayer != null) {
      exoPlayer.setMute(isMuted);
    }
  }

  @Override
  public final void setPlayerOrigin(VideoAnalytics$PlayerOrigin playerOrigin) {
    this.playerOrigin = playerOrigin;
  }

  @Override
  public final List<SrtTextEntry> getSrtEntries() {
    return subtitleAdapter.getEntries();
  }

  @Override
  public final void release() {
    playWhenPrepared = false;
    subtitleAdapter.pause();
    removeSession();
    mediaPlayer.release();
    if (exoPlayer != null) {
      exoPlayer.unprepare(NO_WAIT);
    }
    if (surface != null) {
      surface.release();
      surface = null;
    }
    pausedFrame = null;
    // setState is used rather than resetSource, so the listener hears onPlayerStateChanged(IDLE),
    // and videoUri and metadata are kept.
    setState(VideoPlayer$PlayerState.IDLE);
    listener.onReleased();
  }

  @Override
  public final boolean isPlaying() {
    return state == VideoPlayer$PlayerState.PLAYING;
  }

  @Override
  public final boolean isPaused() {
    return state == VideoPlayer$PlayerState.PAUSED;
  }

  @Override
  public final boolean isPrepared() {
    return state == VideoPlayer$PlayerState.PREPARED || state == VideoPlayer$PlayerState.PLAYING
        || state == VideoPlayer$PlayerState.PAUSED || state == VideoPlayer$PlayerState.PLAYBACK_COMPLETE;
  }

  @Override
  public final boolean isStalled() {
    return stalled;
  }

  @Override
  public final View getView() {
    // Callers show this view. With ExoPlayer it is the holder's view, not the TextureView this
    // object listens to.
    return textureViewHolder != null ? textureViewHolder.getView() : textureView;
  }

  /**
   * The frame on screen, or the one kept at the last pause.
   */
  @Override
  @Nullable
  public final Bitmap getBitmap() {
    // A kept paused frame wins over the live view, so a paused player returns the frame taken at
    // pause.
    if (pausedFrame != null) {
      return pausedFrame;
    }
    // Null when ExoPlayer has no texture view yet.
    return currentTextureView() == null ? null : currentTextureView().getBitmap();
  }

  /**
   * Gives up the frame kept at the last pause (the manager keeps only a few of them).
   */
  @Override
  public final void cachePausedFrame() {
    pausedFrame = null;
  }

  @Override
  public final int getPosition() {
    if (!isPrepared()) {
      return 0;
    }
    return exoPlayer != null ? exoPlayer.getCurrentPosition() : mediaPlayer.getCurrentPosition();
  }

  /** The view that shows the video: ExoPlayer's once it has one, else the MediaPlayer's. */
  @Nullable
  private TextureView currentTextureView() {
    return exoPlayer != null ? exoPlayer.getTextureView() : textureView;
  }

  /**
   * Volume in percent: players are either muted or at full volume.
   */
  @Override
  public final int getVolume() {
    return muted ? 0 : 100;
  }

  /**
   * With no URI set, this reports NO_SOURCE and moves to ERROR. On the ExoPlayer path PREPARING is
   * set before the call, so a callback made during prepare still goes from PREPARING to PREPARED.
   * On the MediaPlayer path PREPARING is set only once prepareAsync is accepted, and a failure of
   * setDataSource or prepareAsync ends in ERROR.
   */
  private void prepare() {
    if (videoUri == null) {
      reportError(Constants$VideoError.NO_SOURCE, "No video uri");
      return;
    }
    if (exoPlayer != null) {
      setState(VideoPlayer$PlayerState.PREPARING);
      exoPlayer.prepare(videoUri, exoPrepareCallback);
      return;
    }
    try {
      mediaPlayer.setDataSource(textureView.getContext().getApplicationContext(), videoUri);
      mediaPlayer.prepareAsync();
      setState(VideoPlayer$PlayerState.PREPARING);
      // The session is keyed by the URI string. removeSession and the setDuration call in
      // onPrepared use the same key.
      sessionManager.addSession(videoUri.toString(), new MediaPlayerSession(mediaPlayer));
    } catch (IOException e) {
      reportError(Constants$VideoError.ERROR_IO, e.getMessage());
    } catch (IllegalStateException e) {
      reportError(Constants$VideoError.UNKNOWN, e.getMessage());
    }
  }

  /**
   * Reached from play in PREPARED, PAUSED or PLAYBACK_COMPLETE, or from onPrepared. It posts
   * StartingEvent first, applies and clears any pending position, starts the player and the
   * subtitles, and drops the paused frame.
   */
  private void startPlayback() {
    eventBus.post(new VideoEvents$StartingEvent());
    if (exoPlayer != null) {
      // ExoPlayer takes the position as part of play, with -1 passed when none is pending. Its
      // playing callback then reports buffering, completion and errors.
      exoPlayer.play(pendingPosition.hasPosition() ? pendingPosition.position : -1, exoPlayingCallback);
      if (pendingPosition.hasPosition()) {
        subtitleAdapter.seekTo(pendingPosition.position);
        pendingPosition = PlayPosition.UNSET;
      }
    } else if (pendingPosition.hasPosition()) {
      // The MediaPlayer seeks before start, so playback begins at the pending position.
      mediaPlayer.seekTo(pendingPosition.position);
      subtitleAdapter.seekTo(pendingPosition.position);
      pendingPosition = PlayPosition.UNSET;
    }
    if (exoPlayer == null) {
      mediaPlayer.start();
    }
    subtitleAdapter.start();
    pausedFrame = null;
    setState(VideoPlayer$PlayerState.PLAYING);
    listener.onStarted();
    listener.onEventStarted(playTrigger);
  }

  /**
   * Returns to IDLE, keeping only the surface, the looping and mute settings, and pendingPosition.
   * The session is removed before videoUri is cleared, because removeSession needs the URI.
   * ExoPlayer is unprepared only if it had left IDLE.
   */
  private void resetSource() {
    playWhenPrepared = false;
    subtitleAdapter.pause();
    removeSession();
    if (exoPlayer != null && state != VideoPlayer$PlayerState.IDLE) {
      exoPlayer.unprepare(NO_WAIT);
    }
    // Looping, volume and surface are set again from the kept fields after reset, so the
    // MediaPlayer matches them for the next source.
    mediaPlayer.reset();
    mediaPlayer.setLooping(looping);
    float volume = muted ? 0f : 1f;
    mediaPlayer.setVolume(volume, volume);
    if (surface != null) {
      mediaPlayer.setSurface(surface);
    }
    metadata = null;
    videoUri = null;
    stalled = false;
    // Only a real change is reported; resetting a player that is already IDLE stays silent.
    if (state != VideoPlayer$PlayerState.IDLE) {
      listener.onPlayerStateReset(state);
    }
    state = VideoPlayer$PlayerState.IDLE;
  }

  private void removeSession() {
    if (videoUri != null) {
      sessionManager.removeSession(videoUri.toString());
    }
  }

  private void setState(VideoPlayer$PlayerState newState) {
    // Setting the same state twice reports it once.
    if (state != newState) {
      state = newState;
      listener.onPlayerStateChanged(newState);
    }
  }

  private void reportError(Constants$VideoError error, @Nullable String description) {
    // A null description falls back to the error's value. The state becomes ERROR before logging
    // and before the listener is told, so a listener that calls play sees ERROR and prepares
    // again.
    String text = description == null ? error.value : description;
    setState(VideoPlayer$PlayerState.ERROR);
    loggingUtils.logVideoError(playerOrigin, videoUri, error, text);
    if (errorReporter != null) {
      errorReporter.softReport("TextureViewVideoPlayer", error.value + ": " + text);
    }
    listener.onError(playerOrigin == null ? PLAYER_ORIGIN_UNKNOWN : playerOrigin.value, error);
  }

  @Override
  public final void onPrepared(MediaPlayer player) {
    // The metadata is built from the MediaPlayer's duration and video size, with empty strings for
    // its last two fields.
    onPrepared(new VideoMetadata(player.getDuration(), player.getVideoWidth(), player.getVideoHeight(), "", ""));
  }

  /**
   * Shared by both paths. It records the duration with the session manager under the URI, moves to
   * PREPARED, and starts at once if play was asked for while preparing. For example, play in IDLE
   * sets playWhenPrepared and prepares; this method then clears the flag and calls startPlayback.
   */
  private void onPrepared(VideoMetadata preparedMetadata) {
    metadata = preparedMetadata;
    if (videoUri != null) {
      sessionManager.setDuration(videoUri.toString(), metadata.durationMs);
    }
    setState(VideoPlayer$PlayerState.PREPARED);
    if (playWhenPrepared) {
      playWhenPrepared = false;
      startPlayback();
    }
  }

  @Override
  public final void onCompletion(MediaPlayer player) {
    onCompletion();
  }

  /**
   * When looping, ExoPlayer is restarted at 0 here and the subtitles are rewound. The MediaPlayer
   * was given setLooping, so nothing is done for it. Without looping the player goes to
   * PLAYBACK_COMPLETE, from which play can start again.
   */
  private void onCompletion() {
    if (looping) {
      if (exoPlayer != null) {
        exoPlayer.play(0, exoPlayingCallback);
        subtitleAdapter.seekTo(0);
      }
      return;
    }
    subtitleAdapter.pause();
    // Posted just as for a pause, since playback has stopped.
    eventBus.post(new VideoEvents$PausingEvent());
    setState(VideoPlayer$PlayerState.PLAYBACK_COMPLETE);
    listener.onCompleted();
    listener.onEventCompleted(playTrigger);
  }

  @Override
  public final boolean onError(MediaPlayer player, int what, int extra) {
    Constants$VideoError error;
    if (extra == MediaPlayer.MEDIA_ERROR_IO) {
      error = Constants$VideoError.ERROR_IO;
    } else if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
      error = Constants$VideoError.SERVER_DIED;
    } else {
      error = Constants$VideoError.UNKNOWN;
    }
    reportError(error, "MediaPlayer error " + what + "/" + extra);
    return true;
  }

  @Override
  public final boolean onInfo(MediaPlayer player, int what, int extra) {
    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
      setStalled(true);
      return true;
    }
    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
      setStalled(false);
      return true;
    }
    return false;
  }

  /**
   * Both paths feed this method: MediaPlayer info codes and ExoPlayer buffering callbacks.
   */
  private void setStalled(boolean stalled) {
    this.stalled = stalled;
    if (stalled) {
      stallTimeCalculation.start();
    } else {
      stallTimeCalculation.stop();
    }
  }

  /**
   * Routes ExoPlayer's prepare result into the same onPrepared and reportError that the
   * MediaPlayer path uses.
   */
  private final VideoCore$Implementation$PrepareCallback exoPrepareCallback =
      new VideoCore$Implementation$PrepareCallback() {
        @Override
        public void onPrepared(VideoMetadata preparedMetadata) {
          TextureViewVideoPlayer2.this.onPrepared(preparedMetadata);
        }

        @Override
        public void onPrepareFailed(Throwable error) {
          // The throwable's message may be null, in which case reportError uses the error's own
          // value.
          reportError(Constants$VideoError.UNKNOWN, error.getMessage());
        }
      };

  /**
   * Passed on every ExoPlayer play call: start, seek while playing, and loop restart.
   */
  private final VideoCore$Implementation$PlayingCallback exoPlayingCallback =
      new VideoCore$Implementation$PlayingCallback() {
        @Override
        public void onBufferingStarted() {
          setStalled(true);
        }

        @Override
        public void onBufferingEnded() {
          setStalled(false);
        }

        @Override
        public void onPlaybackCompleted() {
          onCompletion();
        }

        @Override
        public void onPlaybackStopped() {
          // Told right after the completion, which has already ended the playback.
        }

        @Override
        public void onPlaybackError(Throwable error) {
          reportError(Constants$VideoError.UNKNOWN, error.getMessage());
        }
      };

  @Override
  public final void onBufferingUpdate(MediaPlayer player, int percent) {
    listener.onBufferingUpdate(percent);
  }

  @Override
  public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
    listener.onVideoSizeChanged(width, height);
  }

  @Override
  public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    surface = new Surface(surfaceTexture);
    mediaPlayer.setSurface(surface);
    listener.onViewAttached(textureView);
  }

  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    listener.onViewLayoutChanged(textureView, width, height);
  }

  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    if (surface != null) {
      mediaPlayer.setSurface(null);
      surface.release();
      surface = null;
    }
    return true;
  }

  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    // Each new frame needs nothing from the player.
  }
}
