/*
 * Keeps one screen's subscriptions by key and stays registered with GraphQLQuerySubscriber while
 * any exist, receiving each cache visitor from it. For every subscription whose tags or model ids
 * meet the visitor's tags, the visitor produces new data and the rebuilt result is stored. That
 * result is then posted to the callback on the UI executor, or parked while paused. All state is
 * guarded by this object's lock, and callbacks run later on the executor, not under the lock.
 */
package com.facebook.graphql.executor;

import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One screen's subscriptions to GraphQL results, each under a key (a model's id or an edge's
 * dedup key): when a cache change alters a subscribed result, the new result goes to the
 * subscription's callback on the UI thread (a result with null data: the model is gone).
 */
public class GraphQLSubscriptionHolder {
  private final GraphQLQuerySubscriber querySubscriber;
  private final Executor uiThreadExecutor;
  /**
   * Maps each key to its subscription, and each Subscription keeps its latest result, which
   * applyVisitor replaces in place.
   */
  private final Map<String, Subscription> subscriptions = Maps.newHashMap();
  /**
   * A linked set, so each changed subscription is queued once, in order of its first change,
   * however often it changes while paused.
   */
  private final Set<Subscription> pendingWhilePaused = Sets.newLinkedHashSet();
  private boolean paused;

  public GraphQLSubscriptionHolder(GraphQLQuerySubscriber querySubscriber, Executor uiThreadExecutor) {
    this.querySubscriber = querySubscriber;
    this.uiThreadExecutor = uiThreadExecutor;
  }

  public static GraphQLSubscriptionHolder createInstance(InjectorLike injector) {
    return new GraphQLSubscriptionHolder(
        GraphQLQuerySubscriber.getInstance(injector),
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector));
  }

  /**
   * Subscribes the callback to changes of the result; a subscription under the same key is
   * replaced.
   */
  public final synchronized <T> void subscribe(
      FutureCallback<GraphQLResult<T>> callback, String key, GraphQLResult<T> result) {
    subscriptions.put(key, new Subscription(callback, result));
    // Registering again adds no duplicate, because the subscriber keeps a set.
    querySubscriber.register(this);
  }

  public final synchronized int getSubscriptionCount() {
    return subscriptions.size();
  }

  /**
   * Drops the subscriptions whose keys are not in the set.
   */
  public final synchronized void retainSubscriptions(Set<String> keys) {
    // The holder unregisters only when nothing remains, and an empty key set drops every
    // subscription.
    subscriptions.keySet().retainAll(keys);
    if (subscriptions.isEmpty()) {
      querySubscriber.unregister(this);
    }
  }

  public final synchronized void clear() {
    subscriptions.clear();
    pendingWhilePaused.clear();
    querySubscriber.unregister(this);
  }

  @SuppressWarnings("unchecked")
  final void applyVisitor(CacheVisitor visitor) {
    // Never null here, because GraphQLQuerySubscriber returns before calling holders when the
    // visitor has no tags.
    Set<String> visitorTags = visitor.getTags();
    synchronized (this) {
      for (final Subscription subscription : subscriptions.values()) {
        GraphQLResult result = subscription.result;
        // A result that shares no tag or model id with the visitor is skipped without being
        // visited.
        if (Sets.intersection(result.getTags(), visitorTags).isEmpty()
            && Sets.intersection(result.getModelIds(), visitorTags).isEmpty()) {
          continue;
        }
        Object data = result.getData();
        Object changed = visitor.visit(data);
        // The check compares identity: a visitor that returns the same object means nothing
        // changed, so no callback fires.
        if (changed == data) {
          continue;
        }
        // Tags are recomputed from the new data, since the visit can add or remove models; model
        // ids, freshness and time stay the same.
        final GraphQLResult changedResult = GraphQLResult$Builder.from(result)
            .setData(changed)
            .setTags(GraphQLResponseParser.collectTags(changed))
            .build();
        subscription.result = changedResult;
        if (paused) {
          // The new result is already stored, so resume delivers the newest one even after several
          // changes.
          pendingWhilePaused.add(subscription);
        } else {
          deliver(subscription, changedResult);
        }
      }
    }
  }

  /** Holds back the changes until resume(), e.g. while the screen is paused. */
  public final synchronized void pause() {
    paused = true;
  }

  /** Hands on the latest result of each subscription that changed while paused. */
  public final synchronized void resume() {
    paused = false;
    for (Subscription subscription : pendingWhilePaused) {
      // Skips subscriptions that were dropped by retainSubscriptions, by clear, or by a later
      // subscribe under the same key while paused.
      if (subscriptions.containsValue(subscription)) {
        deliver(subscription, subscription.result);
      }
    }
    pendingWhilePaused.clear();
  }

  private void deliver(final Subscription subscription, final GraphQLResult result) {
    // Each delivery is its own task posted in order, carrying the result captured now even if a
    // later change replaces subscription.result.
    uiThreadExecutor.execute(new Runnable() {
      @Override
      public void run() {
        subscription.callback.onSuccess(result);
      }
    });
  }

  private static class Subscription {
    final FutureCallback callback;
    GraphQLResult result;

    Subscription(FutureCallback callback, GraphQLResult result) {
      this.callback = callback;
      this.result = result;
    }
  }
}
