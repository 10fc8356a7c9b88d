/*
 * Contract for a header view that combines a title with a like button whose state, animation and
 * click listener are set by the caller.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.view.View;

import javax.annotation.Nullable;

/**
 * A story header (its title line) with a button that likes the story's page.
 */
public interface LikableHeader extends CanShowHeaderTitle {
  void setLiked(boolean liked);

  /**
   * Shows the new like state with an animation.
   */
  void animateLike(boolean liked);

  void setLikeButtonListener(@Nullable View.OnClickListener listener);
}
