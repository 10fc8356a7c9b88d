/*
 * Applies an edited post's new text to the subscribed feed collection and sends the edit to the
 * server. No event bus is involved: the host passes the composer's result Intent to
 * handleEditResult. That method finds the story by its legacy API id, swaps in the edited copy and
 * notifies the listener. It then adds a callback that restores the original story if the server
 * call fails while the same collection is still subscribed.
 */
package com.facebook.feedcontrollers;

import android.content.Intent;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.feed.data.FeedOnDataChangeListener;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.protocol.EditPostParams;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Applies the viewer's edits of one feed's posts: the edit composer's result puts the new text in
 * the subscribed collection's story at once (the rows are told) and sends the edit to the server;
 * when the server refuses it the story goes back to what it was.
 */
public class FeedEditPostController {
  /**
   * Extra key under which the result Intent carries the EditPostParams.
   */
  private static final String EDIT_POST_PARAMS_KEY = "editPostParamsKey";

  private final FeedStoryMutator storyMutator;
  private final ComposerPublishServiceHelper composerPublishServiceHelper;
  private final AndroidThreadUtil androidThreadUtil;
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable private FeedOnDataChangeListener dataChangeListener;

  @Inject
  public FeedEditPostController(FeedStoryMutator storyMutator,
      ComposerPublishServiceHelper composerPublishServiceHelper, AndroidThreadUtil androidThreadUtil) {
    this.storyMutator = storyMutator;
    this.composerPublishServiceHelper = composerPublishServiceHelper;
    this.androidThreadUtil = androidThreadUtil;
  }

  public static FeedEditPostController getInstance(InjectorLike injector) {
    return new FeedEditPostController(FeedStoryMutator.getInstance(injector),
        ComposerPublishServiceHelper.getInstance(injector), DefaultAndroidThreadUtil.getInstance(injector));
  }

  /**
   * An earlier subscription is simply overwritten, since nothing was registered that would need
   * undoing.
   */
  public final void subscribe(FeedUnitCollection feedUnits, FeedOnDataChangeListener dataChangeListener) {
    this.feedUnits = feedUnits;
    this.dataChangeListener = dataChangeListener;
  }

  public final void unsubscribe() {
    feedUnits = null;
    dataChangeListener = null;
  }

  /** Takes the edit composer's OK result; an edit of a story this feed doesn't hold is ignored. */
  public final void handleEditResult(@Nullable Intent data) {
    EditPostParams editPostParams =
        data == null ? null : (EditPostParams) data.getParcelableExtra(EDIT_POST_PARAMS_KEY);
    FeedUnitCollection collection = feedUnits;
    if (editPostParams == null || collection == null) {
      return;
    }
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      // Objects.equal accepts nulls on either side and treats two nulls as equal. The first story
      // whose legacy id equals the params' id is the one edited.
      if (unit instanceof GraphQLStory && Objects.equal(
          ((GraphQLStory) unit).getLegacyApiStoryId(), editPostParams.legacyStoryApiId)) {
        applyEdit(collection, edge, (GraphQLStory) unit, editPostParams);
        return;
      }
    }
  }

  private void applyEdit(final FeedUnitCollection collection, final FeedEdge edge,
      final GraphQLStory story, EditPostParams editPostParams) {
    // The edit is applied before the server answers, so the row shows the new text at once.
    FeedStoryMutator$Result result = storyMutator.editStory(story, editPostParams.message, false);
    replace(collection, edge, result.getFeedUnit());
    // The callback captures the collection, the edge and the pre-edit story, so a failure can put
    // the old story back in the same slot.
    androidThreadUtil.addCallback(composerPublishServiceHelper.editPost(editPostParams),
        new FutureCallback<Object>() {
          // On success the edit already in the collection is kept as it is.
          @Override
          public void onSuccess(@Nullable Object result) {
          }

          @Override
          public void onFailure(Throwable throwable) {
            // Restores only if that same collection is still subscribed. After unsubscribe, or a
            // subscribe to another collection, the failure is ignored.
            if (feedUnits == collection) {
              // Puts the captured pre-edit story back under the same edge's dedup key and notifies
              // the listener again.
              replace(collection, edge, story);
            }
          }
        });
  }

  private void replace(FeedUnitCollection collection, FeedEdge edge, FeedUnit unit) {
    // One update, keyed by the edge's dedup key, replaces the unit; the listener is then called
    // only if one is set.
    collection.applyUpdates(ImmutableList.of(new FeedUpdate(edge.getDedupKey(), unit)));
    if (dataChangeListener != null) {
      dataChangeListener.onDataChanged();
    }
  }
}
