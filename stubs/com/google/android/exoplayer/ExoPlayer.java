// Stand-in for ExoPlayer r1's ExoPlayer (outside library, no registry serves it). The playback
// engine is not rebuilt here: the player keeps its state (renderers, play-when-ready, position)
// and tells its listeners plainly that it can't play, on the thread that created it.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public interface ExoPlayer {
  int STATE_IDLE = 1;
  int STATE_PREPARING = 2;
  int STATE_BUFFERING = 3;
  int STATE_READY = 4;
  int STATE_ENDED = 5;
  /** What getDuration() answers while the duration is not known. */
  long UNKNOWN_TIME = -1;

  interface Listener {
    /** The play-when-ready flag or the playback state changed. */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    /** A change of the play-when-ready flag has taken effect. */
    void onPlayWhenReadyCommitted();

    void onPlayerError(ExoPlaybackException error);
  }

  void addListener(Listener listener);

  /** Prepares the player to play through these renderers. */
  void prepare(TrackRenderer[] renderers);

  /** Hands a message (a Surface, a Float volume) on to the renderer. */
  void sendMessage(TrackRenderer renderer, Object message);

  /** Has the renderer let go of what an earlier message gave it. */
  void blockingSendMessage(TrackRenderer renderer);

  void seekTo(long positionMs);

  void setPlayWhenReady(boolean playWhenReady);

  /** The playback state. */
  int getPlaybackState();

  /** The play-when-ready flag. */
  boolean getPlayWhenReady();

  /** Whether the last change of the play-when-ready flag has taken effect. */
  boolean isPlayWhenReadyCommitted();

  /** Releases the player; it sends nothing more. */
  void release();

  /** Duration in milliseconds, or UNKNOWN_TIME. */
  long getDuration();

  /** Position in milliseconds. */
  long getCurrentPosition();

  /** How much of the media is buffered, in percent. */
  int getBufferedPercentage();

  final class Factory {
    private Factory() {}

    public static ExoPlayer newInstance() {
      return new StandInPlayer();
    }

    private static final class StandInPlayer implements ExoPlayer {
      private final Handler handler =
          new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
      private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
      private int state = STATE_IDLE;
      private TrackRenderer[] renderers = new TrackRenderer[0];
      private boolean playWhenReady;
      private long positionMs;
      /** Changes of the play-when-ready flag whose listeners have not been told yet. */
      private int pendingPlayWhenReadyChanges;

      @Override
      public void addListener(Listener listener) {
        listeners.add(listener);
      }

      @Override
      public void prepare(TrackRenderer[] renderers) {
        this.renderers = renderers;
        setState(STATE_PREPARING);
        // prepare always ends here in onPlayerError and STATE_IDLE, unlike ExoPlayer, which
        // prepares the renderers and moves on toward buffering and ready.
        final ExoPlaybackException error = new ExoPlaybackException(
            "No playback engine: ExoPlayer is a stand-in in this build and can't decode media");
        handler.post(new Runnable() {
          @Override
          public void run() {
            state = STATE_IDLE;
            for (Listener listener : listeners) {
              listener.onPlayerError(error);
            }
          }
        });
      }

      @Override
      public void sendMessage(TrackRenderer renderer, Object message) {
        renderer.handleMessage(message);
      }

      @Override
      public void blockingSendMessage(TrackRenderer renderer) {
        renderer.handleMessage(null);
      }

      @Override
      public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
      }

      @Override
      public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
          return;
        }
        this.playWhenReady = playWhenReady;
        pendingPlayWhenReadyChanges++;
        setState(state);
        handler.post(new Runnable() {
          @Override
          public void run() {
            pendingPlayWhenReadyChanges--;
            for (Listener listener : listeners) {
              listener.onPlayWhenReadyCommitted();
            }
          }
        });
      }

      @Override
      public int getPlaybackState() {
        return state;
      }

      @Override
      public boolean getPlayWhenReady() {
        return playWhenReady;
      }

      @Override
      public boolean isPlayWhenReadyCommitted() {
        return pendingPlayWhenReadyChanges == 0;
      }

      @Override
      public void release() {
        handler.removeCallbacksAndMessages(null);
        renderers = new TrackRenderer[0];
        pendingPlayWhenReadyChanges = 0;
        listeners.clear();
        state = STATE_IDLE;
      }

      @Override
      public long getDuration() {
        // Always UNKNOWN_TIME in this stub, where ExoPlayer reports the media's length once it is
        // known.
        return UNKNOWN_TIME;
      }

      @Override
      public long getCurrentPosition() {
        // The position changes only on seekTo in this stub, while ExoPlayer's advances during
        // playback.
        return positionMs;
      }

      @Override
      public int getBufferedPercentage() {
        return 0;
      }

      private void setState(final int newState) {
        state = newState;
        final boolean playWhenReadyNow = playWhenReady;
        handler.post(new Runnable() {
          @Override
          public void run() {
            for (Listener listener : listeners) {
              listener.onPlayerStateChanged(playWhenReadyNow, newState);
            }
          }
        });
      }
    }
  }
}
