/*
 * Fetches one group's feed story ids and reads them back out. createRequest builds the mall ids
 * query for the group, asking for STORY_COUNT stories. extractStoryIds reads the ids from the
 * result data, and getResultCallback reports failed fetches under "groups_mall_ids_fetch". The
 * group id and the error reporter are fixed at construction.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The ids of the newest stories of one group's feed, for the consistency sync of the group mall.
 */
public class FetchGroupsFeedMallIdsMethod extends StoryInvalidaterFetchIdsMethod {
  /** As many stories as the mall keeps in its first page. */
  static final int STORY_COUNT = 50;

  private final String groupId;
  private final FbErrorReporter errorReporter;

  public FetchGroupsFeedMallIdsMethod(String groupId, FbErrorReporter errorReporter) {
    this.groupId = groupId;
    this.errorReporter = errorReporter;
  }

  @Override
  public final GraphQLRequest createRequest() {
    // The count goes into the query as the string "50", not as a number.
    return GraphQLRequest.create(FetchGroupsFeedIds.createMallIdsQuery()
        .setGroupId(groupId)
        .setCount(String.valueOf(STORY_COUNT)));
  }

  /** No group feed in the data gives no ids. */
  @Override
  public final ImmutableList<String> extractStoryIds(Object data) {
    // The cast throws ClassCastException if data is not the mall ids model, so data must come from
    // this method's own query.
    FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel model =
        (FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel) data;
    if (model.getGroupFeed() == null || model.getGroupFeed().getNodes() == null) {
      return ImmutableList.of();
    }
    ImmutableList.Builder<String> ids = ImmutableList.builder();
    for (FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel node :
        model.getGroupFeed().getNodes()) {
      // Nodes with a null id are skipped, so the list can be shorter than the node list: ids "a",
      // null, "b" give ["a", "b"].
      if (node.getId() != null) {
        ids.add(node.getId());
      }
    }
    return ids.build();
  }

  @Override
  public final FutureCallback<GraphQLResult> getResultCallback() {
    return new StoryIdsFetchFailureReporter(errorReporter, "groups_mall_ids_fetch", groupId);
  }
}
