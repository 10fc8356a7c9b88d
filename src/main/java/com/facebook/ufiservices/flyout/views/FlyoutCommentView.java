/*
 * Renders one comment into four text views, found by id in the layout that getLayoutId names. bind
 * is the flyout's entry point: it records the spam flag and then calls bindComment, which fills
 * the author, body, posting status and highlight and finally calls updateAttachments with that
 * flag. The spam flag lives in a field, so it persists across later bindComment calls until the
 * next bind.
 */
package com.facebook.ufiservices.flyout.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.ufiservices.cache.PendingFeedback;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;
import com.facebook.ufiservices.ui.FbCommentView;
import com.facebook.widget.CustomLinearLayout;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * One comment row of a flyout: author, text, the first attachment's title, and a "posting" line
 * while the comment is still being sent. A comment marked as spam is dimmed and shows no
 * attachment. Surfaces that show more extend it and give their own layout, which holds the same
 * ids.
 */
public class FlyoutCommentView extends CustomLinearLayout implements FbCommentView {
  /**
   * Alpha applied to the body of a spam comment; non-spam bodies are reset to fully opaque.
   */
  private static final float SPAM_ALPHA = 0.5f;

  protected final UFIFlyoutFragment$FlyoutType flyoutType;
  protected GraphQLComment comment;
  private boolean markedAsSpam;
  private final TextView authorView;
  private final TextView bodyView;
  private final TextView attachmentView;
  private final TextView statusView;

  public FlyoutCommentView(Context context, UFIFlyoutFragment$FlyoutType flyoutType) {
    super(context);
    this.flyoutType = flyoutType;
    setOrientation(VERTICAL);
    // Called from the constructor, so an override runs before the subclass's own fields are
    // assigned and must return its layout id without relying on them.
    setContentView(getLayoutId());
    this.authorView = (TextView) getView(R.id.comment_author);
    this.bodyView = (TextView) getView(R.id.comment_body);
    this.attachmentView = (TextView) getView(R.id.flyout_comment_attachment);
    this.statusView = (TextView) getView(R.id.flyout_comment_status);
  }

  protected int getLayoutId() {
    return R.layout.flyout_comment_view;
  }

  /**
   * Binds a row; pendingFeedback is the comment's entry in the pending cache while it is being
   * posted. The flyout's lists lay replies out like top-level comments; a featured comment is
   * highlighted.
   */
  public final void bind(GraphQLComment comment, @Nullable PendingFeedback pendingFeedback,
      boolean isSpam, boolean isPending, @Nullable JsonNode extras) {
    this.markedAsSpam = isSpam;
    // A row counts as pending when the caller says so or when a pending-cache entry exists; for
    // example, isPending false with a non-null entry still shows the status line.
    bindComment(comment, isPending || pendingFeedback != null, false, comment.isFeatured(), extras);
  }

  public void bindComment(GraphQLComment comment, boolean isPending, boolean isReply,
      boolean isHighlighted, @Nullable JsonNode extras) {
    this.comment = comment;
    authorView.setText(comment.getAuthorName());
    // A comment with no body shows empty text instead of failing.
    bodyView.setText(comment.getBody() == null ? null : comment.getBody().getText());
    // Only the body is dimmed for spam; the author line stays fully opaque.
    bodyView.setAlpha(markedAsSpam ? SPAM_ALPHA : 1f);
    statusView.setVisibility(isPending ? View.VISIBLE : View.GONE);
    setSelected(isHighlighted);
    // Reads markedAsSpam, which only bind sets, so a direct bindComment call reuses the flag from
    // the last bind.
    updateAttachments(markedAsSpam);
  }

  /** True when this row already shows the given comment, so it need not be bound again. */
  protected boolean handleComment(GraphQLComment comment) {
    // Compares by reference, so an equal but separate comment object counts as new; the field is
    // replaced either way.
    boolean alreadyBound = comment == this.comment;
    this.comment = comment;
    return alreadyBound;
  }

  protected void updateAttachments(boolean hideAttachments) {
    GraphQLStoryAttachment attachment = comment.hasAttachments() ? comment.getFirstAttachment() : null;
    // Hidden when there is no attachment, when the spam flag asks to hide it, or when the first
    // attachment has no title.
    if (attachment == null || hideAttachments || attachment.getTitle() == null) {
      attachmentView.setVisibility(View.GONE);
    } else {
      attachmentView.setText(attachment.getTitle());
      attachmentView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void setText(String fbCommentText) {
    // Replaces only the displayed body; the bound comment object is not changed.
    bodyView.setText(fbCommentText);
  }

  @Override
  public void setIsPressed(boolean isPressed) {
    setPressed(isPressed);
  }
}
