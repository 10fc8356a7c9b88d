/*
 * Builds a reply view and then hides its background container, so the comment can sit inside
 * another card.
 */
package com.facebook.feed.ui.permalink;

import android.content.Context;
import android.view.View;

import com.facebook.R;

/**
 * A comment shown inside another card (e.g. under a story in the feed) rather than as a card of a
 * permalink list: the comment's own card background is not drawn.
 */
public class PermalinkCommentViewWithoutBackground extends PermalinkCommentView {
  public PermalinkCommentViewWithoutBackground(Context context, BasePermalinkCommentView$ViewType viewType) {
    super(context, viewType);
    View background = getView(R.id.permalink_comment_container_background);
    // A layout without this container leaves the view unchanged.
    if (background != null) {
      // INVISIBLE rather than GONE keeps the background's space in the layout.
      background.setVisibility(View.INVISIBLE);
    }
  }
}
