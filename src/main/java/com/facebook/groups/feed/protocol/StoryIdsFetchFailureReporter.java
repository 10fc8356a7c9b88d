/*
 * Callback that only logs. A success without data and any failure are sent as soft reports under
 * the given category, with the group id in the message.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Reports a failed fetch of a group feed's story ids, naming the group; a fetch that answers
 * needs nothing more, as the consistency sync takes the ids itself.
 */
class StoryIdsFetchFailureReporter implements FutureCallback<GraphQLResult> {
  private final FbErrorReporter errorReporter;
  private final String category;
  private final String groupId;

  StoryIdsFetchFailureReporter(FbErrorReporter errorReporter, String category, String groupId) {
    this.errorReporter = errorReporter;
    this.category = category;
    this.groupId = groupId;
  }

  @Override
  public void onSuccess(GraphQLResult result) {
    // A success that carries no result or no data counts as a missing answer and is reported, even
    // though no exception occurred.
    if (result == null || result.getData() == null) {
      errorReporter.softReport(category, "No story ids for group " + groupId);
    }
  }

  @Override
  public void onFailure(Throwable throwable) {
    // The throwable is handed to the reporter along with the message.
    errorReporter.softReport(category, "Fetching the story ids of group " + groupId + " failed",
        throwable);
  }
}
