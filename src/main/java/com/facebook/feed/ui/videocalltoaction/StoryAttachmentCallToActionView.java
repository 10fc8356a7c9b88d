/*
 * Lays out a horizontal bar in code: a title that takes all the width left over, beside a
 * wrap-content action button. bind() fills the bar from one attachment. It hands the button's
 * click handling to the feed unit renderer, which it fetches from the injector on the first bind
 * and keeps after that.
 */
package com.facebook.feed.ui.videocalltoaction;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomLinearLayout;

/**
 * The call-to-action bar under a video attachment in feed: the attachment's title beside a button
 * titled by its link action, which opens that link. Inflated on first use by
 * StoryAttachmentCallToActionViewStub.
 */
public class StoryAttachmentCallToActionView extends CustomLinearLayout {
  private final TextView titleView;
  private final Button actionButton;
  private IFeedUnitRenderer feedUnitRenderer;

  public StoryAttachmentCallToActionView(Context context) {
    this(context, null);
  }

  public StoryAttachmentCallToActionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // Converts 8dp to pixels. On a screen with density 2, round(8 * 2) = 16 px of padding on every
    // side.
    int padding = Math.round(8 * getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);

    titleView = new TextView(context);
    titleView.setMaxLines(2);
    titleView.setEllipsize(TextUtils.TruncateAt.END);
    // Zero width with weight 1 gives the title every pixel the button does not take. A long title
    // wraps to two lines and ends in an ellipsis.
    addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

    actionButton = new Button(context);
    addView(actionButton,
        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  /** Shows the attachment's title and its link action; without an action the button is hidden. */
  public final void bind(GraphQLStoryAttachment attachment) {
    // Resolved lazily so the constructor needs no injector; later binds reuse the same renderer.
    if (feedUnitRenderer == null) {
      feedUnitRenderer = DefaultFeedUnitRenderer.getInstance(FbInjector.get(getContext()));
    }
    // Set before the action check, so the title updates even when the button ends up hidden.
    titleView.setText(attachment.getTitleOrEmpty());
    GraphQLStoryActionLink actionLink = attachment.getActionLink(
        new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
    if (actionLink == null) {
      actionButton.setVisibility(View.GONE);
      // Dropping the listener keeps a reused view from acting on the previous attachment's link.
      actionButton.setOnClickListener(null);
      return;
    }
    actionButton.setVisibility(View.VISIBLE);
    actionButton.setText(actionLink.getTitle());
    // This branch sets no listener of its own; any click behaviour comes from the renderer's
    // bindActionLink.
    feedUnitRenderer.bindActionLink(actionButton, attachment, actionLink);
  }
}
