/*
 * Plays a video URI through an Android MediaPlayer that draws onto a TextureView taken from a
 * holder. Preparation creates the player lazily and attaches its surface, either at once or later
 * through SurfaceListener, then prepares asynchronously; OnPrepareAndErrorListener reports the
 * result and installs the playback listeners. play either starts the prepared player, with
 * AdvanceCheck polling to detect when buffering ends, or re-prepares it first. pause may reset the
 * player, which forces a reload on the next play. The seekPosition field is shared by all of
 * these, and releases run on the scheduled executor with their finished callback posted back to
 * the UI thread.
 */
package com.facebook.video.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.debug.log.BLog;
import com.facebook.video.api.VideoCore$Implementation;
import com.facebook.video.api.VideoCore$Implementation$FinishedCallback;
import com.facebook.video.api.VideoCore$Implementation$PlayingCallback;
import com.facebook.video.api.VideoCore$Implementation$PrepareCallback;
import com.facebook.video.api.VideoEvents$BufferingUpdatedEvent;
import com.facebook.video.api.VideoMetadata;
import com.facebook.video.api.playersession.MediaPlayerSession;
import com.facebook.video.api.playersession.VideoPlayerSessionManager;
import com.facebook.video.server.VideoServerBase;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Uses a MediaPlayer to stream video and renders using a TextureView.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TextureViewImplementation implements VideoCore$Implementation {
  private final Context context;
  private final TextureViewHolder textureViewHolder;
  final ScheduledExecutorService scheduledExecutor;
  final AndroidThreadUtil threadUtil;
  final TypedEventBus eventBus;
  private final boolean cacheEnabled;
  private MediaPlayer mediaPlayer;
  VideoCore$Implementation$PlayingCallback playingCallback;
  VideoCore$Implementation$FinishedCallback pendingFinishedCallback;
  /**
   * A value of -1 means the player's live position is authoritative; any other value is what
   * getCurrentPosition reports and what play seeks to.
   */
  int seekPosition;
  /**
   * Changed through setBuffering so that callbacks fire only on transitions; play is the one place
   * that sets it directly to true.
   */
  private boolean buffering;
  /**
   * Holds the last percentage from bufferingListener; with caching on, a value below 100 makes
   * pause reset the player.
   */
  private int bufferPercent;
  private boolean muted;
  /**
   * Set when pause resets the player, so that the next play prepares videoUri again before
   * starting.
   */
  private boolean waitingForReload;
  /**
   * True only while play's own re-preparation runs; a pause arriving then is parked in
   * pendingFinishedCallback instead of touching the player.
   */
  boolean preparing;
  Uri videoUri;
  private Surface surface;
  final AdvanceCheck advanceCheck;
  /**
   * Set when preparation succeeds; onPlaybackComplete copies it into seekPosition so the reported
   * position stays at the end after release.
   */
  int duration;
  VideoPlayerSessionManager sessionManager;

  /**
   * This exception corresponds to an error thrown by the MediaPlayer.
   */
  public static class MediaPlayerException extends Exception {
    public final int what;
    public final int extra;

    public MediaPlayerException(int what, int extra) {
      super(StringLocaleUtil.format("MediaPlayer exception: %d (extra info: %d)", new Object[]{what, extra}));
      this.what = what;
      this.extra = extra;
    }
  }

  public TextureViewImplementation(
      Context context,
      TextureViewHolder textureViewHolder,
      ScheduledExecutorService scheduledExecutor,
      AndroidThreadUtil threadUtil,
      TypedEventBus eventBus,
      boolean cacheEnabled,
      VideoPlayerSessionManager sessionManager) {
    this.context = context;
    this.textureViewHolder = textureViewHolder;
    this.scheduledExecutor = scheduledExecutor;
    this.threadUtil = threadUtil;
    this.eventBus = eventBus;
    this.cacheEnabled = cacheEnabled;
    seekPosition = 0;
    buffering = false;
    muted = false;
    advanceCheck = new AdvanceCheck();
    this.sessionManager = sessionManager;
  }

  @Override
  public final void prepare(Object source, VideoCore$Implementation$PrepareCallback callback) {
    prepareUri((Uri) source, callback);
  }

  /**
   * Clearing the URI and position means no later play can reload this video without a new prepare.
   */
  @Override
  public final void unprepare(VideoCore$Implementation$FinishedCallback callback) {
    videoUri = null;
    seekPosition = 0;
    releasePlayer(callback);
  }

  /**
   * With no player the callback runs synchronously. Otherwise the surface and holder are released
   * on the calling thread and the player on the executor. The field is nulled right after
   * submitting, so later calls build a fresh player while the task keeps its own reference.
   */
  private void releasePlayer(VideoCore$Implementation$FinishedCallback callback) {
    if (mediaPlayer == null) {
      callback.onFinished();
      return;
    }

    detachSurface();
    textureViewHolder.release();
    releaseAsync(mediaPlayer, callback);
    mediaPlayer = null;
  }

  private void releaseAsync(
      final MediaPlayer player,
      final VideoCore$Implementation$FinishedCallback callback) {
    scheduledExecutor.submit(new Runnable() {
      @Override
      public void run() {
        if (player.isPlaying()) {
          player.stop();
        }
        player.reset();
        player.release();
        threadUtil.postOnUiThread(new Runnable() {
          @Override
          public void run() {
            callback.onFinished();
          }
        });
      }
    });
  }

  /**
   * Does nothing if a player exists. Volume is applied here so a mute set before creation still
   * takes effect.
   */
  private void createPlayer() {
    if (mediaPlayer != null) {
      return;
    }

    eventBus.post(ImplementationEvents$AllocationBeginEvent.instance);
    mediaPlayer = new MediaPlayer();

    updateVolume();

    TextureView view = textureViewHolder.acquire();
    SurfaceTexture surfaceTexture = view.getSurfaceTexture();
    // If the view has no texture yet, SurfaceListener attaches the surface once one becomes
    // available.
    if (surfaceTexture != null) {
      attachSurface(surfaceTexture);
    }
    view.setSurfaceTextureListener(new SurfaceListener(mediaPlayer));
    eventBus.post(ImplementationEvents$AllocationEndEvent.instance);
  }

  /**
   * Works on the current mediaPlayer field, so it must only run while a player exists.
   */
  private void attachSurface(SurfaceTexture texture) {
    BLog.debug("VIDEOVIEW", "Assigning surface texture to media player");

    surface = new Surface(texture);
    mediaPlayer.setSurface(surface);
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
  }

  final void detachSurface() {
    if (mediaPlayer == null || surface == null) {
      return;
    }

    BLog.debug("VIDEOVIEW", "Removing surface texture from media player");

    surface.release();
    surface = null;
    mediaPlayer.setSurface(null);
  }

  private void prepareUri(
      Uri uri,
      VideoCore$Implementation$PrepareCallback callback) {
    seekPosition = 0;
    prepareSource(uri, callback);
  }

  /**
   * Reuses any existing player, including one reset by pause. Both failure paths remove the
   * one-shot listeners before reporting, so no stray onPrepared or onError can follow. The session
   * keyed by the URI is registered only after prepareAsync was accepted.
   */
  private void prepareSource(
      Uri uri,
      final VideoCore$Implementation$PrepareCallback callback) {
    videoUri = uri;
    waitingForReload = false;

    createPlayer();
    eventBus.post(ImplementationEvents$PreparationBeginEvent.instance);
    final OnPrepareAndErrorListener listener =
      new OnPrepareAndErrorListener(callback);
    mediaPlayer.setOnErrorListener(listener);
    mediaPlayer.setOnPreparedListener(listener);
    try {
      mediaPlayer.setDataSource(context.getApplicationContext(), uri);
      mediaPlayer.prepareAsync();
      sessionManager.addSession(VideoServerBase.getSessionKey(uri), new MediaPlayerSession(mediaPlayer));
    } catch (IOException e) {
      listener.clearPlayerListeners();
      callback.onPrepareFailed(e);
    } catch (NullPointerException e) {
      listener.clearPlayerListeners();
      callback.onPrepareFailed(e);
    }
  }

  /**
   * The state is updated even when no playing callback is set; only the notification is skipped.
   */
  private void setBuffering(boolean buffering) {
    if (this.buffering != buffering) {
      this.buffering = buffering;

      if (playingCallback == null) {
        return;
      }

      if (this.buffering) {
        BLog.debug("VIDEOVIEW", "BUFFERING starts (texture)");
        playingCallback.onBufferingStarted();
      } else {
        BLog.debug("VIDEOVIEW", "BUFFERING ends (texture)");
        playingCallback.onBufferingEnded();
      }
    }
  }

  /**
   * Returns early when playback was paused or failed, since playingCallback is then null. The
   * callback is saved in a local variable because the field is cleared before the release.
   * onPlaybackStopped arrives later, on the UI thread, once the asynchronous release has finished.
   */
  final void onPlaybackComplete() {
    if (playingCallback == null) {
      return;
    }

    playingCallback.onPlaybackCompleted();
    BLog.debug("VIDEOVIEW", "COMPLETE video (texture)");

    seekPosition = duration;
    final VideoCore$Implementation$PlayingCallback playing = playingCallback;
    advanceCheck.cancel();
    playingCallback = null;
    releasePlayer(new VideoCore$Implementation$FinishedCallback() {
      @Override
      public final void onFinished() {
        playing.onPlaybackStopped();
      }
    });
  }

  final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
      BLog.debug("VIDEOVIEW", "Info %d (%d)", what, extra);

      if (playingCallback == null) {
        return false;
      }

      switch (what) {
        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
          setBuffering(true);
          break;

        // Returning seekPosition to -1 makes position reads come from the player again.
        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
          seekPosition = -1;
          setBuffering(false);
          break;
      }

      return false;
    }
  };

  final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
    @Override
    public void onCompletion(MediaPlayer player) {
      onPlaybackComplete();
    }
  };

  final MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
      setBufferPercent(percent);
    }
  };

  /**
   * Acts only once: both outcomes remove it from the player, and the info, completion and
   * buffering listeners are installed only after a successful prepare.
   */
  class OnPrepareAndErrorListener implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    private final VideoCore$Implementation$PrepareCallback prepareCallback;

    private OnPrepareAndErrorListener(final VideoCore$Implementation$PrepareCallback callback) {
      this.prepareCallback = callback;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
      clearPlayerListeners();
      advanceCheck.cancel();
      playingCallback = null;
      prepareCallback.onPrepareFailed(new MediaPlayerException(what, extra));
      return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
      clearPlayerListeners();
      duration = player.getDuration();
      player.setOnInfoListener(infoListener);
      player.setOnCompletionListener(completionListener);
      player.setOnBufferingUpdateListener(bufferingListener);
      eventBus.post(ImplementationEvents$PreparationEndEvent.instance);
      // Only the duration is known here; the other metadata fields are placeholders.
      VideoMetadata metadata = new VideoMetadata(player.getDuration(), 0, 0, "", "");
      prepareCallback.onPrepared(metadata);
      sessionManager.setDuration(VideoServerBase.getSessionKey(videoUri), duration);
    }

    /**
     * Clears the listeners on the mediaPlayer field rather than on the player passed to the
     * callbacks.
     */
    final void clearPlayerListeners() {
      mediaPlayer.setOnErrorListener(null);
      mediaPlayer.setOnPreparedListener(null);
    }
  }

  /**
   * Each update also posts an event, so subscribers see every percentage the player reports.
   */
  private void setBufferPercent(int percent) {
    bufferPercent = percent;
    eventBus.post(new VideoEvents$BufferingUpdatedEvent(bufferPercent));
  }

  /**
   * Polls the player until its position advances, then ends the buffering state.
   */
  class AdvanceCheck implements Runnable {
    /**
     * The lock guards only this flag and the read of mediaPlayer; lastPosition is written by start
     * and read by run without it.
     */
    private boolean active;
    private int lastPosition;

    private final Object lock;

    private AdvanceCheck() {
      lock = new Object();
    }

    public final void cancel() {
      synchronized (lock) {
        active = false;
      }
    }

    /**
     * Example: the player is at 1200 ms when start runs. Every 50 ms a check reads the position,
     * and it reschedules itself while that position is still 1200. The first reading above 1200,
     * such as 1250, cancels the check and ends buffering on the UI thread.
     */
    public final void start() {
      synchronized (lock) {
        active = true;
      }

      lastPosition = mediaPlayer.getCurrentPosition();
      scheduledExecutor.schedule(AdvanceCheck.this, 50, TimeUnit.MILLISECONDS);
    }

    @Override
    public void run() {
      MediaPlayer player;
      synchronized (lock) {
        if (!active) {
          return;
        }
        player = mediaPlayer;
      }

      // The player can already have been released, which leaves the field null.
      if (player == null) {
        return;
      }

      int currentPosition = player.getCurrentPosition();
      if (currentPosition > lastPosition) {
        seekPosition = -1;
        cancel();
        threadUtil.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            setBuffering(false);
          }
        });
      } else {
        scheduledExecutor.schedule(AdvanceCheck.this, 50, TimeUnit.MILLISECONDS);
      }
    }
  }

  /**
   * Attaches and detaches the surface on the current mediaPlayer field. Returning true from
   * onSurfaceTextureDestroyed lets the TextureView release the texture itself.
   */
  class SurfaceListener implements TextureView.SurfaceTextureListener {
    private final MediaPlayer player;

    private SurfaceListener(MediaPlayer player) {
      this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      attachSurface(texture);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      detachSurface();
      return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
  }

  /**
   * A position of -1 means resume. Example: pause with caching saved 8000 and set
   * waitingForReload. play(-1) then keeps 8000 locally and re-prepares, and onPrepared calls
   * play(8000), which now seeks straight to 8000. play(3000) in the same state stores and seeks
   * 3000.
   */
  @Override
  public final void play(final int position, final VideoCore$Implementation$PlayingCallback callback) {
    if (position != -1) {
      seekPosition = position;
    }
    final int seekPosition = (waitingForReload && position == -1) ? this.seekPosition : position;
    if (mediaPlayer == null || waitingForReload) {
      preparing = true;
      prepareSource(videoUri, new VideoCore$Implementation$PrepareCallback() {
        @Override
        public final void onPrepareFailed(Throwable exn) {
          BLog.error("VIDEOVIEW", "Error preparing for start", exn);
          preparing = false;
          callback.onPlaybackError(exn);
        }

        @Override
        public final void onPrepared(VideoMetadata arg) {
          BLog.debug("VIDEOVIEW", "Finished preparing for start!");
          preparing = false;
          // A pause that arrived during preparation wins. That pause finds no playing callback, so
          // it just reports finished and leaves the prepared player idle.
          if (pendingFinishedCallback != null) {
            VideoCore$Implementation$FinishedCallback pendingCallback = pendingFinishedCallback;
            pendingFinishedCallback = null;
            pause(pendingCallback);
          } else {
            play(seekPosition, callback);
          }
        }
      });
    } else {
      textureViewHolder.attachIfNeeded();
      playingCallback = callback;
      // This is set without a callback; AdvanceCheck later ends buffering through
      // setBuffering(false), which does call onBufferingEnded.
      buffering = true;

      if (seekPosition != -1) {
        mediaPlayer.seekTo(seekPosition);
      }

      mediaPlayer.start();
      advanceCheck.start();
    }
  }

  /**
   * If seekPosition is still a pending target because buffering never ended, that target is kept.
   * Otherwise the live position is captured, so getCurrentPosition and the next resume both use
   * it.
   */
  @Override
  public final void pause(VideoCore$Implementation$FinishedCallback callback) {
    if (preparing) {
      pendingFinishedCallback = callback;
    } else {
      if (playingCallback != null) {
        advanceCheck.cancel();
        playingCallback = null;
        mediaPlayer.pause();
        if (seekPosition == -1) {
          seekPosition = mediaPlayer.getCurrentPosition();
        }

        // Resetting drops the partly buffered data and the session, so the next play prepares from
        // videoUri again.
        if (shouldCacheOnPause()) {
          waitingForReload = true;
          mediaPlayer.reset();
          sessionManager.removeSession(VideoServerBase.getSessionKey(videoUri));
        }
      }
      // Outside preparation the callback runs synchronously, even when nothing was playing.
      callback.onFinished();
    }
  }

  private boolean shouldCacheOnPause() {
    return cacheEnabled && bufferPercent < 100;
  }

  @Override
  public final int getCurrentPosition() {
    if (seekPosition == -1) {
      return mediaPlayer.getCurrentPosition();
    } else {
      return seekPosition;
    }
  }

  @Override
  public final void setMute(boolean mute) {
    muted = mute;
    updateVolume();
  }

  /**
   * Does nothing without a player; createPlayer calls this again, so the muted flag is still
   * applied to both channels later.
   */
  private void updateVolume() {
    if (mediaPlayer == null) {
      return;
    }

    float volume = muted ? 0.0f : 1.0f;
    mediaPlayer.setVolume(volume, volume);
  }
}
