/*
 * Turns a story and its paged comments into list rows for a permalink screen, with the story in
 * row 0. bindStory chooses the root item: when the story wraps an attached story, the attached one
 * becomes the root and the outer story is kept in the story field. Otherwise the story itself is
 * the root and the field is cleared. getViewType maps positions to row kinds, and getView sends
 * hidden roots to a HiddenStoryView while the base adapter handles every other row. When the story
 * is hidden or shown in news feed style, the list shrinks to that single root row.
 */
package com.facebook.feed.ui.permalink;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.HiddenStoryView;
import com.facebook.feed.ui.api.IFeedUnitView;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.FeedTrackable;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.inject.FbInjector;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.google.common.base.Preconditions;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

/**
 * ListAdapter responsible for rendering the Ufi.
 * This includes the story, if available, and likes / comments / seen by
 */
public class StoryPermalinkAdapter<T extends Feedbackable & FeedTrackable>
    extends BasePermalinkAdapter {
  /**
   * This field is non-null only when the bound story has an attached story, and in that case
   * getDisplayedStory renders this outer story instead of the root item.
   */
  private GraphQLStory story;

  private final IFeedUnitRenderer feedUnitRenderer;
  private final FeedStoryUtil feedStoryUtil;
  private final BaseFeedStoryMenuHelper storyMenuHelper;
  private final FeedUnitViewStyle viewStyle;
  /**
   * This is the same object passed to the base constructor, kept here so the row visibility checks
   * below can reach it.
   */
  private final PermalinkAdapterUtil adapterUtil2;

  public StoryPermalinkAdapter(
      Context context,
      GraphQLStory story,
      PagedCommentCollection comments,
      FeedUnitViewStyle viewStyle,
      BaseFeedStoryMenuHelper storyMenuHelper,
      PermalinkAdapterUtil adapterUtil) {
    super(context, comments, adapterUtil);

    adapterUtil2 = adapterUtil;
    // bindStory runs before the injected fields below are assigned, which works because it touches
    // only the story field and the root item.
    bindStory(story);

    FbInjector injector = FbInjector.get(context);
    feedUnitRenderer = (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injector);
    feedStoryUtil = FeedStoryUtil.getInstance(injector);
    this.storyMenuHelper = storyMenuHelper;
    this.viewStyle = viewStyle;
  }

  @Override
  public final void setFeedback(Feedbackable feedback) {
    Preconditions.checkNotNull(feedback);
    // The cast assumes every feedback handed to this adapter is a GraphQLStory; anything else
    // throws ClassCastException.
    bindStory((GraphQLStory) feedback);
    notifyDataSetChanged();
  }

  private void bindStory(GraphQLStory story) {
    Preconditions.checkNotNull(story);
    if (story.hasAttachedStory()) {
      this.story = story;
      setRootItem((T) story.getAttachedStory());
    } else {
      this.story = null;
      setRootItem((T) story);
    }
  }

  /**
   * Only the root row is counted when the story is hidden or shown in news feed style.
   */
  @Override
  public int getCount() {
    if (!isStoryHidden() && viewStyle != FeedUnitViewStyle.NEWSFEED_STORY) {
      return super.getCount();
    } else {
      return 1;
    }
  }

  @Override
  protected final PermalinkCommentView createCommentView(int position) {
    // Only the last comment position gets COMMENT_LAST, and every other position gets
    // COMMENT_MIDDLE.
    return new PermalinkCommentView(
        getContext(),
        isLastComment(position)
            ? BasePermalinkCommentView$ViewType.COMMENT_LAST
            : BasePermalinkCommentView$ViewType.COMMENT_MIDDLE);
  }

  @Override
  protected final View getRootView(View convertView, ViewGroup parent) {
    return getStoryView(convertView, parent);
  }

  private View getHiddenStoryView(View convertView, ViewGroup parent) {
    // The unchecked cast relies on the list recycling only views of the same item view type, and
    // getItemViewType gives hidden roots their own type.
    HiddenStoryView hiddenStoryView = (HiddenStoryView) convertView;
    if (hiddenStoryView == null) {
      hiddenStoryView = new HiddenStoryView(parent.getContext());
      convertView = hiddenStoryView;
    }
    hiddenStoryView.bind(getRootItem(), NegativeFeedbackExperienceLocation.PERMALINK);
    feedUnitRenderer.render(getRootItem(), convertView, parent, viewStyle, false,
        StoryRenderContext.PERMALINK);
    return convertView;
  }

  private View getStoryView(View convertView, ViewGroup parent) {
    // get in-scope graphql story that is displayed in the story view
    GraphQLStory story = getDisplayedStory();
    // A HiddenStoryView never arrives here, because hidden roots are routed by getView before the
    // base adapter asks for the root view.
    PermalinkStoryView permalink = (PermalinkStoryView) convertView;

    if (permalink == null) {
      permalink = new PermalinkStoryView(parent.getContext());
      convertView = permalink;
    }

    // update the view depending on whether the story is renderable or not
    if (story.getAttachedStory() != null) {
      if (feedStoryUtil.isRenderableStory(story)) {
        permalink.expand();
      } else {
        permalink.collapse();
      }
    }

    boolean hasMenu = false;
    // A menu is offered only when the view is an IFeedUnitView and a root item exists; otherwise
    // hasMenu stays false.
    if (convertView instanceof IFeedUnitView && getRootItem() != null) {
      hasMenu = storyMenuHelper.canShowMenu(getRootItem(), (IFeedUnitView) permalink);
    }

    // bind the story
    StoryRenderContext storyRenderContext = StoryRenderContext.PERMALINK;
    // The story counts as having content below when any row follows it: a more-comments link, at
    // least one comment, or the row gated by isRootVisible.
    boolean hasContentBelowStory =
        shouldShowMoreComments() ||
        !getComments().isEmpty() ||
        isRootVisible();

    // News feed style renders as in the feed and never has content below, which matches getCount
    // returning only the root row in that style.
    if (viewStyle == FeedUnitViewStyle.NEWSFEED_STORY) {
      storyRenderContext = StoryRenderContext.NEWSFEED;
      hasContentBelowStory = false;
    }

    feedUnitRenderer.render(story, convertView, parent, viewStyle, hasMenu, storyRenderContext);
    permalink.setHasContentBelowStory(hasContentBelowStory);

    return convertView;
  }

  private boolean isStoryHidden() {
    // Any visibility other than VISIBLE counts as hidden, and it is read from the outer story when
    // there is one.
    return getDisplayedStory().getStoryVisibility() != HideableUnit$StoryVisibility.VISIBLE;
  }

  private GraphQLStory getDisplayedStory() {
    // This falls back to the root item whenever story is null, which is every case where the bound
    // story had no attached story.
    return story != null && story.hasAttachedStory() ? story :
        getRootItem();
  }

  @Override
  protected final boolean isRootVisible() {
    // Despite its name, this decides whether the LIKES row is shown, while isLikesVisible below
    // decides the SEEN_BY row.
    return adapterUtil2.shouldShowLikes(getRootItem());
  }

  @Override
  protected final boolean isLikesVisible() {
    return adapterUtil2.shouldShowSeenBy(getRootItem());
  }

  @Override
  protected final PermalinkViewTypes getViewType(int position) {
    if (position == 0) {
      if (isStoryHidden()) {
        return PermalinkViewTypes.HIDDEN_ROOT;
      }
      return PermalinkViewTypes.ROOT;
    }

    // Example: with both the likes and seen-by rows visible, position 1 is LIKES and nextPosition
    // is 2, so position 2 is SEEN_BY. nextPosition then becomes 3, and with 5 comments in
    // non-chronological order the bottom more-comments row sits at 3 + 5 = 8. Without likes,
    // nextPosition starts at 1, so seen-by takes position 1.
    int nextPosition = isRootVisible() ? 1 : 0;
    nextPosition += 1; // Account for the root row

    if (position == 1 && isRootVisible()) {
      return PermalinkViewTypes.LIKES;
    }

    if (position == nextPosition && isLikesVisible()) {
      return PermalinkViewTypes.SEEN_BY;
    }

    nextPosition += isLikesVisible() ? 1 : 0;
    if (position == nextPosition && shouldShowMoreComments() && isChronological()) {
      return PermalinkViewTypes.MORE_COMMENTS_TOP;
    }

    if (position == (nextPosition + getComments().size()) &&
        shouldShowMoreComments() && !isChronological()) {
      return PermalinkViewTypes.MORE_COMMENTS_BOTTOM;
    }

    // Comment rows and any other unmatched positions land here as UNKNOWN.
    return PermalinkViewTypes.UNKNOWN;
  }

  @Override
  public int getItemViewType(int position) {
    PermalinkViewTypes viewType = getViewType(position);

    // getView indexes PermalinkViewTypes.values() with whatever this returns, so the base type
    // must also be an ordinal of that enum.
    if (viewType == PermalinkViewTypes.HIDDEN_ROOT) {
      return PermalinkViewTypes.HIDDEN_ROOT.ordinal();
    }
    return super.getItemViewType(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    PermalinkViewTypes viewType = PermalinkViewTypes.values()[getItemViewType(position)];
    switch (viewType) {
      case HIDDEN_ROOT:
        return getHiddenStoryView(convertView, parent);
      default:
        return super.getView(position, convertView, parent);
    }
  }
}
