/*
 * Turns the composer's result intent into a publish operation and reports how it ends.
 * publishFromResult reads the session id, target id and optional optimistic story from the intent.
 * It registers the story with PendingStoryStore, broadcasts progress 0, then starts the publish
 * operation with a copy of the intent's extras. On success it marks the story published, drops any
 * offline copy and, when it has both a story and a post id, fetches the served story to merge
 * before broadcasting. On failure it hands a failed copy to OfflinePostLoader and broadcasts an
 * exception; editPost and trackMediaUpload are single independent calls.
 */
package com.facebook.composer.publish;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.composer.publish.common.ErrorDetails;
import com.facebook.composer.publish.common.ErrorDetails$Builder;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster$Result;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.api.story.FetchSingleStoryParams$FetchType;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.feed.util.composer.OfflinePostLoader;
import com.facebook.feed.util.composer.OptimisticPostStoryBuilder;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.protocol.EditPostParams;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Sends what the composer returned. The composer's result intent names its session
 * (ComposerActivityBroadcaster.EXTRA_SESSION_ID), the target posted to (EXTRA_TARGET_ID) and may
 * hold the optimistic story (EXTRA_STORY); its extras are the publish operation's params (the post
 * itself under PublishPostParams.KEY, which ComposerPublishServiceHandler sends). Feeds
 * hear how a post goes through ComposerActivityBroadcaster (a success carries the served story,
 * merged with the optimistic one, when it can be fetched); a post that fails is kept, with its
 * optimistic story marked failed, by OfflinePostLoader until its session publishes.
 */
public class ComposerPublishServiceHelper {
  private final BlueServiceOperationFactory blueServiceOperationFactory;
  private final ComposerActivityBroadcaster composerActivityBroadcaster;
  private final OfflinePostLoader offlinePostLoader;
  private final PendingStoryStore pendingStoryStore;
  private final FeedbackLoader feedbackLoader;

  /**
   * All five collaborators are required; the helper keeps no state of its own beyond them, so one
   * instance can serve any number of publishes.
   */
  @Inject
  public ComposerPublishServiceHelper(BlueServiceOperationFactory blueServiceOperationFactory,
      ComposerActivityBroadcaster composerActivityBroadcaster, OfflinePostLoader offlinePostLoader,
      PendingStoryStore pendingStoryStore, FeedbackLoader feedbackLoader) {
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.composerActivityBroadcaster = composerActivityBroadcaster;
    this.offlinePostLoader = offlinePostLoader;
    this.pendingStoryStore = pendingStoryStore;
    this.feedbackLoader = feedbackLoader;
  }

  /**
   * Builds a new helper on every call from the injector's shared collaborators, rather than
   * caching one.
   */
  public static ComposerPublishServiceHelper getInstance(InjectorLike injector) {
    return new ComposerPublishServiceHelper(DefaultBlueServiceOperationFactory.getInstance(injector),
        ComposerActivityBroadcaster.getInstance(injector), OfflinePostLoader.getInstance(injector),
        PendingStoryStore.getInstance(injector), FeedbackLoader.getInstance(injector));
  }

  /**
   * The composer already handed the post's media to the upload manager; feeds of the target are
   * told the post is queued, and the upload's end reaches them through the upload events.
   */
  public final void trackMediaUpload(Intent result) {
    // A missing target extra reaches the broadcast as -1 (see getTargetId).
    composerActivityBroadcaster.broadcastProgress(getSessionId(result), getTargetId(result), 0);
  }

