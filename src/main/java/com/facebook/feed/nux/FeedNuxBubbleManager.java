/*
 * Keeps one shared FeedNuxBubbleManager for the whole process: a NuxBubbleManager bound to the
 * NEWSFEED_STORY_VIEW interstitial trigger.
 */
package com.facebook.feed.nux;

import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.facebook.nux.NuxBubbleManager;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The news feed's nux bubbles (e.g. the one at a story's save button), asked for at the feed
 * story trigger; one bubble on screen at a time across the feed.
 */
@Singleton
public class FeedNuxBubbleManager extends NuxBubbleManager {
  /**
   * volatile, so a thread that reads it as non-null also sees the fully constructed manager.
   */
  private static volatile FeedNuxBubbleManager instance;

  /**
   * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
   * locked test stops two racing threads from each building one. The injector is never read and
   * may be null.
   */
  public static FeedNuxBubbleManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedNuxBubbleManager.class) {
        if (instance == null) {
          instance = new FeedNuxBubbleManager();
        }
      }
    }
    return instance;
  }

  public FeedNuxBubbleManager() {
    super(new InterstitialTrigger(InterstitialTrigger$Action.NEWSFEED_STORY_VIEW));
  }
}
