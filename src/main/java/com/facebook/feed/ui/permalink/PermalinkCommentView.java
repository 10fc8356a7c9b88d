/*
 * A reply row that gives its base view a like click listener, which publishes a like event
 * carrying the story's feedback id and the bound comment.
 */
package com.facebook.feed.ui.permalink;

import android.content.Context;
import android.view.View;

import com.facebook.feed.util.event.UfiEvents$CommentLikeClickedEvent;

/**
 * A reply in a permalink list; its like link likes or unlikes the reply.
 */
public class PermalinkCommentView extends BasePermalinkCommentView {
  /**
   * Created once per view and returned on every request, so a click always reads the comment that
   * is bound when the click happens.
   */
  private final View.OnClickListener likeClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // A null or unlikable comment publishes nothing. This listener never changes the like state
      // itself; it only publishes the event.
      if (getComment() != null && getComment().canLike()) {
        publishEvent(new UfiEvents$CommentLikeClickedEvent(getStoryFeedbackId(), getComment()));
      }
    }
  };

  public PermalinkCommentView(Context context, BasePermalinkCommentView$ViewType viewType) {
    // No attributes are given, so the base view gets its settings from code alone.
    super(context, null, viewType);
  }

  @Override
  protected View.OnClickListener getLikeCommentClickListener() {
    return likeClickListener;
  }
}
