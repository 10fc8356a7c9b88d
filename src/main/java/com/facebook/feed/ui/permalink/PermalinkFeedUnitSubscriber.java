/*
 * Wraps its own GraphQL subscription holder so that a permalink hears about changes to its story
 * in the cache. subscribe registers a callback under the story's cache id or id, seeded with the
 * story as up-to-date cache data, and every later successful result that has data goes to the
 * current listener. pause and resume pass straight to the holder, and unsubscribe clears
 * everything it holds. The listener is read when each result arrives, so it can be set before or
 * after subscribing.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.api.feedcache.memory.FeedUnitTagHelper;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.GraphQLSubscriptionHolder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Keeps the permalink's story subscribed to cache changes (a like or comment made elsewhere, an
 * edit): each changed copy goes to the listener, held back while the screen is paused.
 */
public class PermalinkFeedUnitSubscriber {
  private final GraphQLSubscriptionHolder subscriptionHolder;
  /**
   * Null drops every result that arrives while it is unset.
   */
  @Nullable private PermalinkFeedUnitSubscriber$OnStoryChangeListener listener;

  @Inject
  public PermalinkFeedUnitSubscriber(GraphQLSubscriptionHolder subscriptionHolder) {
    this.subscriptionHolder = subscriptionHolder;
  }

  /** Not shared: each permalink gets its own subscriptions. */
  public static PermalinkFeedUnitSubscriber getInstance(InjectorLike injector) {
    return new PermalinkFeedUnitSubscriber(GraphQLSubscriptionHolder.createInstance(injector));
  }

  public final void setOnStoryChangeListener(@Nullable PermalinkFeedUnitSubscriber$OnStoryChangeListener listener) {
    this.listener = listener;
  }

  /** Subscribes to the story (replacing an earlier subscription to it); a story with no id isn't. */
  public final void subscribe(@Nullable GraphQLStory story) {
    if (story == null) {
      return;
    }
    // Prefers the cache id and falls back to the story id; a story with neither gets no
    // subscription.
    String key = story.getCacheId() != null ? story.getCacheId() : story.getId();
    if (key == null) {
      return;
    }
    // The last argument seeds the subscription with the story itself, marked as up-to-date cache
    // data and carrying its feed unit tags, so the holder starts from the copy that is shown.
    this.subscriptionHolder.subscribe(new FutureCallback<GraphQLResult<GraphQLStory>>() {
      @Override
      public void onSuccess(@Nullable GraphQLResult<GraphQLStory> result) {
        // A result with no data means the story is gone; the permalink keeps what it shows.
        if (result != null && result.getData() != null && listener != null) {
          listener.onStoryChanged(result.getData());
        }
      }

      @Override
      public void onFailure(Throwable t) {
      }
    }, key, new GraphQLResult<GraphQLStory>(story, DataFreshnessResult.FROM_CACHE_UP_TO_DATE, 0L, null, FeedUnitTagHelper.getTags(story)));
  }

  public final void pause() {
    this.subscriptionHolder.pause();
  }

  public final void resume() {
    this.subscriptionHolder.resume();
  }

  public final void unsubscribe() {
    this.subscriptionHolder.clear();
  }
}
