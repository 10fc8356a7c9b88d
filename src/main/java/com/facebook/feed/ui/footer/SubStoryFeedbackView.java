/*
 * Two-line feedback footer for sub-stories that uses its own layout and, after the parent binding,
 * indents the content and bling bar by the story's nesting depth.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLStory;

public class SubStoryFeedbackView extends TwoLineFeedbackView {
    /**
     * Shared by all instances; -1 means the dimension has not been read yet, so the resource is
     * looked up only on first use.
     */
    private static int blingBarPadding = -1;

    public SubStoryFeedbackView(Context context) {
      super(context, null);
    }

    @Override
    protected int getViewLayoutId() {
      return R.layout.feed_sub_story_two_line_feedback_view;
      }

  @Override
  public final void bindFeedback(
      Feedbackable feedbackable,
      FeedUnitViewStyle feedUnitViewStyle,
      StoryRenderContext storyRenderContext) {
    super.bindFeedback(feedbackable, feedUnitViewStyle, storyRenderContext);
    // Only stories carry a nesting level, so other Feedbackable inputs leave the margins
    // unchanged.
    if (feedbackable instanceof GraphQLStory) {
      setSubstoryMargins(feedStoryUtil.getNestingLevel((GraphQLStory) feedbackable));
    }
  }

  private void setSubstoryMargins(int substoryDepth) {
    int margin = FeedRenderUtils.getSpacing(context, substoryDepth);
    if (blingBarPadding < 0) {
      blingBarPadding = context.getResources()
          .getDimensionPixelSize(R.dimen.feed_bling_bar_padding);
    }

    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
    layoutParams.leftMargin = margin;
    layoutParams.rightMargin = margin;
    contentView.setLayoutParams(layoutParams);

    layoutParams = (ViewGroup.MarginLayoutParams) blingBarView.getLayoutParams();
    // The bling bar's margins are the spacing minus its padding: with spacing 24 and padding 8,
    // the content view gets 24 on each side and the bling bar gets 16.
    layoutParams.leftMargin = margin - blingBarPadding;
    layoutParams.rightMargin = margin - blingBarPadding;
    blingBarView.setLayoutParams(layoutParams);
  }
}
