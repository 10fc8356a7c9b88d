/*
 * Builds and runs the GraphQL query for a group's info page and hands the result to the caller's
 * callback. A caller gets an instance through getInstance or injection. It then calls
 * fetchGroupInfo with a group id, a token, paging cursors and a cache policy. The executor returns
 * a future, and the thread utility attaches the callback to it.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.groups.feed.logging.GroupsFeedSequenceLogger;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageData;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.protocol.SizeAwareImageUtil;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;

/**
 * Class to handle and dispatch fetching data for Treehouse Mall Info page.
 */
public class TreehouseInfoDataFetcher {
  private final GraphQLQueryExecutor queryExecutor;
  private final AndroidThreadUtil threadUtil;
  private final GroupsFeedSequenceLogger sequenceLogger;
  private final SizeAwareImageUtil imageUtil;

  /**
   * Builds a new fetcher on every call. getInstance adds no caching, so each caller gets its own
   * object.
   */
  private static TreehouseInfoDataFetcher createInstance(InjectorLike injector) {
    return new TreehouseInfoDataFetcher(
        GraphQLQueryExecutor.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        SizeAwareImageUtil.getInstance(injector),
        GroupsFeedSequenceLogger.getInstance(injector));
  }

  public static TreehouseInfoDataFetcher getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public TreehouseInfoDataFetcher(
      GraphQLQueryExecutor graphQLQueryExecutor,
      AndroidThreadUtil threadUtil,
      SizeAwareImageUtil imageUtil,
      GroupsFeedSequenceLogger sequenceLogger) {
    this.queryExecutor = graphQLQueryExecutor;
    this.threadUtil = threadUtil;
    this.sequenceLogger = sequenceLogger;
    this.imageUtil = imageUtil;
  }

  /**
   * Executes the data fetch GraphQL query, and attaches the provided future callback when done.
   *
   * @param cachePolicy cache policy
   * @param callback callback accepting response
   */
  public void fetchGroupInfo(
      String groupId,
      String extraToken,
      String startCursor,
      String afterCursor,
      GraphQLCachePolicy cachePolicy,
      FutureCallback<GraphQLResult<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel>> callback) {
    FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString queryString =
        new FetchTreehouseGroupInfoPageData$FetchTreehouseGroupInfoPageDataString();

    queryString.setGroupId(groupId);
    queryString.setExtraToken(extraToken);
    queryString.setStartCursor(startCursor);
    queryString.setAfterCursor(afterCursor);

    // Image size parameters are added on top of the id, token and cursors before the request is
    // built.
    GraphQlQueryParamSet params = imageUtil.addSizeParams(queryString.getParams());
    // The caller chooses the cache policy, while caching itself is always enabled with the same
    // fixed maximum age for every group and cursor.
    ListenableFuture future = queryExecutor.execute(GraphQLRequest.create(
        FetchTreehouseGroupInfoPageData.createQuery())
          .setCachePolicy(cachePolicy)
          .enableCache()
          .setMaxAge(604800L)
          .setParams(params));

    // The callback is attached rather than called here, so fetchGroupInfo returns at once and
    // success or failure arrives later through the FutureCallback.
    this.threadUtil.addCallback(future, callback);
  }
}
