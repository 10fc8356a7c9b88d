/*
 * Renders a vertical list of comment views, one for each comment in a story's search result
 * decoration, with a divider line drawn across the top. Dependencies come from the injector tied
 * to the view's context during construction, before bindStory can use them. bindStory checks the
 * list, sets margins for the story's nesting level, grows or shrinks the children to match the
 * list, then binds comment i to child i. Child views are taken from and returned to a shared
 * recyclable view pool.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.facebook.R;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.ui.permalink.BasePermalinkCommentView$ViewType;
import com.facebook.feed.ui.permalink.PermalinkCommentViewWithoutBackground;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Used when search results-specific comments are provided.
 */
@Deprecated
public class StoryFooterCommentsSection extends CustomLinearLayout implements DepthAwareView {
  private Context context;

  private RecyclableViewPoolManager recyclableViewPoolManager;
  private FeedRenderUtils feedRenderUtils;
  private FeedStoryUtil feedStoryUtil;

  private Paint dividerPaint;

  public StoryFooterCommentsSection(Context context) {
    super(context, null);
    initialize(context);
  }

  private void initialize(Context context) {
    this.context = context;
    injectView(this);
    setOrientation(VERTICAL);
    dividerPaint = new Paint();
    // dispatchDraw uses this paint for the top line.
    dividerPaint.setColor(this.context.getResources().getColor(R.color.feed_feedback_divider_color));
  }

  @Inject
  private void injectDependencies(
      RecyclableViewPoolManager recyclableViewPoolManager,
      FeedRenderUtils feedRenderUtils,
      FeedStoryUtil feedStoryUtil) {
    this.recyclableViewPoolManager = recyclableViewPoolManager;
    this.feedRenderUtils = feedRenderUtils;
    this.feedStoryUtil = feedStoryUtil;
  }

  public final void bindStory(GraphQLStory story) {
    // Throws NullPointerException with this message if the comment list is null;
    // getSearchResultDecoration must also be non-null, or the getComments call itself fails.
    Preconditions.checkNotNull(story.getSearchResultDecoration().getComments(),
        "A null list of comments is not valid.");
    applyStoryMargin(feedStoryUtil.getNestingLevel(story));

    ImmutableList<GraphQLComment> comments = story.getSearchResultDecoration().getComments();
    adjustCommentViews(comments.size());

    // After adjustCommentViews the child count equals comments.size(), and each child is cast to
    // the comment view type, so no other kind of child may be added to this layout.
    for (int i = 0; i < comments.size(); i++) {
      GraphQLComment comment = comments.get(i);
      PermalinkCommentViewWithoutBackground commentView =
          (PermalinkCommentViewWithoutBackground) this.getChildAt(i);
      commentView.bindComment(comment.getId(), comment, false, false, null);
    }
  }

  /**
   * Adds or recycles comment views so that there is exactly one child view per comment.
   */
  private void adjustCommentViews(int numComments) {
    // With 2 children and 5 comments this adds 3 views; with 5 children and 2 comments the while
    // loop recycles the last 3, working from the end so earlier indexes keep their positions.
    for (int i = getChildCount(); i < numComments; i++) {
      addCommentView();
    }
    while (getChildCount() > numComments) {
      recycleCommentView((PermalinkCommentViewWithoutBackground) this.getChildAt(getChildCount() - 1));
    }
  }

  private void addCommentView() {
    PermalinkCommentViewWithoutBackground view =
        recyclableViewPoolManager.obtainView(PermalinkCommentViewWithoutBackground.class);

    // A pooled view is reattached at the end using its existing layout params; a null result from
    // the pool means a new comment view is built instead.
    if (view != null) {
      attachRecyclableViewToParent(view, getChildCount(), view.getLayoutParams());
    } else {
      addView(new PermalinkCommentViewWithoutBackground(context, BasePermalinkCommentView$ViewType.COMMENT_MIDDLE));
    }
  }

  private void recycleCommentView(PermalinkCommentViewWithoutBackground view) {
    recyclableViewPoolManager.recycleView(PermalinkCommentViewWithoutBackground.class, view, this);
  }

  private void applyStoryMargin(int nestingLevel) {
    // Only the nesting level varies; the extra margin passed is always zero.
    int margin = 0;
    feedRenderUtils.applyMargins(context, this, nestingLevel, margin);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Drawing after super puts the line over any child content at the top edge.
    super.dispatchDraw(canvas);
    // Draw a divider line along the top edge

    canvas.drawLine(0, 0, getWidth(), 0, dividerPaint);
  }

  private static <T extends View> void injectView(T view) {
    inject(view, view.getContext());
  }

  /**
   * Assumes the instance is a StoryFooterCommentsSection; the cast fails for any other object.
   */
  private static void inject(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    StoryFooterCommentsSection targetInstance = (StoryFooterCommentsSection) instance;
    targetInstance.injectDependencies(
      RecyclableViewPoolManager.getInstance(injector),
      FeedRenderUtils.getInstance(injector),
      FeedStoryUtil.getInstance(injector));
  }
}
