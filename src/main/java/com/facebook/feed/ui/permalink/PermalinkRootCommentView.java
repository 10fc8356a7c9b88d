/*
 * Renders the root comment at the top of a permalink thread, binding it through the base comment
 * view and then setting its background, padding and reply controls. setup must run before
 * bindComment, because bindComment dereferences both ViewStub fields and setup is what looks them
 * up. Clicks on the reply link and on like are not handled here; each is turned into a UFI event
 * and passed to publishEvent, and a like is published only when the bound comment can be liked.
 */
package com.facebook.feed.ui.permalink;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.util.event.UfiEvents$CommentButtonClickedEvent;
import com.facebook.feed.util.event.UfiEvents$RootCommentLikeClickedEvent;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Class responsible for displaying the root comment of a permalink.
 */
public class PermalinkRootCommentView extends BasePermalinkCommentView {

  private ViewStub replyLinkStub;
  private ViewStub replyBoxStub;

  public PermalinkRootCommentView(Context context) {
    super(context, null, BasePermalinkCommentView$ViewType.COMMENT_ROOT);
  }

  public final void bindComment(
      String storyFeedbackId,
      GraphQLComment comment,
      JsonNode graphNode,
      boolean isFirstComment) {
    super.bindComment(
        storyFeedbackId,
        comment,
        false,
        false,
        graphNode);

    // The first comment gets the top-of-permalink background, and any other root comment uses the
    // plain story background.
    if (isFirstComment) {
      setContainerBackground(R.drawable.feed_permalink_bg_top);
    } else {
      setContainerBackground(R.drawable.feed_story_bg);
    }

    updatePadding();
    GraphQLFeedback feedback =
        getComment().getFeedback();

    // Both stubs are hidden first so a recycled view never keeps a reply link from a comment bound
    // earlier. The link is shown again only when feedback exists, is commentable and the viewer
    // may comment, and the reply box stays hidden on every path.
    replyLinkStub.setVisibility(View.GONE);
    replyBoxStub.setVisibility(View.GONE);
    if (feedback != null && feedback.isCommentable() && feedback.getCanViewerComment()) {
      replyLinkStub.setVisibility(View.VISIBLE);
      TextView replyLink = (TextView) getView(R.id.ufiservices_flyout_comment_reply);
      replyLink.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Both constructor arguments are null, so subscribers get no comment or feedback from
          // this event.
          UfiEvents$CommentButtonClickedEvent event = new UfiEvents$CommentButtonClickedEvent(
              null,
              null);
          publishEvent(event);
        }
      });
    }
  }

  private void setContainerBackground(int drawableId) {
    // setBackground only exists from API level 16 (Jelly Bean), so older devices fall back to
    // setBackgroundDrawable.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
      containerView.setBackgroundDrawable(getResources().getDrawable(drawableId));
    } else {
      containerView.setBackground(getResources().getDrawable(drawableId));
    }
  }

  private View.OnClickListener likeClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // canLike is checked at click time against whatever comment is bound then, because this
      // single listener outlives each bind.
      if (getComment().canLike()) {
        publishEvent(new UfiEvents$RootCommentLikeClickedEvent(getStoryFeedbackId(), getComment()));
      }
    }
  };

  @Override
  protected View.OnClickListener getLikeCommentClickListener() {
    return likeClickListener;
  }

  @Override
  public void setIsPressed(boolean isPressed) {
    // Disabled
  }

  @Override
  public final void setup(Context context, BasePermalinkCommentView$ViewType viewType) {
    super.setup(context, viewType);
    // The null checks let repeated setup calls reuse the stubs found the first time.
    if (replyBoxStub == null) {
      replyBoxStub = (ViewStub) getView(R.id.comment_reply_box_stub);
    }
    if (replyLinkStub == null) {
      replyLinkStub = (ViewStub) getView(R.id.comment_reply_link_stub);
    }
  }
}
