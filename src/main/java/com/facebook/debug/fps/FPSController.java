/*
 * Measures frame delays by re-posting one Choreographer callback every frame while running. Each
 * frame compares its timestamp with the previous one and reports the delay, in whole frames of 17
 * ms, to every listener. The running flag and the last timestamp are plain fields, touched by
 * start, stop and the callback on the UI thread.
 */
package com.facebook.debug.fps;

import android.view.Choreographer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Times the frames the UI thread draws between start() and stop() and hands each frame's delay to
 * the registered listeners. Must be started and stopped on the UI thread.
 */
@Singleton
public class FPSController {
  private static final int FRAME_MS = 17;
  private static volatile FPSController instance;

  /**
   * Copy-on-write, so listeners can be added from another thread while a frame iterates them;
   * adding the same listener twice keeps one entry.
   */
  private final CopyOnWriteArraySet<FpsListener> listeners = new CopyOnWriteArraySet<FpsListener>();
  private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
    @Override
    public void doFrame(long frameTimeNanos) {
      onFrame(frameTimeNanos);
    }
  };
  private boolean running;
  /**
   * -1 marks that no frame has been seen since start, so the first frame only records its time.
   */
  private long lastFrameTimeNanos = -1;

  @Inject
  public FPSController() {
  }

  /**
   * With a null injector and no instance yet, nothing is created and null is returned. Otherwise
   * the instance is built inside the singleton scope, and the previous scope state is restored
   * afterwards.
   */
  public static FPSController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FPSController.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new FPSController();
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

  public final void addListener(FpsListener listener) {
    listeners.add(listener);
  }

  public final void start() {
    // A second start while running would post a second callback and double the reports; returning
    // early keeps just one.
    if (running) {
      return;
    }
    running = true;
    lastFrameTimeNanos = -1;
    Choreographer.getInstance().postFrameCallback(frameCallback);
  }

  public final void stop() {
    running = false;
    Choreographer.getInstance().removeFrameCallback(frameCallback);
  }

  final void onFrame(long frameTimeNanos) {
    if (!running) {
      return;
    }
    if (lastFrameTimeNanos >= 0) {
      long elapsedMs = (frameTimeNanos - lastFrameTimeNanos) / 1000000L;
      // Whole frames missed, rounded to the nearest frame: 33ms is one missed frame.
      int missedFrames = Math.max(0, Math.round(elapsedMs / (float) FRAME_MS) - 1);
      for (FpsListener listener : listeners) {
        // For example, 50 ms between frames gives 50/17, which rounds to 3; minus 1 leaves 2
        // missed frames, reported as 34 ms. A normal 16 ms frame gives 0.
        listener.onFrameRendered(missedFrames * FRAME_MS);
      }
    }
    lastFrameTimeNanos = frameTimeNanos;
    // A posted callback fires only once, so each frame posts the next, and stop removes the
    // pending one.
    Choreographer.getInstance().postFrameCallback(frameCallback);
  }
}
