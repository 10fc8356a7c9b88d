/*
 * Hands SurfaceTexture frame callbacks over to a transcoding thread. onFrameAvailable sets a flag
 * under frameLock and wakes waiters. awaitFrame blocks until that flag is set or 2500 ms pass,
 * clears it, then latches the image with updateTexImage so that drawFrame can render it. Each
 * awaitFrame consumes one frame. A second callback before the first is consumed throws.
 */
package com.facebook.videocodec.render;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import com.facebook.debug.log.BLog;

@TargetApi(16)
/* package */ class TranscodeOutputSurfaceFrameHandler implements SurfaceTexture.OnFrameAvailableListener {
  private static final Class<TranscodeOutputSurfaceFrameHandler> TAG =
      TranscodeOutputSurfaceFrameHandler.class;

  private final TranscodeTextureRenderer renderer;
  private final SurfaceTexture surfaceTexture;

  private final int timeoutMs;

  private final Object frameLock = new Object();
  private boolean frameAvailable;

  /* package */ TranscodeOutputSurfaceFrameHandler(
      SurfaceTexture surfaceTexture,
      TranscodeTextureRenderer renderer) {
    this.surfaceTexture = surfaceTexture;
    this.renderer = renderer;

    this.timeoutMs = 2500;
  }

  public final void awaitFrame() {
    final long startNanos = System.nanoTime();
    // The deadline is computed in nanoseconds, so 2500 ms adds 2,500,000,000 ns.
    final long waitUntilNanos = startNanos + 1000000L * timeoutMs;
    long remaining = waitUntilNanos - startNanos;
    synchronized (frameLock) {
      // Wait for onFrameAvailable() to signal us. Use a timeout to avoid
      // stalling if it doesn't arrive.
      while (!frameAvailable && remaining > 0) {
        try {
          frameLock.wait(timeoutMs);
        } catch (InterruptedException e) {
          // Restores the interrupt flag before wrapping the exception, so callers can still see
          // the interrupt.
          Thread.currentThread().interrupt();
          throw new RuntimeException(e);
        }
        // Recomputing after each wake means early or spurious wakeups keep waiting, but only until
        // the overall deadline passes.
        remaining = waitUntilNanos - System.nanoTime();
      }
      if (!frameAvailable) {
        throw new RuntimeException("Surface frame wait timed out");
      }
      // Clearing the flag makes the next awaitFrame wait for a new frame.
      frameAvailable = false;
    }

    // Latch the data.
    TranscodeGLHelpers.checkGlError("before updateTexImage");
    // Runs outside the lock. On Android, updateTexImage must run on the thread whose GL context
    // owns the texture.
    surfaceTexture.updateTexImage();
  }

  public final void drawFrame() {
    renderer.drawFrame(surfaceTexture);
  }

  @Override
  public void onFrameAvailable(SurfaceTexture st) {
    BLog.verbose(TAG, "new frame available");
    synchronized (frameLock) {
      if (frameAvailable) {
        // Reached when a frame arrives before awaitFrame consumed the previous one.
        throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
      }

      frameAvailable = true;
      frameLock.notifyAll();
    }
  }
}
