/*
 * Lays out a comment's permalink as a list: row 0 is the comment, row 1 is the
 * load-earlier-replies row only while the reply collection reports more, and every later row maps
 * onto a reply in collection order. Every position-based method works through firstReplyPosition,
 * so the row count and offsets follow the collection's current state each time they are asked.
 * setComment and setFeedback swap in a new comment and refresh the list, but nothing in this class
 * calls notifyDataSetChanged when the replies change. The more row's click listener is set from
 * outside and is attached again on every bind.
 */
package com.facebook.feed.ui.permalink;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.data.PagedCommentCollection;

import javax.annotation.Nullable;

/**
 * The rows of a comment's permalink: the comment itself, then a row that loads the earlier
 * replies while there are more, then the replies fetched so far.
 */
public class CommentPermalinkAdapter extends PermalinkAdapter {
  /**
   * View type ids; they must stay between 0 and getViewTypeCount() - 1, which is 2, because
   * ListView uses them to pick recycled views.
   */
  private static final int TYPE_ROOT = 0;
  private static final int TYPE_MORE = 1;
  private static final int TYPE_REPLY = 2;

  private final Context context;
  /**
   * Its hasMore decides whether the more row exists, so both its size and its paging state drive
   * getCount and every offset.
   */
  private final PagedCommentCollection replies;
  /**
   * Not final because setComment replaces it; the root row and every reply row read it on each
   * bind.
   */
  private GraphQLComment comment;
  /**
   * While this is null, the more row has no click action.
   */
  @Nullable private View.OnClickListener moreCommentsClickListener;

  public CommentPermalinkAdapter(
      Context context, GraphQLComment comment, PagedCommentCollection replies, PermalinkAdapterUtil adapterUtil) {
    this.context = context;
    this.comment = comment;
    this.replies = replies;
  }

  public final void setComment(GraphQLComment comment) {
    this.comment = comment;
    // Refreshes every visible row, since each one binds with this comment's feedback id.
    notifyDataSetChanged();
  }

  @Override
  public final void setFeedback(Feedbackable feedback) {
    // Assumes this adapter is only given a GraphQLComment; any other Feedbackable throws
    // ClassCastException.
    setComment((GraphQLComment) feedback);
  }

  public final void setMoreCommentsClickListener(@Nullable View.OnClickListener listener) {
    this.moreCommentsClickListener = listener;
  }

  private boolean showsMoreRow() {
    return replies.hasMore();
  }

  private int firstReplyPosition() {
    // Example: with more replies pending, row 1 is the more row and reply 0 sits at row 2; with
    // none pending, reply 0 sits at row 1.
    return showsMoreRow() ? 2 : 1;
  }

  @Override
  public final int getCount() {
    // Example: 3 replies with hasMore true gives 2 + 3 = 5 rows; with no more pages it gives 4.
    return firstReplyPosition() + replies.size();
  }

  @Override
  public final Object getItem(int position) {
    if (position == 0) {
      return comment;
    }
    // The more row has no item behind it, so it returns null.
    return position < firstReplyPosition() ? null : replies.get(position - firstReplyPosition());
  }

  @Override
  public final long getItemId(int position) {
    // Ids follow positions, so when the more row appears or disappears, every reply's id shifts.
    return position;
  }

  @Override
  public final int getViewTypeCount() {
    return 3;
  }

  @Override
  public final int getItemViewType(int position) {
    if (position == 0) {
      return TYPE_ROOT;
    }
    return position < firstReplyPosition() ? TYPE_MORE : TYPE_REPLY;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // Computed once per bind and passed to both kinds of comment view; null when the comment has
    // no feedback.
    String feedbackId = comment.getFeedback() == null ? null : comment.getFeedback().getId();
    switch (getItemViewType(position)) {
      case TYPE_ROOT: {
        // A recycled view is reused only when it is already a root comment view; otherwise a new
        // one is built.
        PermalinkRootCommentView view = convertView instanceof PermalinkRootCommentView
            ? (PermalinkRootCommentView) convertView
            : new PermalinkRootCommentView(context);
        view.bindComment(feedbackId, comment, comment.getTrackingCodes(), true);
        return view;
      }
      case TYPE_MORE: {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(R.string.permalink_view_previous_replies);
        PermalinkAdapterUtil.applyPadding(view);
        // Set on every bind so that a recycled row picks up the current listener, including null.
        view.setOnClickListener(moreCommentsClickListener);
        return view;
      }
      default: {
        int index = position - firstReplyPosition();
        GraphQLComment reply = replies.get(index);
        // Example: with 3 replies, index 2 gets COMMENT_LAST and indexes 0 and 1 get
        // COMMENT_MIDDLE.
        BasePermalinkCommentView$ViewType viewType = index == replies.size() - 1
            ? BasePermalinkCommentView$ViewType.COMMENT_LAST
            : BasePermalinkCommentView$ViewType.COMMENT_MIDDLE;
        // A recycled reply view is reused only when its viewType matches. bindComment takes no
        // type, so a middle row can become the last row only through a new view.
        PermalinkCommentView view = convertView instanceof PermalinkCommentView
            && ((PermalinkCommentView) convertView).viewType == viewType
            ? (PermalinkCommentView) convertView
            : new PermalinkCommentView(context, viewType);
        // The edit-pending flag comes from the reply collection, not from the reply itself.
        view.bindComment(feedbackId, reply, replies.isEditPending(reply), false, reply.getTrackingCodes());
        return view;
      }
    }
  }
}
