/*
 * Fetches one group's reported story ids and reads them back out, like the mall ids method but
 * with the reported posts query. createRequest asks for as many stories as the mall method's
 * STORY_COUNT, which is 50. extractStoryIds reads the group's reported stories, and failures are
 * reported under "groups_reported_ids_fetch" with the group id.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The ids of the stories of one group that members reported to its admins, for the consistency
 * sync of the reported posts feed.
 */
public class FetchGroupsFeedReportedIdsMethod extends StoryInvalidaterFetchIdsMethod {
  private final String groupId;
  private final FbErrorReporter errorReporter;

  public FetchGroupsFeedReportedIdsMethod(String groupId, FbErrorReporter errorReporter) {
    this.groupId = groupId;
    this.errorReporter = errorReporter;
  }

  @Override
  public final GraphQLRequest createRequest() {
    // The count is shared with FetchGroupsFeedMallIdsMethod, so changing STORY_COUNT there changes
    // both queries.
    return GraphQLRequest.create(FetchGroupsFeedIds.createReportedPostIdsQuery()
        .setGroupId(groupId)
        .setCount(String.valueOf(FetchGroupsFeedMallIdsMethod.STORY_COUNT)));
  }

  /** No reported stories in the data gives no ids. */
  @Override
  public final ImmutableList<String> extractStoryIds(Object data) {
    // The cast throws ClassCastException for data from any other query model.
    FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel model =
        (FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel) data;
    if (model.getGroupReportedStories() == null
        || model.getGroupReportedStories().getNodes() == null) {
      return ImmutableList.of();
    }
    ImmutableList.Builder<String> ids = ImmutableList.builder();
    for (FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel node :
        model.getGroupReportedStories().getNodes()) {
      // Null ids are dropped, so three nodes with one null id give a list of two.
      if (node.getId() != null) {
        ids.add(node.getId());
      }
    }
    return ids.build();
  }

  @Override
  public final FutureCallback<GraphQLResult> getResultCallback() {
    return new StoryIdsFetchFailureReporter(errorReporter, "groups_reported_ids_fetch", groupId);
  }
}
