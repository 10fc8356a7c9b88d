/*
 * Gives the story permalink two sources: the feed memory cache, read synchronously, and server
 * fetches through the feedback loader, returned as futures. fetchStoryWithCacheId turns the
 * loader's OperationResult into a typed GraphQLResult. When a cache id is given, it also rebuilds
 * the story to carry that id, so the fetched copy uses the same key as the feed's copy.
 * getCachedFeedback searches the cached units listed for a feedback id, checking each story and
 * every story it shares, to find the matching feedback object.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.api.feedcache.memory.DefaultFeedMemoryCache;
import com.facebook.api.feedcache.memory.FeedMemoryCache;
import com.facebook.api.story.FetchSingleStoryParams$FetchType;
import com.facebook.api.story.FetchSingleStoryResult;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.GraphQLResult$Builder;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Where the story permalink gets its story: the copy the feed's memory cache holds (by cache id or
 * story id), or a fetch from the server through the feedback loader (which asks for the comments
 * in the order the experiment gives).
 */
public class PermalinkStoryLoader {
  private final FeedbackLoader feedbackLoader;
  private final FeedMemoryCache memoryCache;

  @Inject
  public PermalinkStoryLoader(FeedbackLoader feedbackLoader, FeedMemoryCache memoryCache) {
    this.feedbackLoader = feedbackLoader;
    this.memoryCache = memoryCache;
  }

  public static PermalinkStoryLoader getInstance(InjectorLike injector) {
    // Makes a new loader on every call, taking the loader and cache from their own getInstance.
    return new PermalinkStoryLoader(FeedbackLoader.getInstance(injector), DefaultFeedMemoryCache.getInstance(injector));
  }

  /** The story in an operation result that holds its GraphQLResult. */
  public final ListenableFuture<OperationResult> fetchStory(String storyId,
      FetchSingleStoryParams$FetchType fetchType, DataFreshnessParam freshness, CommentOrderType orderType) {
    // Passes the call straight through. Its result data must be a GraphQLResult of a story, as the
    // cast in fetchStoryWithCacheId assumes.
    return feedbackLoader.fetchStory(storyId, fetchType, freshness);
  }

  /** The fetched story, kept under the cache id that the feed knows it by when one is given. */
  public final ListenableFuture<GraphQLResult<GraphQLStory>> fetchStoryWithCacheId(String storyId,
      FetchSingleStoryParams$FetchType fetchType, DataFreshnessParam freshness,
      @Nullable final String cacheId, CommentOrderType orderType) {
    // directExecutor runs the transform on whichever thread completes the fetch; the transform
    // only rebuilds objects.
    return Futures.transform(fetchStory(storyId, fetchType, freshness, orderType),
        new Function<OperationResult, GraphQLResult<GraphQLStory>>() {
          @Override
          @SuppressWarnings("unchecked")
          public GraphQLResult<GraphQLStory> apply(@Nullable OperationResult operationResult) {
            // The cast is unchecked, so a payload of another type fails later with a
            // ClassCastException where the story is read.
            GraphQLResult<GraphQLStory> result = (GraphQLResult<GraphQLStory>) operationResult.getResultData();
            // With no cache id, no result or no data, the result is returned unchanged.
            if (cacheId == null || result == null || result.getData() == null) {
              return result;
            }
            // New objects are built from the fetched result and story rather than changing them in
            // place; the only thing set is the story's cache id.
            return GraphQLResult$Builder.from(result)
                .setData(GraphQLStory$Builder.from(result.getData()).setCacheId(cacheId).build())
                .build();
          }
        },
        MoreExecutors.directExecutor());
  }

  /** The feed's cached copy: by cache id when one is given, else by the story's id; null if none. */
  @Nullable
  public final GraphQLStory getCachedStory(@Nullable String storyId, FetchSingleStoryParams$FetchType fetchType,
      @Nullable String cacheId, CommentOrderType orderType) {
    // The cache id wins when both ids are given; for example, cacheId "a" with storyId "b" looks
    // up only "a". With neither id, the cache is never read and the result is null.
    FetchSingleStoryResult result = cacheId != null
        ? memoryCache.getStoryResult(cacheId)
        : storyId != null ? memoryCache.getStoryResultById(storyId) : null;
    // A result without a story also gives null.
    return result == null ? null : result.story;
  }

  /** The feedback as a cached feed story (or the story it shares) holds it; null if none does. */
  @Nullable
  public final GraphQLFeedback getCachedFeedback(String feedbackId, CommentOrderType orderType) {
    // Each unit id the cache lists for this feedback id is looked up; an id with no stored result
    // is skipped.
    for (String cacheId : memoryCache.getFeedUnitIds(feedbackId)) {
      FetchSingleStoryResult result = memoryCache.getStoryResult(cacheId);
      // Walks the chain of attached stories, so a shared story is checked after the story that
      // shares it. The first match wins, in the order the cache lists the ids.
      for (GraphQLStory story = result == null ? null : result.story; story != null; story = story.getAttachedStory()) {
        if (story.getFeedback() != null && feedbackId.equals(story.getFeedback().getId())) {
          return story.getFeedback();
        }
      }
    }
    return null;
  }
}
