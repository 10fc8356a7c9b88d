package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * An action button shown beside an angora attachment (like a page, join an event, save, ...).
 */
public interface AngoraActionButton {
  /** Whether this button applies to the attachment. */
  boolean isEligible(GraphQLStoryAttachment attachment);

  /** Binds the attachment to view, making a new view when view is null; returns the bound view. */
  View bindView(View view, GraphQLStoryAttachment attachment, ViewGroup parentView);

  /** The class of the view bindView makes, so a view of it can be rebound. */
  Class<? extends View> getViewClass();

  /** Whether the button stays beside the attachment, set off from it by a divider. */
  boolean isPersistent();
}
