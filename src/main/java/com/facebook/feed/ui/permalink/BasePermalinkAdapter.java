/*
 * Adapter for a permalink list whose rows are worked out from the subclass's two visibility flags
 * and the PagedCommentCollection. Row 0 is always the root, then the optional header rows, then
 * one row per comment; the load-more row goes before the comments in chronological order and after
 * them otherwise. firstCommentPosition is the pivot that getCount, getItem, getViewType and
 * getCommentView all use to turn a position into a comment index. getView draws header rows itself
 * as reusable TextViews and hands comment rows to the subclass's PermalinkCommentView. The
 * subclass must set rootItem before the likes or seen-by rows are drawn.
 */
package com.facebook.feed.ui.permalink;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ufiservices.data.PagedCommentCollection;

import javax.annotation.Nullable;

/**
 * The rows of a story's permalink: the story (the root), a row naming who likes it, a "seen by"
 * row, then its comments, with a row that loads more of them above (chronological order) or
 * below them. The subclass draws the root and says which of the two middle rows show.
 */
public abstract class BasePermalinkAdapter extends PermalinkAdapter {
  private final Context context;
  private final PagedCommentCollection comments;
  /**
   * Null until setRootItem runs; header rows read it, and getItem returns it for every non-comment
   * row.
   */
  @Nullable private GraphQLStory rootItem;
  /**
   * One listener serves both the top and the bottom more-comments rows; while it is null, clicks
   * on those rows do nothing.
   */
  @Nullable private View.OnClickListener moreCommentsClickListener;

  protected BasePermalinkAdapter(Context context, PagedCommentCollection comments, PermalinkAdapterUtil adapterUtil) {
    this.context = context;
    this.comments = comments;
  }

  protected abstract View getRootView(View convertView, ViewGroup parent);

  protected abstract PermalinkCommentView createCommentView(int position);

  /** The row naming who likes the root shows. */
  protected abstract boolean isRootVisible();

  /** The "seen by" row shows. */
  protected abstract boolean isLikesVisible();

  protected final Context getContext() {
    return context;
  }

  protected final void setRootItem(Feedbackable rootItem) {
    // The cast means a Feedbackable that is not a GraphQLStory fails here with a
    // ClassCastException.
    this.rootItem = (GraphQLStory) rootItem;
  }

  @Nullable
  protected final GraphQLStory getRootItem() {
    return rootItem;
  }

  protected final PagedCommentCollection getComments() {
    return comments;
  }

  /**
   * Reflects the collection at call time, so the row count changes as soon as a page load updates
   * hasMore.
   */
  protected final boolean shouldShowMoreComments() {
    return comments.hasMore();
  }

  protected final boolean isChronological() {
    return comments.getOrderType() == CommentOrderType.CHRONOLOGICAL_ORDER;
  }

  @Override
  public final void setMoreCommentsClickListener(@Nullable View.OnClickListener listener) {
    this.moreCommentsClickListener = listener;
  }

  /**
   * Counts the root row plus each visible header row plus the top load-more row. Example: both
   * flags true, more comments pending, chronological order gives 1 + 1 + 1 + 1 = 4, so comments
   * start at row 4.
   */
  private int firstCommentPosition() {
    return 1 + (isRootVisible() ? 1 : 0) + (isLikesVisible() ? 1 : 0)
        + (shouldShowMoreComments() && isChronological() ? 1 : 0);
  }

  /**
   * Example: comments start at 4 and there are 3 of them; position 6 gives 6 - 4 = 2, which equals
   * 3 - 1, so it is the last. With no comments, size - 1 is -1 and no row matches.
   */
  protected final boolean isLastComment(int position) {
    return position - firstCommentPosition() == comments.size() - 1;
  }

  @Override
  public int getCount() {
    // Adds the bottom load-more row only in non-chronological order. Example: first comment at 3
    // (both flags true, not chronological), 3 comments, more pending: 3 + 3 + 1 = 7 rows, the last
    // being the load-more row.
    return firstCommentPosition() + comments.size()
        + (shouldShowMoreComments() && !isChronological() ? 1 : 0);
  }

