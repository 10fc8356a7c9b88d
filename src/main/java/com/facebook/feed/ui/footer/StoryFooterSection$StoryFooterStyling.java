/*
 * Each constant fixes three values at declaration, in constructor order: the visibility of the
 * feedback spacing, the visibility of the divider, and the self-adjusting-bounds flag.
 * shouldShowInsights combines the constant with the view style and the viewer context.
 */
package com.facebook.feed.ui.footer;

import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.feed.renderer.FeedUnitViewStyle;

/**
 * How a story's footer is drawn: which feedback view it holds, whether the spacing above it and
 * the divider show, and whether the view sets its own bounds (so no footer padding is added).
 */
public enum StoryFooterSection$StoryFooterStyling {
  EMPTY(View.GONE, View.GONE, true),
  DEFAULT_FEEDBACK(View.VISIBLE, View.VISIBLE, false),
  GROUPS_FEEDBACK(View.VISIBLE, View.VISIBLE, false),
  SUBSTORY_FEEDBACK(View.GONE, View.VISIBLE, false),
  PERMALINK_FEEDBACK(View.VISIBLE, View.VISIBLE, false),
  PAGE_FEEDBACK(View.VISIBLE, View.VISIBLE, false),
  FRIEND_STORY_FEEDBACK(View.VISIBLE, View.GONE, true),
  CONDENSED_FEEDBACK(View.GONE, View.GONE, true);

  public final int feedbackSpaceVisibility;
  public final int dividerVisibility;
  public final boolean hasSelfAdjustingBounds;

  StoryFooterSection$StoryFooterStyling(
      int feedbackSpaceVisibility, int dividerVisibility, boolean hasSelfAdjustingBounds) {
    this.feedbackSpaceVisibility = feedbackSpaceVisibility;
    this.dividerVisibility = dividerVisibility;
    this.hasSelfAdjustingBounds = hasSelfAdjustingBounds;
  }

  /**
   * The insights bar (reach of the post) is for whoever speaks as the page: a page viewer on a
   * page or permalink footer.
   */
  public final boolean shouldShowInsights(FeedUnitViewStyle viewStyle, ViewerContext viewerContext) {
    // A null or non-page viewer context never shows insights, whatever the styling.
    if (viewerContext == null || !viewerContext.isPageContext()) {
      return false;
    }
    // Example: DEFAULT_FEEDBACK with a page viewer shows insights only when the style is
    // NATIVE_PAGES_STORY, while PAGE_FEEDBACK shows them for any style.
    return this == PAGE_FEEDBACK
        || this == PERMALINK_FEEDBACK
        || viewStyle == FeedUnitViewStyle.NATIVE_PAGES_STORY;
  }
}
