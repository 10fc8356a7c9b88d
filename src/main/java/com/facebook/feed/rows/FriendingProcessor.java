/*
 * Bridges friendship status changes from the friending event bus into the feed events stream.
 * getInstance builds one shared processor lazily with double-checked locking inside the singleton
 * scope. subscribe must then be called before any change is forwarded. It registers one anonymous
 * subscriber that re-posts each status change as a keyed FriendingStatusChanged carrying the user
 * id and the new status. Calls to subscribe after the first do nothing.
 */
package com.facebook.feed.rows;

import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.feed.rows.events.FriendingStatusChanged;
import com.facebook.friends.events.FriendingEventBus;
import com.facebook.friends.events.FriendingEvents$FriendshipStatusChangedEventSubscriber;
import com.facebook.friends.events.FriendingEvents$FriendshipStatusChangedEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/** Posts FriendingStatusChanged to the events stream when a friendship status changes. */
@Singleton
public class FriendingProcessor implements EventsProcessor {

  /**
   * Volatile so that threads taking the unlocked null check in getInstance see a fully constructed
   * instance once it is published inside the lock.
   */
  private static volatile FriendingProcessor INSTANCE;

  final EventsStream eventsStream;
  private final FriendingEventBus friendingEventBus;

  private FriendingEvents$FriendshipStatusChangedEventSubscriber friendshipSubscriber;

  @Inject
  public FriendingProcessor(
      EventsStream eventsStream,
      FriendingEventBus friendingEventBus) {
    this.eventsStream = eventsStream;
    this.friendingEventBus = friendingEventBus;
  }

  public static FriendingProcessor getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FriendingProcessor.class) {
        // With a null injector INSTANCE stays unset, so the call returns null until some caller
        // supplies an injector.
        if (INSTANCE == null && injector != null) {
          ScopeSet $ss = ScopeSet.getInstance();
          byte $is = $ss.enter();
          try {
            SingletonScope $scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack $stack = $scope.enterScope();
            try {
              // Built from the application injector rather than the caller's injector; the two
              // finally blocks unwind the singleton scope and then the scope set, in reverse
              // order, even if construction throws.
              INSTANCE = create(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($stack);
            }
          } finally {
            $ss.exit($is);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static FriendingProcessor create(InjectorLike injector) {
    return new FriendingProcessor(
        EventsStream.getInstance(injector),
        FriendingEventBus.getInstance(injector));
  }

  @Override
  public final void subscribe() {
    // The field doubles as a flag so repeated subscribe calls do not register a second subscriber.
    if (friendshipSubscriber == null) {
      friendshipSubscriber = new FriendingEvents$FriendshipStatusChangedEventSubscriber() {
        @Override
        public final void onEvent(final FriendingEvents$FriendshipStatusChangedEvent event) {
          eventsStream.post(
              (KeyedEvent) new FriendingStatusChanged(event.userId, event.friendshipStatus));
        }
      };
      // The subscriber is kept in the field; nothing here unregisters it.
      friendingEventBus.register(friendshipSubscriber);
    }
  }
}
