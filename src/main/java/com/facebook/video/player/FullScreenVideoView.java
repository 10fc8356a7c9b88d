/*
 * Wraps an android VideoView so that callers can ask to play, seek and read the position before
 * the media is prepared. Until the VideoView reports prepared, a seek is held in pendingPosition
 * and start() only records playRequested and posts a play-requested event. handlePrepared then
 * applies the held seek, takes duration and size as metadata, hooks the buffering and info
 * listeners and calls the caller's prepared listener. The playRequested flag links the bus events:
 * each request posts one requested event, which later gets a started event, a cancelled event on
 * pause, or is dropped on completion.
 */
package com.facebook.video.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.facebook.common.eventbus.TypedEventBus;
import com.facebook.video.api.AsyncVideo$PlayCancelledEvent;
import com.facebook.video.api.AsyncVideo$PlayRequestedEvent;
import com.facebook.video.api.MoreVideoEvents$StartedEvent;
import com.facebook.video.api.VideoEvents$BufferingEndEvent;
import com.facebook.video.api.VideoEvents$BufferingStartEvent;
import com.facebook.video.api.VideoMetadata;

/**
 * The full screen player's video: an android VideoView centred in a frame, which posts the play
 * request, start, cancel and buffering events of its playback on its own bus.
 */
public class FullScreenVideoView extends FrameLayout {
  /**
   * Created once in the constructor and centred in this frame; every playback call goes through
   * it.
   */
  private final VideoView videoView;
  /**
   * A bus owned by this view, so subscribers only get the events of this view's playback.
   */
  private final TypedEventBus eventBus = new TypedEventBus();
  private MediaPlayer.OnPreparedListener onPreparedListener;
  /**
   * Only handed to the MediaPlayer inside handlePrepared, so a listener set after preparing takes
   * effect at the next prepare; it may be null.
   */
  private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
  private MediaPlayer.OnCompletionListener onCompletionListener;
  /**
   * Null until prepared, and set back to null by setVideoUri.
   */
  private VideoMetadata metadata;
  /**
   * True from onPrepared until the next setVideoUri or stopPlayback; it decides whether seeks and
   * positions use the VideoView or pendingPosition.
   */
  private boolean prepared;
  /**
   * True while a posted play request has had no start, cancel or completion, so repeated start()
   * calls post the requested event only once.
   */
  private boolean playRequested;
  /**
   * Position in ms used while not prepared: it is reported as the current position and is sought
   * to on prepare.
   */
  private int pendingPosition;

  public FullScreenVideoView(Context context) {
    this(context, null);
  }

  public FullScreenVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    videoView = new VideoView(context);
    addView(videoView, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Wrapped rather than passed through, so prepared state and metadata are recorded before the
    // caller's listener runs.
    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mediaPlayer) {
        handlePrepared(mediaPlayer);
      }
    });
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion ends any outstanding request, so the next start() posts a fresh requested
        // event.
        playRequested = false;
        if (onCompletionListener != null) {
          onCompletionListener.onCompletion(mediaPlayer);
        }
      }
    });
  }

  private void handlePrepared(MediaPlayer mediaPlayer) {
    prepared = true;
    metadata = new VideoMetadata(mediaPlayer.getDuration(), mediaPlayer.getVideoWidth(),
        mediaPlayer.getVideoHeight(), null, null);
    mediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
      @Override
      public boolean onInfo(MediaPlayer player, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
          eventBus.post(new VideoEvents$BufferingStartEvent());
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
          eventBus.post(new VideoEvents$BufferingEndEvent());
        }
        // Returning false reports the info as not handled here.
        return false;
      }
    });
    // A position of 0 needs no seek, since playback begins at the start anyway.
    if (pendingPosition > 0) {
      videoView.seekTo(pendingPosition);
    }
    if (onPreparedListener != null) {
      onPreparedListener.onPrepared(mediaPlayer);
    }
  }

  public final void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
    this.onPreparedListener = listener;
  }

  public final void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
    this.onCompletionListener = listener;
  }

  public final void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
    videoView.setOnErrorListener(listener);
  }

  public final void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
    this.onBufferingUpdateListener = listener;
  }

  /** Loads the video; it starts at position (ms) once prepared. */
  public final void setVideoUri(Uri uri, int position) {
    prepared = false;
    playRequested = false;
    metadata = null;
    pendingPosition = position;
    videoView.setVideoURI(uri);
  }

  /**
   * Plays now if prepared; before that the request is only recorded (and posted), and the
   * prepared listener starts the video by calling this again.
   */
  public final void start() {
    // Already playing: nothing is posted and nothing changes.
    if (prepared && videoView.isPlaying()) {
      return;
    }
    if (!playRequested) {
      playRequested = true;
      eventBus.post(new AsyncVideo$PlayRequestedEvent(getVideoViewCurrentPosition()));
    }
    // Before prepare only the request is recorded; playback needs another start() once prepared.
    if (prepared && !videoView.isPlaying()) {
      startPlaying();
    }
  }

  private void startPlaying() {
    // Read before videoView.start(), so the started event carries the position playback began
    // from.
    int position = getVideoViewCurrentPosition();
    videoView.start();
    // Cleared so that a start() after a later pause posts a new requested event.
    playRequested = false;
    eventBus.post(new MoreVideoEvents$StartedEvent(position));
  }

  public final void pause() {
    // The cancelled event is only posted for a request that never started; pausing a video that is
    // already playing posts nothing.
    if (playRequested) {
      playRequested = false;
      eventBus.post(new AsyncVideo$PlayCancelledEvent());
    }
    videoView.pause();
  }

  public final void stopPlayback() {
    // pause() first, so an outstanding request is cancelled on the bus before the VideoView is
    // stopped.
    pause();
    videoView.stopPlayback();
    // From here on, positions read pendingPosition again, which keeps the last value given by
    // setVideoUri or a seek before prepare.
    prepared = false;
  }

  public final void seekTo(int position) {
    if (prepared) {
      videoView.seekTo(position);
    } else {
      pendingPosition = position;
    }
  }

  public final boolean isPlaying() {
    return videoView.isPlaying();
  }

  public final int getVideoViewCurrentPosition() {
    // Example: setVideoUri(uri, 5000) followed by start() before prepare posts a requested event
    // with position 5000.
    return prepared ? videoView.getCurrentPosition() : pendingPosition;
  }

  public final int getDuration() {
    // 0 until prepared, since the VideoView has no duration to give before then.
    return prepared ? videoView.getDuration() : 0;
  }

  public final VideoMetadata getMetadata() {
    return metadata;
  }

  public final TypedEventBus getEventBus() {
    return eventBus;
  }

  /** The view that draws the video. */
  public final View getVideoView() {
    return videoView;
  }

  /** Where the video is drawn inside this view. */
  public final View getVideoRect() {
    return videoView;
  }
}
