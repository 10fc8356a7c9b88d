/*
 * Toggles an attachment target's membership in the first collection it supports. bind offers
 * REMOVE when the target's containing list holds that collection's id, and ADD otherwise. A tap
 * builds the update params, flips to the opposite action, disables the button and hands the
 * request to the listener. The listener answers through onCollectionUpdateSucceeded or
 * onCollectionUpdateFailed. collection and offeredAction are the state shared by all these steps.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTimelineAppCollection;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;
import com.facebook.story.UpdateTimelineAppCollectionParams$Builder;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The "+" button of an attachment whose target can go into one of the viewer's timeline
 * collections. It offers ADD while the target is not in the collection ("+") and REMOVE once it is
 * ("✓"). A tap asks the request listener for the offered action, switches to the opposite one at
 * once and waits for the result: success enables it again, failure offers the asked action again.
 */
public class TimelineCollectionPlusButtonView extends TextView
    implements CollectionUpdateResultListener {
  private GraphQLStoryAttachment attachment;
  @Nullable private GraphQLTimelineAppCollection collection;
  private CollectionUpdateRequestListener requestListener;
  private CurationSurface curationSurface;
  /**
   * Stays ADD until the first bind or state update.
   */
  private UpdateTimelineAppCollectionParams$Action offeredAction =
      UpdateTimelineAppCollectionParams$Action.ADD;

  public TimelineCollectionPlusButtonView(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestUpdate();
      }
    });
  }

  public final void bind(GraphQLStoryAttachment attachment,
      CollectionUpdateRequestListener requestListener, CurationSurface curationSurface) {
    this.attachment = attachment;
    this.requestListener = requestListener;
    this.curationSurface = curationSurface;
    // The target is dereferenced without a check, so the attachment must have one.
    GraphQLNode target = attachment.getTarget();
    List<GraphQLTimelineAppCollection> supported = target.getViewerTimelineCollectionsSupported();
    // Only the first supported collection is used. A null or empty list leaves collection null,
    // which keeps the button disabled.
    this.collection = supported == null || supported.isEmpty() ? null : supported.get(0);
    updateCollectionState(collection, isInCollection(target, collection)
        ? UpdateTimelineAppCollectionParams$Action.REMOVE
        : UpdateTimelineAppCollectionParams$Action.ADD);
  }

  /** The request is done: the button takes taps again. */
  public final void reset() {
    setEnabled(true);
  }

  /** Shows the button offering the given action on the given collection. */
  public final void updateCollectionState(@Nullable GraphQLTimelineAppCollection collection,
      UpdateTimelineAppCollectionParams$Action action) {
    this.collection = collection;
    this.offeredAction = action;
    // Also disabled when the collection cannot take items, so a failure callback re-enables the
    // button only for a savable collection.
    setEnabled(collection != null && collection.isSavable());
    // The label shows what a tap will do: "+" adds, the check mark removes.
    setText(action == UpdateTimelineAppCollectionParams$Action.ADD ? "+" : "\u2713");
  }

  @Override
  public final void onCollectionUpdateSucceeded() {
    // Only re-enables the button; the label already shows the state set at tap time.
    reset();
  }

  @Override
  public final void onCollectionUpdateFailed(
      GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams$Action action) {
    // The listener passes back the collection and the action that failed, and the button offers
    // that action again. For example, a failed ADD turns the check mark back into "+".
    updateCollectionState(collection, action);
  }

  private void requestUpdate() {
    // Does nothing before bind or when there is no collection.
    if (collection == null || requestListener == null) {
      return;
    }
    // Copied first, because updateCollectionState below overwrites collection and offeredAction.
    GraphQLTimelineAppCollection requested = collection;
    UpdateTimelineAppCollectionParams$Action action = offeredAction;
    UpdateTimelineAppCollectionParams$Builder params = new UpdateTimelineAppCollectionParams$Builder()
        .setCollectionId(requested.getId())
        .setItemId(attachment.getTarget().getId())
        .setAction(action)
        .setCurationSurface(curationSurface)
        .setCurationMechanism(CurationMechanism.ADD_BUTTON)
        .setPrivacy(requested.getNewItemDefaultPrivacy().getLegacyGraphApiPrivacyJson())
        .setFromFeed(true);
    updateCollectionState(requested, action == UpdateTimelineAppCollectionParams$Action.ADD
        ? UpdateTimelineAppCollectionParams$Action.REMOVE
        : UpdateTimelineAppCollectionParams$Action.ADD);
    // Disabled after the flip, which may have enabled it, and before the listener call, so a
    // result delivered at once can still re-enable it.
    setEnabled(false);
    // Dispatches on the action offered before the tap, not on the one now shown.
    if (action == UpdateTimelineAppCollectionParams$Action.ADD) {
      requestListener.addToCollection(this, requested, params.build());
    } else {
      requestListener.removeFromCollection(this, requested, params.build());
    }
  }

  private static boolean isInCollection(
      GraphQLNode target, @Nullable GraphQLTimelineAppCollection collection) {
    // Membership is matched by id, not by object identity; a containing entry with a null id never
    // matches.
    List<GraphQLTimelineAppCollection> containing = target.getViewerTimelineCollectionsContaining();
    // With no collection or no containing list, the target counts as not in the collection, so the
    // button offers ADD.
    if (collection == null || containing == null) {
      return false;
    }
    for (GraphQLTimelineAppCollection c : containing) {
      if (c.getId() != null && c.getId().equals(collection.getId())) {
        return true;
      }
    }
    return false;
  }
}
