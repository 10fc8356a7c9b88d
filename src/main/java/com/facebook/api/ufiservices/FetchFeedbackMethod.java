/*
 * Builds the cache processor that a GraphQL query executor consults for one feedback request.
 * Server results are kept when they carry data, and cached results are judged by the params'
 * freshness and the request's maximum cache age. Results pass through unmerged, and the clock is
 * read only when a cached result is judged.
 */
package com.facebook.api.ufiservices;

import com.facebook.api.ufiservices.common.FetchFeedbackParams;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.graphql.executor.GraphQLQueryExecutor$CacheProcessor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.InjectorLike;

import java.util.Set;

import javax.inject.Inject;

/**
 * Fetches the feedback of stories: it decides, for one request, which server or cached results
 * stand for the feedback asked for.
 */
public class FetchFeedbackMethod {
  private final Clock clock;

  /**
   * Not cached: every call builds a new instance around the injector's system clock.
   */
  public static FetchFeedbackMethod getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static FetchFeedbackMethod createInstance(InjectorLike injector) {
    return new FetchFeedbackMethod(SystemClockMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public FetchFeedbackMethod(Clock clock) {
    this.clock = clock;
  }

  /**
   * A server result is taken whenever it holds data. A cached one is taken only when the params
   * allow cached data and it is no older than the request's maximum cache age. A taken result
   * replaces the feedback whole, so it is handed on as it is.
   */
  public final GraphQLQueryExecutor$CacheProcessor<GraphQLFeedback> getCacheProcessor(
      final FetchFeedbackParams params, final GraphQLRequest<?> request) {
    return new GraphQLQueryExecutor$CacheProcessor<GraphQLFeedback>() {
      @Override
      public boolean acceptServerResult(GraphQLResult<GraphQLFeedback> result) {
        return result != null && result.data != null;
      }

      @Override
      public boolean acceptCachedResult(GraphQLResult<GraphQLFeedback> result) {
        if (result == null || result.data == null) {
          return false;
        }
        // These checks come after the data check, so an empty cached result is refused even under
        // DO_NOT_CHECK_SERVER, which otherwise accepts a cached result of any age.
        if (params.getFreshness() == DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA) {
          return false;
        }
        if (params.getFreshness() == DataFreshnessParam.DO_NOT_CHECK_SERVER) {
          return true;
        }
        // Any other freshness is judged by age: with maxCacheAgeMs 60000, a result cached 30000 ms
        // ago is accepted and one cached 90000 ms ago refused; an age of exactly 60000 is
        // accepted.
        return clock.now() - result.clientTimeMs <= request.maxCacheAgeMs;
      }

      @Override
      public GraphQLResult<GraphQLFeedback> mergeResult(GraphQLResult<GraphQLFeedback> result) {
        return result;
      }

      @Override
      public Set<String> getFieldNames() {
        // The fetch type carried in the params decides which field names the executor uses.
        return params.getFetchType().getFieldNames();
      }
    };
  }
}
