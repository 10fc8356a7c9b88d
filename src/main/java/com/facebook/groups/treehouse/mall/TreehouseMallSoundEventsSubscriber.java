/*
 * Plays short sound effects when the user likes or comments in the feed, likes a comment or a
 * story in the flyout, posts a comment in the flyout, or successfully publishes a post. The
 * constructor does all the wiring. It stores its dependencies, fills two subscriber lists and
 * registers them on the feed and flyout event buses, then registers a local broadcast receiver for
 * publish completion. Every handler reaches the shared sound helper through the same Lazy, so the
 * helper is resolved only when a sound first plays. One instance is kept in a volatile static
 * field and built under the injector's singleton scope.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster$Result;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.FeedEvents;
import com.facebook.feed.util.event.FeedEvents$LikeEventSubscriber;
import com.facebook.feed.util.event.FeedEvents$CommentEvent;
import com.facebook.feed.util.event.FeedEvents$CommentEventSubscriber;
import com.facebook.feed.util.event.FeedEvents$LikeEvent;
import com.facebook.groups.treehouse.sounds.GroupsSoundUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents$CommentPostedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentPostedEventSubscriber;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutLikeClickedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutLikeClickedEventSubscriber;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;
import com.facebook.ufiservices.event.FlyoutEvents$CommentLikeClickedEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentLikeClickedEventSubscriber;

/**
 * Class which subscribes to different events (flyout, like, post) and adds custom
 * sound effects for each.
 */
@Singleton
public class TreehouseMallSoundEventsSubscriber {
  /**
   * Written once inside the synchronized block and read without a lock first in getInstance. Being
   * volatile makes the fully built object visible to threads that skip the lock.
   */
  private static volatile TreehouseMallSoundEventsSubscriber instance;

  /**
   * Shared by every subscriber and by the receiver. get() is called at play time, not in the
   * constructor.
   */
  Lazy<GroupsSoundUtil> soundUtilProvider;

  private FeedEventBus feedEventBus;
  private FlyoutEventBus flyoutEventBus;
  private FbBroadcastManager broadcastManager;
  private Provider<FbEventSubscriberListManager> subscriberListManagerProvider;

  private FbEventSubscriberListManager feedSubscribers;
  private FbEventSubscriberListManager flyoutSubscribers;
  private FbBroadcastManager$SelfRegistrableReceiver broadcastReceiver;

  @Inject
  public TreehouseMallSoundEventsSubscriber(Lazy<GroupsSoundUtil> soundUtilProvider,
      FeedEventBus feedEventBus,
      FlyoutEventBus flyoutEventBus,
      @LocalBroadcast FbBroadcastManager broadcastManager,
      Provider<FbEventSubscriberListManager> subscriberListManagerProvider) {
    this.soundUtilProvider = soundUtilProvider;
    this.feedEventBus = feedEventBus;
    this.flyoutEventBus = flyoutEventBus;
    this.broadcastManager = broadcastManager;
    this.subscriberListManagerProvider = subscriberListManagerProvider;

    // Both calls run during construction, so the object receives events and broadcasts as soon as
    // it exists. The dependency fields must be assigned first because both methods read them.
    initSubscribers();
    registerReceiver();
  }

  private void initSubscribers() {
    // One list is filled for each bus, and each list is registered with exactly one bus below.
    feedSubscribers = subscriberListManagerProvider.get();
    flyoutSubscribers = subscriberListManagerProvider.get();

    // Add FeedEventBus subscribers
    feedSubscribers.add(new LikeClickSubscriber());
    feedSubscribers.add(new CommentClickedSubscriber());
    feedSubscribers.register(feedEventBus);

    // Add FlyoutEventBus subscribers
    flyoutSubscribers.add(new CommentLikeClickedSubscriber());
    flyoutSubscribers.add(new FlyoutLikeClickedSubscriber());
    flyoutSubscribers.add(new CommentPostedSubscriber());
    flyoutSubscribers.register(flyoutEventBus);
  }

