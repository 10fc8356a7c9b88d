/*
 * Sits between a video player and the caller's listener, forwarding each callback to the caller's
 * listener while it is still reachable, with a few also updating the manager's bookkeeping. A
 * pause registers the bound wrapper in the manager's allocated set, which may evict the oldest
 * entry. Completion registers it for paused-frame caching, and view attachment and replacement
 * edit the manager's texture view list. Both the caller's listener and the manager are held
 * weakly, so a caller that drops its listener silently stops receiving events.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics;
import com.google.common.annotations.VisibleForTesting;

import java.lang.ref.WeakReference;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

@VisibleForTesting
public class VideoPlayerManager$VideoManagerPlayerListener implements VideoPlayerListener {
  private final WeakReference<VideoPlayerListener> listenerRef;
  private final WeakReference<VideoPlayerManager> managerRef;
  /**
   * Null until bindPlayer runs, which the wrapper's constructor does right after building this
   * listener.
   */
  private WeakReference<VideoPlayerManager$VideoManagerPlayer> playerRef;

  protected VideoPlayerManager$VideoManagerPlayerListener(
      final VideoPlayerManager manager,
      final VideoPlayerListener wrapListener) {
    this.managerRef = new WeakReference<VideoPlayerManager>(manager);
    // Weak, so this listener does not keep the caller's listener alive.
    this.listenerRef = new WeakReference<VideoPlayerListener>(wrapListener);
  }

  /**
   * A later call replaces any earlier binding.
   */
  public final void bindPlayer(final VideoPlayerManager$VideoManagerPlayer player) {
    this.playerRef = new WeakReference<VideoPlayerManager$VideoManagerPlayer>(player);
  }

  @Override
  public final void onViewLayoutChanged(View view, int videoWidth, int videoHeight) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onViewLayoutChanged(view, videoWidth, videoHeight);
    }
  }

  @Override
  public final void onStarted() {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onStarted();
    }
  }

  @Override
  public final void onBufferingUpdate(int percent) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onBufferingUpdate(percent);
    }
  }

  @Override
  public final void onEventStarted(VideoAnalytics$EventTriggerType eventTriggerType) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onEventStarted(eventTriggerType);
    }
  }

  @Override
  public final void onEventPaused(VideoAnalytics$EventTriggerType eventTriggerType) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onEventPaused(eventTriggerType);
    }
  }

  @Override
  public final void onEventCompleted(VideoAnalytics$EventTriggerType eventTriggerType) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onEventCompleted(eventTriggerType);
    }
  }

  @Override
  public final void onSeeked(int newPosition) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onSeeked(newPosition);
    }
  }

  @Override
  public final void onVideoSizeChanged(int mVideoWidth, int mVideoHeigth) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onVideoSizeChanged(mVideoWidth, mVideoHeigth);
    }
  }

  @Override
  public final void onPaused() {
    // Runs before forwarding, so by the time the caller's onPaused runs, the manager already
    // counts this player among its at most three allocated ones, possibly after evicting and
    // releasing the oldest.
    managerRef.get().allocatePlayer(playerRef.get());

    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onPaused();
    }
  }

  @Override
  public final void onCompleted() {
    // Records the player for paused-frame caching before the caller hears of completion; with five
    // already recorded, the oldest is dropped first.
    managerRef.get().cachePausedFrame(playerRef.get());

    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onCompleted();
    }
  }

  @Override
  public final void onFrameCaptured(final Bitmap bitmap) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onFrameCaptured(bitmap);
    }
  }

  @Override
  public final void onViewAttached(View view) {
    // Only updates the manager's texture view list; the attach event is not forwarded to the
    // caller's listener.
    managerRef.get().removeTextureView(view);
  }

  @Override
  public final void onReleased() {
    // Read once into a local so the null check and the call see the same referent even if the weak
    // reference is cleared in between.
    VideoPlayerListener wrappedListener = listenerRef.get();
    if (wrappedListener != null) {
      wrappedListener.onReleased();
    }
  }

  @Override
  public final void onEventStateChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMuted) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onEventStateChanged(eventTriggerType, isMuted);
    }
  }

  @Override
  public final void onEventPauseChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMuted) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onEventPauseChanged(eventTriggerType, isMuted);
    }
  }

  @Override
  public final void onEventCompletedChanged(VideoAnalytics$EventTriggerType eventTriggerType, boolean isMuted) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onEventCompletedChanged(eventTriggerType, isMuted);
    }
  }

  @Override
  public final void onViewReplaced(View oldView, View newView) {
    // With a null oldView the manager's list is left alone, so newView is not added either.
    if (oldView != null && this.managerRef.get() != null) {
      this.managerRef.get().removeTextureView(oldView);
      this.managerRef.get().addTextureView(newView);
    }
    // Forwarded only while the caller's listener is still reachable, as in the two state callbacks
    // below.
    VideoPlayerListener wrappedListener = listenerRef.get();
    if (wrappedListener != null) {
      wrappedListener.onViewReplaced(oldView, newView);
    }
  }

  @Override
  public final void onPlayerStateChanged(VideoPlayer$PlayerState newState) {
    VideoPlayerListener wrappedListener = listenerRef.get();
    if (wrappedListener != null) {
      wrappedListener.onPlayerStateChanged(newState);
    }
  }

  @Override
  public final void onPlayerStateReset(VideoPlayer$PlayerState newState) {
    VideoPlayerListener wrappedListener = listenerRef.get();
    if (wrappedListener != null) {
      wrappedListener.onPlayerStateReset(newState);
    }
  }

  @Override
  public final void onError(String trigger, Constants$VideoError error) {
    if (this.listenerRef.get() != null) {
      this.listenerRef.get().onError(trigger, error);
    }
  }
}
