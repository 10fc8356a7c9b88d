/*
 * Binds a save toggle to an item and keeps the item's saved state in the saved field. That field
 * is reset from the item's flag on each bind and is written only by setSaved. A tap runs
 * toggleSave first and then any extra listener. toggleSave flips the shown state before posting an
 * ADD or REMOVE collection update. The callback rolls the state back after a service failure, but
 * only while the button still holds the same item, and reports every failure.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;
import com.facebook.story.UpdateTimelineAppCollectionParams$Builder;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The save toggle of an attachment whose item can be saved to the viewer's saved collection. It
 * reads "Save" or "Saved"; a tap flips it at once and sends the save or unsave to the server,
 * flipping back when the server fails.
 */
public class SaveButton extends TextView {
  private final GraphPostService graphPostService;
  private final AndroidThreadUtil threadUtil;
  private final FbErrorReporter errorReporter;
  private GraphQLNode item;
  private CurationSurface curationSurface;
  @Nullable private GraphQLStory parentStory;
  @Nullable private String saveContext;
  @Nullable private View.OnClickListener extraClickListener;
  /**
   * Mirrors the label and the selected state. toggleSave reads it to choose REMOVE when it is true
   * and ADD when it is false.
   */
  private boolean saved;

  public SaveButton(Context context) {
    super(context);
    // Dependencies come from the injector of the view's context, so the constructor needs nothing
    // but a Context.
    FbInjector injector = FbInjector.get(context);
    this.graphPostService = GraphPostService.getInstance(injector);
    this.threadUtil = DefaultAndroidThreadUtil.getInstance(injector);
    this.errorReporter = FbErrorReporterImpl.getInstance(injector);
    setGravity(Gravity.CENTER);
    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // toggleSave runs before the extra listener, so that listener already sees the flipped
        // state, or the old state if the item cannot be saved.
        toggleSave();
        if (extraClickListener != null) {
          extraClickListener.onClick(v);
        }
      }
    });
  }

  /**
   * Binds the item to save, the surface and story it is shown on, the server's save context, and
   * a listener that also hears each tap (may be null).
   */
  public final void bind(GraphQLNode item, CurationSurface curationSurface,
      @Nullable GraphQLStory parentStory, @Nullable String saveContext,
      @Nullable View.OnClickListener extraClickListener) {
    this.item = item;
    this.curationSurface = curationSurface;
    this.parentStory = parentStory;
    this.saveContext = saveContext;
    this.extraClickListener = extraClickListener;
    // Starts from the server's flag, so a reused button never keeps the previous item's state.
    setSaved(item.getHasViewerSaved());
  }

  private void setSaved(boolean saved) {
    this.saved = saved;
    // The label, the selected state and the field change together here, so the drawable and the
    // text always match saved.
    setText(saved ? R.string.accessibility_feed_app_collection_added
        : R.string.accessibility_feed_app_collection_add);
    setSelected(saved);
  }

  private void toggleSave() {
    // A tap before bind, or on an item without a savable collection, does nothing: no request is
    // sent and the state does not change.
    if (item == null || item.getSavedCollection() == null || !item.getSavedCollection().isSavable()) {
      return;
    }
    // Captured before the flip, so the request and the rollback both use the state from before the
    // tap. For example, wasSaved true sends REMOVE, shows Save, and on failure shows Saved again.
    final boolean wasSaved = saved;
    UpdateTimelineAppCollectionParams$Builder params = new UpdateTimelineAppCollectionParams$Builder()
        .setCollectionId(item.getSavedCollection().getId())
        .setItemId(item.getId())
        .setAction(wasSaved ? UpdateTimelineAppCollectionParams$Action.REMOVE
            : UpdateTimelineAppCollectionParams$Action.ADD)
        .setCurationSurface(curationSurface)
        .setCurationMechanism(CurationMechanism.TOGGLE_BUTTON)
        .setObjectType(item.getObjectType())
        .setPrivacy(item.getSavedCollection().getNewItemDefaultPrivacy().getLegacyGraphApiPrivacyJson())
        .setSaveContext(saveContext)
        .setFromFeed(true);
    // The parent story's cache id is sent only when both the story and its id are present;
    // otherwise no cache ids are set.
    if (parentStory != null && parentStory.getCacheId() != null) {
      params.setCacheIds(ImmutableList.of(parentStory.getCacheId()));
    }
    // Flipped before the request is sent, so the button answers at once; onServiceException undoes
    // it.
    setSaved(!wasSaved);
    // Kept so the callback can tell whether a later bind replaced the item while the request was
    // in flight.
    final GraphQLNode requestedItem = item;
    threadUtil.addCallback(graphPostService.updateTimelineAppCollection(params.build()),
        new OperationResultFutureCallback() {
          @Override
          protected void onSuccessfulResult(Object result) {
            // The button already shows the state the server now has.
          }

          @Override
          protected void onServiceException(ServiceException e) {
            // Only a button still showing the same item goes back to its old state.
            if (item == requestedItem) {
              setSaved(wasSaved);
            }
            // Reported even when the button now shows another item. The message names the
            // requested item, not the current one.
            errorReporter.report("SaveButton_save_failed",
                "Failed to " + (wasSaved ? "unsave" : "save") + " item " + requestedItem.getId() + ": " + e);
          }
        });
  }
}