  private void registerReceiver() {
    // Builds a receiver for a single action. The callback runs for every publish-complete
    // broadcast but plays the post sound only when the extra reports success.
    broadcastReceiver = broadcastManager.obtainReceiverBuilder()
        .addActionReceiver("com.facebook.STREAM_PUBLISH_COMPLETE",
            new ActionReceiver() {
              @Override
              public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
                if (isSuccessResult(intent)) {
                  soundUtilProvider.get().playSound("post_main");
                }
              }
            }).build();
    broadcastReceiver.register();
  }

  private static boolean isSuccessResult(Intent intent) {
    // Reads the result string from the intent extras and compares it with the SUCCESS constant's
    // toString, so any other result value plays nothing.
    String result = intent.getExtras().getString("extra_result");
    return result.equals(ComposerActivityBroadcaster$Result.SUCCESS.toString());
  }

  class LikeClickSubscriber extends FeedEvents$LikeEventSubscriber {
    public void onEvent(FbEvent event) {
      onLikeButtonClicked((FeedEvents$LikeEvent) event);
    }

    private void onLikeButtonClicked(FeedEvents$LikeEvent event) {
      // Plays the like sound only when the feedback says the viewer does not currently like the
      // story. A click that finds the story already liked stays silent.
      if (!event.getFeedback().getDoesViewerLike()) {
        soundUtilProvider.get().playSound("like_main");
      }
    }
  }

  class CommentClickedSubscriber extends FeedEvents$CommentEventSubscriber {
    public void onEvent(FbEvent event) {
      onCommentButtonClicked((FeedEvents$CommentEvent) event);
    }

    private void onCommentButtonClicked(FeedEvents$CommentEvent event) {
      // Every comment event plays the sound, with no check on the event's contents.
      soundUtilProvider.get().playSound("comment_main");
    }
  }

  class CommentLikeClickedSubscriber extends FlyoutEvents$CommentLikeClickedEventSubscriber {
    public void onEvent(FbEvent event) {
      onCommentLikeClicked((FlyoutEvents$CommentLikeClickedEvent) event);
    }

    private void onCommentLikeClicked(FlyoutEvents$CommentLikeClickedEvent event) {
      // Follows the same rule as the feed like: silent when the viewer already likes the comment.
      if (!event.comment.isLikedByViewer()) {
        soundUtilProvider.get().playSound("like_comment");
      }
    }
  }

  class FlyoutLikeClickedSubscriber extends FlyoutEvents$FlyoutLikeClickedEventSubscriber {
    public void onEvent(FbEvent event) {
      onFlyoutLikeClicked((FlyoutEvents$FlyoutLikeClickedEvent) event);
    }

    private void onFlyoutLikeClicked(FlyoutEvents$FlyoutLikeClickedEvent event) {
      // Checks the flyout feedback's like flag and plays the sound only when it is false.
      if (!event.feedback.getDoesViewerLike()) {
        soundUtilProvider.get().playSound("like_flyout");
      }
    }
  }

  class CommentPostedSubscriber extends FlyoutEvents$CommentPostedEventSubscriber {
    public void onEvent(FbEvent event) {
      onCommentPosted((FlyoutEvents$CommentPostedEvent) event);
    }

    private void onCommentPosted(FlyoutEvents$CommentPostedEvent event) {
      soundUtilProvider.get().playSound("comment_flyout");
    }
  }

  /**
   * Double-checked locking: the unlocked null test avoids synchronizing once the instance exists,
   * and the second test inside the lock stops two threads from both building it. With a null
   * injector and no instance yet, nothing is built and null is returned.
   */
  public static TreehouseMallSoundEventsSubscriber getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseMallSoundEventsSubscriber.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // Pushes the singleton scope and keeps the previous value so the outer finally can
          // restore it even if construction throws.
          byte prevScopeSeeded = scopes.pushSingletonScope();

          try {
            SingletonScope newScope = injector.getInstance(SingletonScope.class);

            // Dependencies created in createInstance are resolved inside the singleton scope.
            // exitScope in the inner finally runs before the outer restore, undoing the two steps
            // in reverse order.
            InjectorThreadStack injectorThreadStack = newScope.enterScope();

            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopes.restore(prevScopeSeeded);
          }
        }
      }
    }

    return instance;
  }

  private static TreehouseMallSoundEventsSubscriber createInstance(
      final InjectorLike injector) {
      // Resolves each dependency from the scope-aware injector. The sound helper comes as a Lazy
      // and the subscriber lists as a Provider, so both are only obtained when first used.
      return new TreehouseMallSoundEventsSubscriber(
          GroupsSoundUtil.getLazyInstance(injector),
          FeedEventBus.getInstance(injector),
          FlyoutEventBus.getInstance(injector),
          LocalFbBroadcastManager.getInstance(injector),
          FbEventSubscriberListManager.getProvider(injector)
      );
    }

  public static Lazy<TreehouseMallSoundEventsSubscriber> getLazyInstance(
    final InjectorLike injector) {
      // Returns a Lazy bound to the injector instead of building the subscriber immediately.
      return new Provider_TreehouseMallSoundEventsSubscriber__com_facebook_groups_treehouse_mall_TreehouseMallSoundEventsSubscriber__INJECTED_BY_TemplateInjector(
        injector);
    }

}
