/*
 * One method lets a feed row view take a unit together with its style and render context.
 */
package com.facebook.feed.ui;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;

/**
 * A feed row view that shows a feed unit it is given; false means it could not show this one.
 */
public interface BindableFeedUnitView {
  /**
   * The unit arrives as an Object, so implementations must check its type themselves.
   */
  boolean bind(Object feedUnit, FeedUnitViewStyle style, boolean canHideMenuItems,
      boolean forceTitleExpand, StoryRenderContext storyRenderContext);
}
