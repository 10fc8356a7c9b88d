/*
 * Keeps only one attached video playing at a time. attachVideo registers a handler on each video's
 * own event bus, and all handlers share this singleton's active video and lock. A handler pauses
 * the previous video when a new one starts. The singleton is created lazily by getInstance under
 * singleton scope.
 */
package com.facebook.video.engine;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.api.Video;
import com.facebook.video.api.VideoEvents$PausingEvent;
import com.facebook.video.api.VideoEvents$StartingEvent;
import com.facebook.video.engine.texview.TriggerTypeReason;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

@Singleton
public class OneVideoPolicy {
  /**
   * The reason passed to pause when a video is stopped because another one started.
   */
  static final TriggerTypeReason byManagerReason = TriggerTypeReason.create(VideoAnalytics$EventTriggerType.BY_MANAGER);
  private static volatile OneVideoPolicy instance = null;
  /**
   * Written by the event handlers while holding lock; null when no attached video is active.
   */
  Video<?> activeVideo = null;
  Object lock = new Object();

  private static OneVideoPolicy createInstance() {
    return new OneVideoPolicy();
  }

  public static OneVideoPolicy getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (OneVideoPolicy.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScope = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopedInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public OneVideoPolicy() {
  }

  public final void attachVideo(Video<?> video) {
    synchronized (this.lock) {
      // Each attached video gets its own handler bound to this policy, registered for both its
      // starting and pausing events.
      OneVideoPolicy$OneVideoEventsHandler handler = new OneVideoPolicy$OneVideoEventsHandler(this, video, (byte) 0);
      video.getEventBus().register(VideoEvents$StartingEvent.class, handler);
      video.getEventBus().register(VideoEvents$PausingEvent.class, handler);
    }
  }
}
