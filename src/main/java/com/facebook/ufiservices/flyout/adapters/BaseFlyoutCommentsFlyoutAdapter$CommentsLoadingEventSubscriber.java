/*
 * A subscriber that applies the isLoading flag of a CommentsLoadingEvent to the adapter's
 * more-comments row.
 */
package com.facebook.ufiservices.flyout.adapters;

import com.facebook.content.event.FbEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentsLoadingEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentsLoadingEventSubscriber;

/**
 * Shows the adapter's "more comments" row as loading while a page is being fetched; when loading
 * ends the adapter counts as loaded and its rows are redrawn.
 */
class BaseFlyoutCommentsFlyoutAdapter$CommentsLoadingEventSubscriber
    extends FlyoutEvents$CommentsLoadingEventSubscriber {
  private final BaseFlyoutCommentsFlyoutAdapter adapter;

  BaseFlyoutCommentsFlyoutAdapter$CommentsLoadingEventSubscriber(
      BaseFlyoutCommentsFlyoutAdapter adapter, byte unused) {
    this.adapter = adapter;
  }

  @Override
  public final void onEvent(FbEvent event) {
    boolean isLoading = ((FlyoutEvents$CommentsLoadingEvent) event).isLoading;
    // The row may not exist yet. Even then, the loaded flag and the redraw below still happen.
    if (adapter.moreCommentsView != null) {
      adapter.moreCommentsView.setLoading(isLoading);
    }
    if (!isLoading) {
      // loaded is set only when loading ends and is never cleared here. Once any fetch finishes,
      // the adapter stays marked loaded.
      adapter.loaded = true;
      adapter.notifyDataSetChanged();
    }
  }
}