  /**
   * Publishes the post the composer returned; the future fails when the publish does. Its
   * optimistic story is pending (PendingStoryStore) until the publish succeeds or fails.
   */
  public final ListenableFuture<OperationResult> publishFromResult(Intent result) {
    final String sessionId = getSessionId(result);
    final long targetId = getTargetId(result);
    final GraphQLStory optimisticStory =
        (GraphQLStory) result.getParcelableExtra(ComposerActivityBroadcaster.EXTRA_STORY);
    // The operation gets its own bundle, so later changes to the intent's extras do not reach it.
    // An intent with no extras still yields an empty bundle, never null.
    Bundle params = result.getExtras() == null ? new Bundle() : new Bundle(result.getExtras());
    // Registered before the operation starts, so the story is already pending when either callback
    // runs, even if the future completes at once on this thread.
    if (optimisticStory != null) {
      pendingStoryStore.addStory(sessionId, optimisticStory);
    }
    // Feeds hear of the post as queued before any result can be broadcast for it.
    composerActivityBroadcaster.broadcastProgress(sessionId, targetId, 0);
    // The whole extras bundle is the operation's params, so the post must already be in the
    // intent's extras.
    ListenableFuture<OperationResult> future =
        blueServiceOperationFactory.newOperation(ComposerPublishServiceHandler.PUBLISH_POST, params).start();
    // The direct executor runs both callbacks on whichever thread completes the future, so they
    // must stay short and must not block.
    Futures.addCallback(future, new FutureCallback<OperationResult>() {
      @Override
      public void onSuccess(@Nullable OperationResult operationResult) {
        // The pending entry is only marked, not removed. Any offline copy left by an earlier
        // failed attempt of this session is dropped.
        pendingStoryStore.markStoryPublished(sessionId);
        offlinePostLoader.removePost(sessionId);
        // The operation's result data is taken as the new post's id; a null result gives a null
        // id.
        final String postId = operationResult == null ? null : operationResult.<String>getResultData();
        // Without the optimistic story there is nothing to merge, and without an id there is
        // nothing to fetch. Either way success is broadcast with no story.
        if (optimisticStory == null || postId == null) {
          broadcastSuccess(null, sessionId, targetId);
          return;
        }
        // Asks the server for fresh data rather than a cached copy, so the merge uses the story as
        // served.
        Futures.addCallback(feedbackLoader.fetchStory(postId, FetchSingleStoryParams$FetchType.GRAPHQL_DEFAULT,
            DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA), new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(@Nullable OperationResult storyResult) {
            // Example: a result whose GraphQLResult holds a story broadcasts the merge of the
            // optimistic story, that story and postId. A null result, null GraphQLResult or null
            // data broadcasts success with no story.
            GraphQLResult<GraphQLStory> served = storyResult == null ? null : storyResult.<GraphQLResult<GraphQLStory>>getResultData();
            broadcastSuccess(served == null || served.getData() == null ? null
                : OptimisticPostStoryBuilder.mergeStories(optimisticStory, served.getData(), postId), sessionId, targetId);
          }

          @Override
          public void onFailure(Throwable throwable) {
            // A failed fetch does not fail the publish: the post already succeeded, so success is
            // still broadcast, only without a served story.
            broadcastSuccess(null, sessionId, targetId);
          }
        }, MoreExecutors.directExecutor());
      }

      @Override
      public void onFailure(Throwable throwable) {
        // The copy marked FAILED is what OfflinePostLoader keeps under the session; the optimistic
        // object held by the pending store is not changed.
        if (optimisticStory != null) {
          offlinePostLoader.addPost(sessionId, targetId, GraphQLStory$Builder.from(optimisticStory)
              .setPublishState(FeedOptimisticPublishState.FAILED).build());
        }
        // Every failure is reported as retriable, whatever its cause. The message is the
        // throwable's own and may be null.
        ErrorDetails errorDetails = new ErrorDetails$Builder()
            .setIsRetriable(true)
            .setErrorMessage(throwable.getMessage())
            .build();
        // The same details go to the pending store and to the broadcast, so views reading either
        // one see the same error.
        pendingStoryStore.markStoryFailed(sessionId, errorDetails);
        composerActivityBroadcaster.broadcastResult(ComposerActivityBroadcaster$Result.EXCEPTION,
            null, null, sessionId, targetId, errorDetails);
      }
    }, MoreExecutors.directExecutor());
    // The caller gets the publish future itself, which can complete before the success broadcast
    // that waits on the story fetch.
    return future;
  }

  /** The served story, when it could be fetched, takes the place of the optimistic one. */
  private void broadcastSuccess(@Nullable GraphQLStory servedStory, String sessionId, long targetId) {
    // Success always carries non-retriable details with code 0 and no texts, never null details.
    composerActivityBroadcaster.broadcastResult(ComposerActivityBroadcaster$Result.SUCCESS,
        servedStory, null, sessionId, targetId, new ErrorDetails$Builder().setIsRetriable(false).build());
  }

  /** Sends the post's new text to the server. */
  public final ListenableFuture<OperationResult> editPost(EditPostParams editPostParams) {
    // Edit params travel in a fresh bundle under the handler's key. No pending story, progress or
    // broadcast is involved, so callers follow the returned future themselves.
    Bundle params = new Bundle();
    params.putParcelable(ComposerPublishServiceHandler.EDIT_POST_PARAMS_KEY, editPostParams);
    return blueServiceOperationFactory.newOperation(ComposerPublishServiceHandler.EDIT_POST, params).start();
  }

  private static String getSessionId(Intent result) {
    return result.getStringExtra(ComposerActivityBroadcaster.EXTRA_SESSION_ID);
  }

  private static long getTargetId(Intent result) {
    // -1 when the intent has no target extra; every broadcast for the post then carries that
    // value.
    return result.getLongExtra(ComposerActivityBroadcaster.EXTRA_TARGET_ID, -1);
  }
}
