/*
 * Plays a video Uri through ExoPlayer and renders it into a TextureView borrowed from a
 * TextureViewHolder. prepare picks a renderer builder from the Uri's path, and once the builder
 * delivers renderers they go to the player while the texture's surface goes to the video renderer,
 * either at once or later through SurfaceListener. One fixed playerListener is registered on every
 * player and forwards each event to whatever eventListener is current. prepare, play and pause
 * each install their own handler there, which turns those events into the caller's callback. play
 * and pause dereference player directly, so they need a completed prepare first.
 */
package com.facebook.video.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;

import com.facebook.debug.log.BLog;
import com.facebook.video.api.VideoCore$Implementation;
import com.facebook.video.api.VideoCore$Implementation$FinishedCallback;
import com.facebook.video.api.VideoCore$Implementation$PlayingCallback;
import com.facebook.video.api.VideoCore$Implementation$PrepareCallback;
import com.facebook.video.api.VideoMetadata;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.util.MimeTypes;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ExoPlayerImplementation implements VideoCore$Implementation {

  private static final String TAG = "VIDEOVIEW";

  /**
   * Current event handler that receives every event from playerListener; it is set before the
   * player is created, so the first event always finds a handler.
   */
  ExoPlayer.Listener eventListener;
  /**
   * Null before prepare, after unprepare and after any player error; getCurrentPosition,
   * getDuration, getBufferedPercentage and applyVolume return defaults or do nothing while it is
   * null.
   */
  ExoPlayer player;
  TextureView textureView;
  /**
   * Kept so messages (surface, volume) can be addressed to the right renderer; audioRenderer stays
   * null for a stream without audio.
   */
  MediaCodecVideoTrackRenderer videoRenderer;
  MediaCodecAudioTrackRenderer audioRenderer;
  final TextureViewHolder textureViewHolder;
  /**
   * Survives across prepares, so a mute set before preparation still takes effect once the audio
   * renderer exists.
   */
  private boolean muted;
  /**
   * Filled by recordMimeTypes, reported in the metadata at the ready state and cleared by
   * unprepare.
   */
  String videoMimeType;
  String audioMimeType;
  /**
   * Zero until the setters are called; applyScale does nothing while both are zero.
   */
  int videoWidth = 0;
  int videoHeight = 0;
  private Context context;
  private final Handler handler;

  public ExoPlayerImplementation(Context context, TextureViewHolder textureViewHolder, Handler handler) {
    this.context = context;
    this.textureViewHolder = textureViewHolder;
    this.handler = handler;
  }

  /**
   * Matching is by case-sensitive suffix of the last path segment: ".mpd" picks DASH, ".m3u8" or
   * ".m3u" picks HLS, and anything else, including ".MPD", falls back to progressive download.
   */
  private ExoPlayerStreamRendererBuilder createRendererBuilder(Uri uri) {
    String lastPathSegment = uri.getLastPathSegment();
    if (lastPathSegment.endsWith(".mpd")) {
      return new ExoPlayerDashStreamRendererBuilder(uri, this, context, handler);
    } else if (lastPathSegment.endsWith(".m3u8") || lastPathSegment.endsWith(".m3u")) {
      return new ExoPlayerHLSStreamRendererBuilder(uri, this, context, handler);
    } else {
      return new ExoPlayerProgressiveDownloadRendererBuilder(uri, this, context, handler);
    }
  }

  @Override
  public final void unprepare(final VideoCore$Implementation$FinishedCallback callback) {
    BLog.debug(TAG, "Unpreparing ExoPlayer");
    audioMimeType = null;
    videoMimeType = null;
    releasePlayer();
    // The texture view is released only if onRenderers acquired one, which keeps the holder's
    // count matched one for one with acquire.
    if (textureView != null) {
      textureViewHolder.release();
      textureView = null;
    }
    callback.onFinished();
    BLog.debug(TAG, "ExoPlayer unprepared");
  }

  /**
   * Shared by unprepare and the player error path; nulling player is what the null guards
   * elsewhere rely on.
   */
  final void releasePlayer() {
    BLog.debug(TAG, "Beginning to release resources");
    if (player != null) {
      player.release();
      player = null;
    }
    BLog.debug(TAG, "Resources released");
  }

  @Override
  public final void prepare(Object source, VideoCore$Implementation$PrepareCallback callback) {
    // Any source that is not a Uri fails here with a ClassCastException.
    startPreparing((Uri) source, callback);
  }

  private void startPreparing(Uri uri, final VideoCore$Implementation$PrepareCallback callback) {
    BLog.debug(TAG, "Preparing ExoPlayer");
    eventListener = new ExoPlayerImplementation.PrepareCallbackExoPlayerEventHandler(callback);
    player = ExoPlayer.Factory.newInstance();
    player.addListener(playerListener);

    // The builder reports back through this callback, possibly later, so unprepare may already
    // have run by the time onRenderers is called.
    createRendererBuilder(uri).buildRenderers(new ExoPlayerStreamRendererBuilder$BuilderCallback() {
      @Override
      public final void onRenderersError(Exception e) {
        BLog.verbose(TAG, "Builder builder threw exception: ", e);
        // Only the caller is told; the player created above stays in place until unprepare.
        callback.onPrepareFailed(e);
      }

      @Override
      public final void onRenderers(MediaCodecVideoTrackRenderer videoRenderer, MediaCodecAudioTrackRenderer audioRenderer) {
        if (player == null) {
          BLog.debug(TAG, "Renderers built after unprepare; ignoring");
          return;
        }
        ExoPlayerImplementation.this.videoRenderer = videoRenderer;
        ExoPlayerImplementation.this.audioRenderer = audioRenderer;
        // Renderers are handed to the player in video-then-audio order; a video-only stream has no
        // audio renderer.
        player.prepare(audioRenderer == null ? new TrackRenderer[]{videoRenderer}
            : new TrackRenderer[]{videoRenderer, audioRenderer});

        // Each successful build takes one reference on the holder's view, and unprepare gives it
        // back.
        textureView = textureViewHolder.acquire();
        // The surface is null until the texture is ready; in that case SurfaceListener sends it
        // when onSurfaceTextureAvailable fires.
        final SurfaceTexture surface = textureView.getSurfaceTexture();
        textureView.setSurfaceTextureListener(new ExoPlayerImplementation.SurfaceListener());

        if (surface != null) {
          sendSurface(surface);
        }
      }
    });
  }

  final void refreshVolume() {
    applyVolume();
  }

  private void sendSurface(SurfaceTexture surface) {
    BLog.debug(TAG, "Sending surface to video renderer");
    // Wraps the texture in a new Surface and passes it to the video renderer through the player.
    player.sendMessage(videoRenderer, new Surface(surface));
    BLog.debug(TAG, "Surface successfully sent");
  }

  public final void scaleToView(int newWidth, int newHeight) {
    // Needs an acquired textureView and uses its current size as the view size.
    applyScale(newWidth, newHeight, textureView.getWidth(), textureView.getHeight());
  }

  /**
   * Fits the video inside the view by shrinking one axis and leaving the other at 1. The aspect
   * ratios are compared by cross-multiplying. For a 1000x1000 view and 1920x1080 video, 1000*1920
   * >= 1000*1080, so scaleY = 1080*1000/(1920*1000) = 0.5625. For 1080x1920 video, the else branch
   * gives scaleX = 0.5625.
   */
  public final void applyScale(
      int newWidth, int newHeight,
      int viewWidth, int viewHeight) {
    if ((newHeight != 0) || (newWidth != 0)) {
      if (viewHeight * newWidth >= viewWidth * newHeight) {
        float scaleY = ((float) newHeight * viewWidth) / (newWidth * viewHeight);
        BLog.debug(TAG, "New scale Y: %f", scaleY);
        textureView.setScaleX(1);
        textureView.setScaleY(scaleY);
      } else {
        float scaleX = ((float) newWidth * viewHeight) / (newHeight * viewWidth);
        BLog.debug(TAG, "New scale X: %f", scaleX);
        textureView.setScaleX(scaleX);
        textureView.setScaleY(1);
      }
    }
  }

  @Override
  public final void play(int seekMillis, VideoCore$Implementation$PlayingCallback callback) {
    textureViewHolder.attachIfNeeded();
    BLog.debug(
        TAG,
        "Attempting to play at position %d, Current position: %d",
        seekMillis,
        getCurrentPosition());

    // A fresh handler is installed on every play, so its buffering tracking restarts each time.
    eventListener = new ExoPlayerImplementation.PlayingCallbackExoPlayerEventHandler(callback);

    // -1 keeps the current position; any other seek goes to at least 100 ms
    if (seekMillis != -1) {
      // For example, play(0) seeks to 100 ms and play(5000) seeks to 5000 ms.
      seekMillis = Math.max(seekMillis, 100);
      player.seekTo(seekMillis);
    }
    // Playback begins once the player is ready; the playing handler reports buffering changes only
    // after this flag is committed.
    player.setPlayWhenReady(true);
  }

  @Override
  public final void pause(final VideoCore$Implementation$FinishedCallback callback) {
    // The handler is installed before the flag changes, so the commit triggered below reaches the
    // pause handler.
    eventListener = new ExoPlayerImplementation.PauseCallbackExoPlayerEventHandler(callback);

    // Already paused: report completion right away.
    if (!player.getPlayWhenReady()) {
      callback.onFinished();
    } else {
      // Completion is reported later, when PauseCallbackExoPlayerEventHandler sees the commit of
      // playWhenReady = false.
      player.setPlayWhenReady(false);
    }
  }

  @Override
  public final int getCurrentPosition() {
    // Once playback has ended, the duration is returned rather than the player's position; the
    // long values are narrowed to int.
    return player == null ? 0
        : (player.getPlaybackState() == ExoPlayer.STATE_ENDED ? (int) player.getDuration()
            : (int) player.getCurrentPosition());
  }

  public final int getDuration() {
    return player == null ? 0 : (int) player.getDuration();
  }

  @Override
  public final void setMute(boolean shouldMute) {
    muted = shouldMute;
    applyVolume();
  }

  private void applyVolume() {
    // Without a player or an audio renderer, only the flag is stored. refreshVolume applies it once
    // preparation reaches the ready state.
    if (player != null && audioRenderer != null) {
      // Volume is all or nothing: 0 when muted, otherwise full volume 1.
      float actualVolume = muted ? 0.0f : 1.0f;
      player.sendMessage(audioRenderer, (Float) actualVolume);
    }
  }

  public final int getBufferedPercentage() {
    return player != null ? player.getBufferedPercentage() : 0;
  }

  /**
   * Null before renderers are built and after unprepare.
   */
  public final TextureView getTextureView() {
    return textureView;
  }

  /**
   * Only stored; the new size affects the metadata reported at ready and the next surface-size
   * rescale, not the current scale.
   */
  public final void setVideoHeight(int videoHeight) {
    this.videoHeight = videoHeight;
  }

  public final void setVideoWidth(int videoWidth) {
    this.videoWidth = videoWidth;
  }

  /**
   * Keeps the latest video type and the latest audio type seen. A null format or mime type is
   * ignored, and a type that is neither video nor audio changes nothing.
   */
  public final void recordMimeTypes(MediaFormat mediaFormat) {
    if (mediaFormat != null && mediaFormat.mimeType != null) {
      if (MimeTypes.isVideo(mediaFormat.mimeType)) {
        videoMimeType = mediaFormat.mimeType;
      }
      if (MimeTypes.isAudio(mediaFormat.mimeType)) {
        audioMimeType = mediaFormat.mimeType;
      }
    }
  }

  /**
   * Forwards every event to the current eventListener.
   */
  private final ExoPlayer.Listener playerListener = new ExoPlayer.Listener() {
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      eventListener.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public final void onPlayWhenReadyCommitted() {
      eventListener.onPlayWhenReadyCommitted();
    }

    @Override
    public final void onPlayerError(ExoPlaybackException e) {
      // The player is released before the handler hears of the error, so position and duration
      // read 0 inside the handler.
      releasePlayer();
      eventListener.onPlayerError(e);
    }
  };

  /*package*/ class PrepareCallbackExoPlayerEventHandler implements ExoPlayer.Listener {
    /**
     * Reports the preparation result: the ready state yields metadata and a player error yields
     * onPrepareFailed. It stays current until play or pause replaces it.
     */
    private VideoCore$Implementation$PrepareCallback prepareCallback;

    public PrepareCallbackExoPlayerEventHandler(VideoCore$Implementation$PrepareCallback prepareCallback) {
      this.prepareCallback = prepareCallback;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // Each transition into READY while this handler is current calls onPrepared; the volume is
      // applied first because the audio renderer exists by then.
      if (playbackState == ExoPlayer.STATE_READY) {
        BLog.debug(TAG, "ExoPlayer prepared: %s, %s", videoMimeType, audioMimeType);
        refreshVolume();
        // Width and height are whatever the setters stored by this point, or 0 if they were never
        // called.
        prepareCallback.onPrepared(new VideoMetadata((int) player.getDuration(), videoWidth, videoHeight,
            videoMimeType, audioMimeType));
      }
    }

    @Override
    public final void onPlayWhenReadyCommitted() {
    }

    @Override
    public final void onPlayerError(ExoPlaybackException e) {
      BLog.verbose(TAG, "Error during preparation", e);
      // By now playerListener has already released the player.
      prepareCallback.onPrepareFailed(e);
    }
  }

  /*package*/ class PauseCallbackExoPlayerEventHandler implements ExoPlayer.Listener {
    /**
     * Finishes the pause once the player confirms that playWhenReady is now false.
     */
    private VideoCore$Implementation$FinishedCallback finishedCallback;

    public PauseCallbackExoPlayerEventHandler(VideoCore$Implementation$FinishedCallback finishedCallback) {
      this.finishedCallback = finishedCallback;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPlayWhenReadyCommitted() {
      // The flag is read back so that a committed true value does not count as a finished pause.
      if (!player.getPlayWhenReady()) {
        BLog.debug(TAG, "Player paused");
        finishedCallback.onFinished();
      }
    }

    @Override
    public final void onPlayerError(ExoPlaybackException e) {
      // Errors are only logged, and finishedCallback is not called.
      BLog.verbose(TAG, "Error during pause", e);
    }
  }

  /*package*/ class PlayingCallbackExoPlayerEventHandler implements ExoPlayer.Listener {
    private VideoCore$Implementation$PlayingCallback playingCallback;
    /**
     * Starts true so that the first READY after the commit reports onBufferingEnded, while a
     * BUFFERING before any READY reports nothing.
     */
    private boolean buffering;

    public PlayingCallbackExoPlayerEventHandler(VideoCore$Implementation$PlayingCallback playingCallback) {
      this.playingCallback = playingCallback;
      buffering = true;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      // Completion is reported before stopped; the buffering flag is left as it is.
      if (playbackState == ExoPlayer.STATE_ENDED) {
        BLog.debug(TAG, "Playback complete");
        playingCallback.onPlaybackCompleted();
        playingCallback.onPlaybackStopped();
      } else {
        handleState(playbackState);
      }
    }

    private void handleState(int playbackState) {
      // States are ignored until the play flag is committed; onPlayWhenReadyCommitted then re-runs
      // this method with the current state, so the state is not lost. For example, BUFFERING then
      // READY gives onBufferingEnded, and a later BUFFERING gives onBufferingStarted.
      if (!player.isPlayWhenReadyCommitted()) {
        BLog.debug(TAG, "State changed but playWhenReady not committed yet");
      } else if (playbackState == ExoPlayer.STATE_BUFFERING && !buffering) {
        BLog.debug(TAG, "Buffering starts");
        buffering = true;
        playingCallback.onBufferingStarted();
      } else if (playbackState == ExoPlayer.STATE_READY && buffering) {
        BLog.debug(TAG, "Buffering ends");
        buffering = false;
        playingCallback.onBufferingEnded();
      }
    }

    @Override
    public final void onPlayWhenReadyCommitted() {
      BLog.debug(TAG, "PlayWhenReady is commited");
      handleState(player.getPlaybackState());
    }

    @Override
    public final void onPlayerError(ExoPlaybackException e) {
      BLog.verbose(TAG, "Error during playback", e);
      // The player has already been released by playerListener at this point.
      playingCallback.onPlaybackError(e);
    }
  }

  /*package*/ class SurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * Connects the texture's lifecycle to the video renderer and to scaling.
     */
    private SurfaceListener() {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
      sendSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      BLog.debug(TAG, "Surface texture size changed: %d, %d", width, height);
      // Rescales using the stored video size and the new view size.
      applyScale(videoWidth, videoHeight, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      if (player != null && videoRenderer != null) {
        // Blocks until the player has delivered this message to the video renderer, before the
        // texture goes away.
        player.blockingSendMessage(videoRenderer);
      }
      // Returning true lets the TextureView release the SurfaceTexture itself.
      return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
  }
}
