/*
 * Wraps a BlueServiceOperationFactory. Each public method packs its arguments into a Bundle under
 * fixed key names, creates an operation of a fixed type name, starts it and returns the future of
 * its result. The handlers for those type names read the same keys, so renaming a key or a type
 * name on one side only breaks the link without any compile error. Sending and undoing negative
 * feedback share one helper and differ only in the operation type. The factory is the only state.
 */
package com.facebook.api.feed.service;

import android.os.Bundle;

import com.facebook.api.feed.DeleteStoryMethod$Params;
import com.facebook.api.feed.DeleteStoryMethod$Params$DeleteMode;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Sends the feed's story changes to the service queues: deleting a story, the negative feedback
 * steps on a feed unit (and their undo), and adding to or removing from a timeline collection.
 */
public class GraphPostService {
  private final BlueServiceOperationFactory blueServiceOperationFactory;

  @Inject
  public GraphPostService(BlueServiceOperationFactory blueServiceOperationFactory) {
    this.blueServiceOperationFactory = blueServiceOperationFactory;
  }

  public static GraphPostService getInstance(InjectorLike injector) {
    // Builds a new service on every call, backed by the default operation factory taken from the
    // injector.
    return new GraphPostService(DefaultBlueServiceOperationFactory.getInstance(injector));
  }

  public static Provider<GraphPostService> getProvider(final InjectorLike injector) {
    // Each get() builds a fresh service through getInstance; nothing is cached between calls.
    return new Provider<GraphPostService>() {
      @Override
      public GraphPostService get() {
        return getInstance(injector);
      }
    };
  }

  /**
   * Deletes the story from the feed caches (under its cache id) and from the server.
   */
  public final ListenableFuture<OperationResult> deleteStory(GraphQLStory story) {
    Bundle params = new Bundle();
    // The params object carries the legacy story id, a one-element list holding the cache id, the
    // GraphQL id and the LOCAL_AND_SERVER mode, all under the single key deleteStoryParams.
    params.putParcelable("deleteStoryParams", new DeleteStoryMethod$Params(story.getLegacyApiStoryId(),
        Lists.newArrayList(story.getCacheId()), story.getId(), DeleteStoryMethod$Params$DeleteMode.LOCAL_AND_SERVER));
    // start() sets the operation running; the returned future completes with its OperationResult.
    return blueServiceOperationFactory.newOperation("feed_delete_story", params).start();
  }

  public final ListenableFuture<OperationResult> sendNegativeFeedbackAction(NegativeFeedbackActionsUnit feedUnit,
      GraphQLNegativeFeedbackAction action, String location, String feedbackToken) {
    return startNegativeFeedbackOperation("feed_negative_feedback_action", feedUnit, action, location, feedbackToken);
  }

  public final ListenableFuture<OperationResult> undoNegativeFeedbackAction(NegativeFeedbackActionsUnit feedUnit,
      GraphQLNegativeFeedbackAction action, String location, String feedbackToken) {
    return startNegativeFeedbackOperation("feed_undo_negative_feedback_action", feedUnit, action, location, feedbackToken);
  }

  /**
   * The unit is named by its token; the action by its type; the token is the one the last step of
   * the unit's curation flow returned.
   */
  private ListenableFuture<OperationResult> startNegativeFeedbackOperation(String operationType,
      NegativeFeedbackActionsUnit feedUnit, GraphQLNegativeFeedbackAction action, String location, String feedbackToken) {
    Bundle params = new Bundle();
    params.putString("feedUnitToken", feedUnit.getGraphQLTokenForUnit());
    params.putString("feedUnitCacheId", feedUnit.getCacheId());
    // The action type is sent by its enum name, or as null when the action has none; the null
    // check comes before name() so that a missing type does not throw NullPointerException.
    params.putString("negativeFeedbackActionType", action.getNegativeFeedbackActionType() == null ? null : action.getNegativeFeedbackActionType().name());
    // The location and the feedback token go through unchanged, null included.
    params.putString("location", location);
    params.putString("feedbackToken", feedbackToken);
    return blueServiceOperationFactory.newOperation(operationType, params).start();
  }

  /**
   * Runs the "update_timeline_app_collection" operation that the news feed's queue hands to its
   * collection filter.
   */
  public final ListenableFuture<OperationResult> updateTimelineAppCollection(UpdateTimelineAppCollectionParams collectionParams) {
    Bundle params = new Bundle();
    // The whole params object is passed as one Parcelable rather than being split into separate
    // keys.
    params.putParcelable("timelineAppCollectionParamsKey", collectionParams);
    return blueServiceOperationFactory.newOperation("update_timeline_app_collection", params).start();
  }
}
