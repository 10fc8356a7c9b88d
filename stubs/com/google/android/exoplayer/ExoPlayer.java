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
  /** What e() answers while the duration is not known. */
  long UNKNOWN_TIME = -1;

  interface Listener {
    /** The play-when-ready flag or the playback state changed. */
    void a(boolean playWhenReady, int playbackState);

    /** A change of the play-when-ready flag has taken effect. */
    void a();

    void a(ExoPlaybackException error);
  }

  void a(Listener listener);

  /** Prepares the player to play through these renderers. */
  void a(TrackRenderer[] renderers);

  /** Hands a message (a Surface, a Float volume) on to the renderer. */
  void a(TrackRenderer renderer, Object message);

  /** Has the renderer let go of what an earlier message gave it. */
  void a(TrackRenderer renderer);

  void a(long positionMs);

  void a(boolean playWhenReady);

  /** The playback state. */
  int a();

  /** The play-when-ready flag. */
  boolean b();

  /** Whether the last change of the play-when-ready flag has taken effect. */
  boolean c();

  /** Releases the player; it sends nothing more. */
  void d();

  /** Duration in milliseconds, or UNKNOWN_TIME. */
  long e();

  /** Position in milliseconds. */
  long f();

  /** How much of the media is buffered, in percent. */
  int g();

  final class Factory {
    private Factory() {}

    public static ExoPlayer a() {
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
      public void a(Listener listener) {
        listeners.add(listener);
      }

      @Override
      public void a(TrackRenderer[] renderers) {
        this.renderers = renderers;
        setState(STATE_PREPARING);
        final ExoPlaybackException error = new ExoPlaybackException(
            "No playback engine: ExoPlayer is a stand-in in this build and can't decode media");
        handler.post(new Runnable() {
          @Override
          public void run() {
            state = STATE_IDLE;
            for (Listener listener : listeners) {
              listener.a(error);
            }
          }
        });
      }

      @Override
      public void a(TrackRenderer renderer, Object message) {
        // Runs at once on the caller's thread; ExoPlayer delivers renderer messages on its own
        // playback thread.
        renderer.handleMessage(message);
      }

      @Override
      public void a(TrackRenderer renderer) {
        renderer.handleMessage(null);
      }

      @Override
      public void a(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
      }

      @Override
      public void a(boolean playWhenReady) {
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
              listener.a();
            }
          }
        });
      }

      @Override
      public int a() {
        return state;
      }

      @Override
      public boolean b() {
        return playWhenReady;
      }

      @Override
      public boolean c() {
        return pendingPlayWhenReadyChanges == 0;
      }

      @Override
      public void d() {
        handler.removeCallbacksAndMessages(null);
        renderers = new TrackRenderer[0];
        pendingPlayWhenReadyChanges = 0;
        listeners.clear();
        state = STATE_IDLE;
      }

      @Override
      public long e() {
        // Always unknown, as nothing is loaded; ExoPlayer reports the duration once it is known.
        return UNKNOWN_TIME;
      }

      @Override
      public long f() {
        return positionMs;
      }

      @Override
      public int g() {
        // Always 0; nothing is ever buffered.
        return 0;
      }

      private void setState(final int newState) {
        state = newState;
        final boolean playWhenReadyNow = playWhenReady;
        handler.post(new Runnable() {
          @Override
          public void run() {
            for (Listener listener : listeners) {
              listener.a(playWhenReadyNow, newState);
            }
          }
        });
      }
    }
  }
}
