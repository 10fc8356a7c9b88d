/*
 * Stacks the story's header, content, attached-story and footer sections vertically; they are
 * created once in the constructor and rebound for each story. bind fills every section from the
 * same style and render context and rejects anything that is not a story. The attached story's
 * visibility comes from a flag that expand and collapse set, but the flag takes effect only at the
 * next bind, so callers must set it before binding. setHasContentBelowStory goes straight to the
 * footer.
 */
package com.facebook.feed.ui.permalink;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.AttachedStoryView;
import com.facebook.feed.ui.BindableFeedUnitView;
import com.facebook.feed.ui.StoryContentView;
import com.facebook.feed.ui.StoryHeaderSection;
import com.facebook.feed.ui.api.IFeedUnitView;
import com.facebook.feed.ui.footer.StoryFooterSection;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.widget.CustomLinearLayout;

/**
 * The story at the top of its permalink: its header, its content, under them the story it shares
 * (shown expanded, or collapsed when that story can't be rendered), and its feedback footer.
 */
public class PermalinkStoryView extends CustomLinearLayout implements BindableFeedUnitView, IFeedUnitView {
  private final StoryHeaderSection headerSection;
  private final StoryContentView contentView;
  private final AttachedStoryView attachedStoryView;
  private final StoryFooterSection footerSection;
  /**
   * Starts expanded and survives binds, so a collapsed view stays collapsed for the next story
   * until expand is called.
   */
  private boolean attachedStoryExpanded = true;

  public PermalinkStoryView(Context context) {
    super(context);
    // Vertical, so the sections stack in the order they are added below.
    setOrientation(LinearLayout.VERTICAL);
    headerSection = new StoryHeaderSection(context);
    addView(headerSection);
    contentView = new StoryContentView(context);
    addView(contentView);
    attachedStoryView = new AttachedStoryView(context);
    addView(attachedStoryView);
    footerSection = new StoryFooterSection(context);
    footerSection.setOrientation(LinearLayout.VERTICAL);
    addView(footerSection);
    // The side padding goes on the whole stack, so every section is inset by the same margin.
    PermalinkAdapterUtil.applyPadding(this);
  }

  @Override
  public final boolean bind(Object feedUnit, FeedUnitViewStyle style, boolean canHideMenuItems,
      boolean forceTitleExpand, StoryRenderContext storyRenderContext) {
    if (!(feedUnit instanceof GraphQLStory)) {
      // Returning false tells the caller this view did not bind the unit; no section is touched.
      return false;
    }
    GraphQLStory story = (GraphQLStory) feedUnit;
    headerSection.bind(story, true, storyRenderContext);
    contentView.bindStory(story, style, storyRenderContext);
    if (story.getAttachedStory() != null) {
      attachedStoryView.bindStory(story.getAttachedStory(), style, storyRenderContext);
      // The expand or collapse flag is applied here, and only when the story shares another.
      attachedStoryView.setVisibility(attachedStoryExpanded ? View.VISIBLE : View.GONE);
    } else {
      // A story that shares nothing hides this section whatever the flag says, so a reused view
      // never shows the previous story's share.
      attachedStoryView.setVisibility(View.GONE);
    }
    footerSection.bind(story, style, storyRenderContext);
    return true;
  }

  @Override
  public final View getFeedUnitView(FeedUnit feedUnit) {
    // The whole view stands for any unit it is asked about.
    return this;
  }

  /** The shared story shows in full. */
  public final void expand() {
    // Visibility changes only when bind next runs.
    attachedStoryExpanded = true;
  }

  /** The shared story can't be rendered: it is left out. */
  public final void collapse() {
    attachedStoryExpanded = false;
  }

  /** Rows follow the story (likes, comments): its permalink footer sits right on them. */
  public final void setHasContentBelowStory(boolean hasContentBelowStory) {
    footerSection.setPermalinkFooterHasContent(hasContentBelowStory);
  }
}