  @Override
  public Object getItem(int position) {
    int index = position - firstCommentPosition();
    // Header rows give a negative index and the bottom load-more row gives index size, so both
    // fall back to rootItem, which may be null.
    return index >= 0 && index < comments.size() ? comments.get(index) : rootItem;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /** The header rows; every other row is a comment. */
  protected PermalinkViewTypes getViewType(int position) {
    // Position 0 is the root row whatever the flags say.
    if (position == 0) {
      return PermalinkViewTypes.ROOT;
    }
    // next is advanced only when a flag is true, because the && stops before next++ otherwise; so
    // with the likes row hidden, the seen-by row takes position 1.
    int next = 1;
    if (isRootVisible() && position == next++) {
      return PermalinkViewTypes.LIKES;
    }
    if (isLikesVisible() && position == next++) {
      return PermalinkViewTypes.SEEN_BY;
    }
    // No next++ is needed here, since the comments that follow are placed through
    // firstCommentPosition.
    if (shouldShowMoreComments() && isChronological() && position == next) {
      return PermalinkViewTypes.MORE_COMMENTS_TOP;
    }
    // The bottom row sits just past the last comment. Example: comments start at 3 with 3
    // comments, so the bottom row is position 6.
    if (shouldShowMoreComments() && !isChronological() && position == firstCommentPosition() + comments.size()) {
      return PermalinkViewTypes.MORE_COMMENTS_BOTTOM;
    }
    // Comment rows fall through to UNKNOWN, which getItemViewType turns into COMMENT.
    return PermalinkViewTypes.UNKNOWN;
  }

  @Override
  public int getViewTypeCount() {
    // Counts every constant, UNKNOWN included, so every ordinal getItemViewType returns is below
    // this count, as ListView requires.
    return PermalinkViewTypes.values().length;
  }

  @Override
  public int getItemViewType(int position) {
    PermalinkViewTypes viewType = getViewType(position);
    // Comment rows report COMMENT, so recycled comment views are only offered back to comment
    // rows.
    return (viewType == PermalinkViewTypes.UNKNOWN ? PermalinkViewTypes.COMMENT : viewType).ordinal();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The view type is mapped back to the enum constant by its ordinal, which matches the ordinal
    // used in getItemViewType.
    switch (PermalinkViewTypes.values()[getItemViewType(position)]) {
      case ROOT:
        return getRootView(convertView, parent);
      case LIKES:
        // Needs rootItem to be set and to have a like sentence; nothing here checks for either.
        return getFeedbackRow(convertView,
            FeedStoryUtil.getLikeSentence(rootItem).get().getText(),
            feedbackIntent(false));
      case SEEN_BY:
        // The seen-by count serves both to pick the plural form and as the number shown in the
        // text.
        return getFeedbackRow(convertView,
            context.getResources().getQuantityString(R.plurals.groups_rows_feed_story_title_seen_by,
                rootItem.getSeenByCount(), rootItem.getSeenByCount()),
            feedbackIntent(true));
      case MORE_COMMENTS_TOP:
        return getMoreCommentsRow(convertView, R.string.ufiservices_load_previous_comments);
      case MORE_COMMENTS_BOTTOM:
        return getMoreCommentsRow(convertView, R.string.ufiservices_load_more_comments);
      default:
        return getCommentView(position, convertView);
    }
  }

  @Nullable
  private Intent feedbackIntent(boolean seenBy) {
    // Returns null without a root, without feedback or without a feedback id, which leaves the row
    // without a click action.
    GraphQLFeedback feedback = rootItem == null ? null : rootItem.getFeedback();
    if (feedback == null || feedback.getId() == null) {
      return null;
    }
    // Likes rows open the likers screen and seen-by rows open the seen-by screen, both keyed by
    // the feedback id.
    IFeedIntentBuilder intentBuilder = DefaultFeedIntentBuilder.getInstance(FbInjector.get(context));
    return seenBy ? intentBuilder.getSeenByIntent(feedback.getId()) : intentBuilder.createLikersIntent(feedback.getId());
  }

  private View getFeedbackRow(View convertView, CharSequence text, @Nullable final Intent intent) {
    // A recycled view is reused only when it is a TextView; anything else is replaced by a new
    // one.
    TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
    view.setText(text);
    PermalinkAdapterUtil.applyPadding(view);
    // The listener is always reset, so a recycled row does not keep the intent of the row it last
    // showed; a null intent clears it.
    view.setOnClickListener(intent == null ? null : new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        DefaultSecureContextHelper.getInstance(FbInjector.get(context)).startFacebookActivity(intent, clicked.getContext());
      }
    });
    return view;
  }

  private View getMoreCommentsRow(View convertView, int textResId) {
    // Same reuse rule as the feedback rows; only the text resource differs between the top and
    // bottom rows.
    TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
    view.setText(textResId);
    PermalinkAdapterUtil.applyPadding(view);
    view.setOnClickListener(moreCommentsClickListener);
    return view;
  }

  private View getCommentView(int position, View convertView) {
    // The comment index is the position minus the header rows, so the position must be a comment
    // row.
    GraphQLComment comment = comments.get(position - firstCommentPosition());
    // A recycled comment view is kept only when it has the card of this row (the last comment's
    // card closes the list).
    PermalinkCommentView view = convertView instanceof PermalinkCommentView
        && (((PermalinkCommentView) convertView).viewType == BasePermalinkCommentView$ViewType.COMMENT_LAST)
            == isLastComment(position)
        ? (PermalinkCommentView) convertView
        : createCommentView(position);
    // The feedback id is null when there is no root or the root has no feedback.
    String feedbackId = rootItem == null || rootItem.getFeedback() == null ? null : rootItem.getFeedback().getId();
    view.bindComment(feedbackId, comment, comments.isEditPending(comment), false, comment.getTrackingCodes());
    return view;
  }
}
