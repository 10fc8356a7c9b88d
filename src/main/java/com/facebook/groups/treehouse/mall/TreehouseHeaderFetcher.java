/*
 * Fetches a group's header information through GraphQL and stores the viewer's status for that
 * group in ViewerStatusCache when the fetch succeeds. fetchGroupInfo fills the query parameters,
 * runs the request with the caller's cache policy and a fixed max age, and returns the executor's
 * future. The cache update runs as a callback registered through the thread utility. getInstance
 * builds a new fetcher from the injector on every call and does not cache one.
 */
package com.facebook.groups.treehouse.mall;

import android.content.res.Resources;
import android.graphics.Point;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.feed.data.ViewerStatusCache;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfo;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;
import com.facebook.groups.feed.protocol.FetchGroupInformationGraphQLInterfaces$GroupViewerStatus;

public class TreehouseHeaderFetcher {

  private final GraphQLQueryExecutor queryExecutor;
  private final AndroidThreadUtil threadUtil;
  private final Resources resources;
  final ViewerStatusCache statusCache;

  /**
   * Pulls the executor, thread utility, resources and status cache from the injector and passes
   * them to the public constructor.
   */
  private static TreehouseHeaderFetcher createFromInjector(InjectorLike injectorLike) {
    return new TreehouseHeaderFetcher(
        GraphQLQueryExecutor.getInstance(injectorLike),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injectorLike),
        ResourcesMethodAutoProvider.getResources(injectorLike),
        ViewerStatusCache.getInstance(injectorLike));
  }

  @Inject
  public TreehouseHeaderFetcher(
      GraphQLQueryExecutor queryExecutor,
      AndroidThreadUtil threadUtil, Resources resources, ViewerStatusCache statusCache) {
    this.queryExecutor = queryExecutor;
    this.threadUtil = threadUtil;
    this.resources = resources;
    this.statusCache = statusCache;
  }

  public static TreehouseHeaderFetcher getInstance(InjectorLike injectorLike) {
    return createFromInjector(injectorLike);
  }

  public ListenableFuture<GraphQLResult<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel>> fetchGroupInfo(
      final String groupId,
      int branch,
      GraphQLCachePolicy cachePolicy,
      Point imageSize) {

    FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString groupInfoQuery = new FetchTreehouseGroupInfo$FetchTreehouseGroupInfoString();
    groupInfoQuery.setGroupId(groupId);
    // Every parameter is sent as a string, so a branch of 2 becomes "2".
    groupInfoQuery.setBranch(String.valueOf(branch));
    // The number of members to show comes from an integer resource rather than from the caller.
    groupInfoQuery.setMaxMembersToDisplay(String.valueOf(resources.getInteger(R.integer.groups_feed_max_members_to_display)));
    // Example: an imageSize of Point(320, 180) sends width "320" and height "180".
    groupInfoQuery.setImageWidth(String.valueOf(imageSize.x));
    groupInfoQuery.setImageHeight(String.valueOf(imageSize.y));

    // The max age is fixed at 604800 whatever cache policy the caller passes.
    ListenableFuture<GraphQLResult<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel>> future = queryExecutor.execute(GraphQLRequest.create(FetchTreehouseGroupInfo.createQuery()).setCachePolicy(cachePolicy).setMaxAge(604800L).setParams(groupInfoQuery.getParams()));

    // Store group viewer status in cache
    threadUtil.addCallback(future, new FutureCallback<GraphQLResult<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel>>() {
      // On failure the cache is left unchanged, and the caller still sees the failure through the
      // returned future.
      @Override
      public void onFailure(Throwable t) {
      }

      @Override
      public void onSuccess(GraphQLResult<FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel> results) {
        // Casts the result data to the viewer-status interface and stores it under the captured
        // groupId.
        statusCache.setViewerStatus(groupId, (FetchGroupInformationGraphQLInterfaces$GroupViewerStatus) results.getData());
      }
    });
    // Returns the same future the callback was attached to, so callers can add their own callbacks
    // alongside the cache update.
    return future;
  }
}
