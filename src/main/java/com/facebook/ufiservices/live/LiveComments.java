/*
 * Keeps a map from caller key to a subscription holding the feedback's id and the listener.
 * subscribe and unsubscribe are synchronized on the shared instance, so the plain HashMap is only
 * touched under that lock.
 */
package com.facebook.ufiservices.live;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's subscriptions to live comments: each is kept under its caller's key, for one
 * feedback, until the caller unsubscribes with that key.
 */
@Singleton
public class LiveComments {
  /**
   * Volatile so the unlocked first check in getInstance sees a fully built instance from any
   * thread.
   */
  private static volatile LiveComments instance;

  /**
   * Keyed by the caller's string: one key holds at most one subscription, while several keys may
   * refer to the same feedback.
   */
  private final Map<String, Subscription> subscriptions = Maps.newHashMap();

  @Inject
  public LiveComments() {
  }

  /**
   * Creates the single instance on the first call, inside the injector's singleton scope; returns
   * null while none exists and no injector is given.
   */
  public static LiveComments getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (LiveComments.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The previous scope state is saved and restored in finally, so an exception during
          // construction leaves the thread's scopes unchanged.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new LiveComments();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }
    return instance;
  }

  /** Subscribing again under a key replaces that key's earlier subscription. */
  public synchronized void subscribe(GraphQLFeedback feedback, LiveComments$Listener listener, String key) {
    // Only the feedback's id is kept, not the feedback itself, and that id may be null.
    subscriptions.put(key, new Subscription(feedback.getId(), listener));
  }

  public synchronized void unsubscribe(String key) {
    // Removing a key that was never subscribed does nothing.
    subscriptions.remove(key);
  }

  private static class Subscription {
    @Nullable final String feedbackId;
    final LiveComments$Listener listener;

    Subscription(@Nullable String feedbackId, LiveComments$Listener listener) {
      this.feedbackId = feedbackId;
      this.listener = listener;
    }
  }
}
