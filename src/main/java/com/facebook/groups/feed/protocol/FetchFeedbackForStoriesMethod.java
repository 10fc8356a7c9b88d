/*
 * Builds a batched, cached GraphQL request that fetches feedback for a list of story ids, and adds
 * a cache processor that reuses the existing feedback cache logic. buildRequest first turns the
 * ids into query parameters, then creates the cache processor from the same ids and the same
 * request object. The wrapper processor turns each story result into a result holding just the
 * stories' feedback before passing it to the inner processor. That inner processor comes from
 * FetchFeedbackMethod with the BASE fetch type and CHECK_SERVER_FOR_NEW_DATA freshness.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.api.ufiservices.FetchFeedbackMethod;
import com.facebook.api.ufiservices.common.FetchFeedbackParams;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import com.facebook.api.ufiservices.common.FetchFeedbackParams$FetchType;
import com.facebook.graphql.executor.GraphQLQueryExecutor$CacheProcessor;
import com.facebook.graphql.executor.GraphQLResult$Builder;

public class FetchFeedbackForStoriesMethod {
  private final FetchFeedbackMethod fetchFeedbackMethod;

  private static FetchFeedbackForStoriesMethod createInstance(InjectorLike injector) {
    FetchFeedbackMethod fetchFeedbackMethod = FetchFeedbackMethod.getInstance(injector);

    return new FetchFeedbackForStoriesMethod(fetchFeedbackMethod);
  }

  /**
   * Builds a new object on every call; nothing is cached here.
   */
  public static FetchFeedbackForStoriesMethod getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public FetchFeedbackForStoriesMethod(FetchFeedbackMethod fetchFeedbackMethod) {
    this.fetchFeedbackMethod = fetchFeedbackMethod;
  }

  public final GraphQLRequest<GraphQLStory> buildRequest(List<String> storyIds) {
    GraphQLRequest<GraphQLStory> request = GraphQLRequest
        .create(FetchFeedbackForStories.createQuery())
        .setParams(buildParams(storyIds));

    // Caching, batching on the story_ids parameter, and the cache processor are all set up before
    // the request is returned; the processor keeps a reference to this same request.
    request.enableCache();
    request.setBatchParamName("story_ids");
    request.enableBatching();
    request.setCacheProcessor(createCacheProcessor(storyIds, request));
    return request;
  }

  private GraphQLQueryExecutor$CacheProcessor<GraphQLStory> createCacheProcessor(
      List<String> storyIds,
      GraphQLRequest<GraphQLStory> request) {
    // The id list becomes an array of the same length, so an empty list gives an empty array.
    FetchFeedbackParams fetchFeedbackParams = new FetchFeedbackParams(
        storyIds.toArray(new String[storyIds.size()]),
        FetchFeedbackParams$FetchType.BASE,
        DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    // The raw type lets the wrapper pass a feedback result to methods typed for another result
    // type without compile errors.
    final GraphQLQueryExecutor$CacheProcessor feedbackCacheProcessor =
        fetchFeedbackMethod.getCacheProcessor(fetchFeedbackParams, request);

    // Wraps the feedback cache processor so it works on the feedback of each story.
    return new GraphQLQueryExecutor$CacheProcessor<GraphQLStory>() {
      // Both return null, so the wrapper gives no fresh or cached result of its own; only the
      // accept, merge and field-name calls reach the inner processor.
      public final GraphQLResult<GraphQLStory> getFreshResult() { return null; }

      public final GraphQLResult<GraphQLStory> getCachedResult() { return null; }

      @Override
      public final boolean acceptServerResult(GraphQLResult<GraphQLStory> result) {
        // The inner processor judges the result only by its list of feedback.
        return feedbackCacheProcessor.acceptServerResult(extractFeedback(result));
      }

      @Override
      public final boolean acceptCachedResult(GraphQLResult<GraphQLStory> result) {
        return feedbackCacheProcessor.acceptCachedResult(extractFeedback(result));
      }

      @Override
      public final GraphQLResult<GraphQLStory> mergeResult(GraphQLResult<GraphQLStory> result) {
        // The inner merge's return value is dropped; it is called only for its effect on the
        // feedback cache.
        feedbackCacheProcessor.mergeResult(extractFeedback(result));

        // Keeps the incoming result, including its story data.
        return GraphQLResult$Builder
            .from((GraphQLResult) result)
            .setData(result.data)
            .build();
      }

      @Override
      public final Set<String> getFieldNames() {
        return feedbackCacheProcessor.getFieldNames();
      }

      public final long getMaxAgeMs() {
        return -1;
      }
    };
  }

  private static GraphQLResult<GraphQLFeedback> extractFeedback(GraphQLResult<GraphQLStory> results) {
    ImmutableList.Builder<GraphQLFeedback> builder = ImmutableList.builder();

    // The double cast lets the data be walked as stories. Stories A and B give the list [A's
    // feedback, B's feedback] in the same order. ImmutableList rejects nulls, so a story with null
    // feedback makes add throw NullPointerException.
    for (GraphQLStory story : (Collection<GraphQLStory>) (Collection) results.getData()) {
      builder.add(story.getFeedback());
    }
    // Freshness and client time are copied from the story result, so the feedback result reports
    // the same age.
    return new GraphQLResult(
        builder.build(),
        results.getFreshness(),
        results.getClientTimeMs());
  }

  /**
   * The same id list also drives the cache processor, so the query and the cache cover the same
   * stories.
   */
  private static GraphQlQueryParamSet buildParams(List<String> storyIds) {
    FetchFeedbackForStories$FetchBaseFeedbackForStoriesString gqlQueryString =
        new FetchFeedbackForStories$FetchBaseFeedbackForStoriesString();
    gqlQueryString.setStoryIds(storyIds);

    return gqlQueryString.getParams();
  }
}
