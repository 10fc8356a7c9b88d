/*
 * Built once per process with the feed event bus and a lazily fetched sound utility. init() must
 * run before any sound plays, since it registers one subscriber per event type on the bus. The
 * sound utility is resolved only when the first sound plays.
 */
package com.facebook.feed.util;

import com.facebook.common.init.INeedInit;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.FeedEvents$CommentEventSubscriber;
import com.facebook.feed.util.event.FeedEvents$LikeEvent;
import com.facebook.feed.util.event.FeedEvents$LikeEventSubscriber;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.sounds.fb4a.Fb4aSoundUtil;

import javax.inject.Singleton;

/**
 * Plays the feed's sounds once the app has started: the like sound when a story is liked (not
 * unliked) and the comment sound when a story's comment button is pressed.
 */
@Singleton
public class MegaSoundEventsSubscriber implements INeedInit {
  private static volatile MegaSoundEventsSubscriber sInstance;

  private final FeedEventBus feedEventBus;
  private final Lazy<Fb4aSoundUtil> soundUtil;

  MegaSoundEventsSubscriber(FeedEventBus feedEventBus, Lazy<Fb4aSoundUtil> soundUtil) {
    this.feedEventBus = feedEventBus;
    this.soundUtil = soundUtil;
  }

  public static MegaSoundEventsSubscriber getInstance(InjectorLike injector) {
    if (sInstance == null) {
      synchronized (MegaSoundEventsSubscriber.class) {
        // Checked again under the lock, and the field is volatile, so only one instance is built
        // when threads race.
        if (sInstance == null) {
          sInstance = new MegaSoundEventsSubscriber(
              FeedEventBus.getInstance(injector), Fb4aSoundUtil.getLazy(injector));
        }
      }
    }
    return sInstance;
  }

  @Override
  public final void init() {
    feedEventBus.register(new FeedEvents$LikeEventSubscriber() {
      @Override
      public void onEvent(FbEvent event) {
        // The feedback shows the state before the press, so false means this press likes the
        // story. An unlike plays nothing.
        if (!((FeedEvents$LikeEvent) event).getFeedback().getDoesViewerLike()) {
          soundUtil.get().playSound("like_main");
        }
      }
    });
    feedEventBus.register(new FeedEvents$CommentEventSubscriber() {
      @Override
      public void onEvent(FbEvent event) {
        // Every comment event plays the sound, with no check on the event's content.
        soundUtil.get().playSound("comment_main");
      }
    });
  }
}
