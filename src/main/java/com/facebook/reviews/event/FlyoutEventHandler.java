package com.facebook.reviews.event;

import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ufiservices.event.FlyoutEventBus;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles events related to the flyout.
 */
@Singleton
public class FlyoutEventHandler {
  private static volatile FlyoutEventHandler instance;
  /**
   * The list is replaced on unsubscribe. Because the handler is a singleton, repeated
   * subscribeEvents calls without unsubscribing keep adding to the same list.
   */
  FbEventSubscriberListManager subscriberListManager;
  FlyoutEventBus flyoutEventBus;
  ReviewEventBus reviewEventBus;

  private static FlyoutEventHandler createInstance(InjectorLike injector) {
    return new FlyoutEventHandler(
        FlyoutEventBus.getInstance(injector),
        ReviewEventBus.getInstance(injector));
  }

  @Inject
  public FlyoutEventHandler(
      FlyoutEventBus flyoutEventBus,
      ReviewEventBus reviewEventBus) {

    this.flyoutEventBus = flyoutEventBus;
    this.reviewEventBus = reviewEventBus;
    this.subscriberListManager = new FbEventSubscriberListManager();
  }

  /** Returns the singleton, creating it inside the singleton scope when an injector is given. */
  public static FlyoutEventHandler getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking. The volatile instance field makes the unsynchronized first read see
    // a fully built object.
    if (instance == null) {
      synchronized (FlyoutEventHandler.class) {
        // With a null injector, nothing is created and null is returned until some caller supplies
        // an injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Saved scopes are restored in finally, so a failure during creation does not leave the
          // thread in singleton scope.
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Built from the singleton injector, so its dependencies are scoped to the process
              // rather than the caller.
              instance = createInstance(injector.getSingletonInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return instance;
  }

  /** Subsribes to the events that we're interested in */
  public final void subscribeEvents() {
    // Post comment response, update the review's feedback
    this.subscriberListManager.add(new FlyoutEventHandler$1(this));

    // Like clicked, update the review's feedback
    this.subscriberListManager.add(new FlyoutEventHandler$2(this));

    // Each call adds two more subscribers before registering. Calling it twice without
    // unsubscribing duplicates them.
    this.subscriberListManager.register(this.flyoutEventBus);
  }

  /** Unsubscribe events */
  public final void unsubscribeEvents() {
    // Unregisters from the bus and starts a fresh list for the next subscribeEvents call.
    this.subscriberListManager.unregister(this.flyoutEventBus);
    this.subscriberListManager = new FbEventSubscriberListManager();
  }
}
