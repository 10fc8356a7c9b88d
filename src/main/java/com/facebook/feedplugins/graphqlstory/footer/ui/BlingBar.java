/*
 * Contract for bling bar views, through which binders set the counts, height and expanded state
 * and reach the views that take clicks; the text styling methods come from
 * HasExperimentalBlingBarStyle.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.view.View;

/**
 * A story's bling bar: the like and comment counts shown above its footer, in a container that
 * can be expanded to show them or collapsed to a thin strip. Its text can be restyled.
 */
public interface BlingBar extends HasExperimentalBlingBarStyle {
  /**
   * In BlingBarView, collapsing hides both counts and expanding shows whichever count is above
   * zero.
   */
  void setIsExpanded(boolean isExpanded);

  void setLikes(int likesCount);

  void setComments(int commentsCount);

  /** Sets the bar's height in pixels. */
  void setHeight(int height);

  /** The view holding the counts; it takes the clicks and touches on the bar. */
  View getContainerView();

  /** The view showing the likes count. */
  View getLikersCountView();
}
