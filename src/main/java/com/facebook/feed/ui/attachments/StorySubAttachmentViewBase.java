/*
 * A horizontal sub-attachment row that extends the share attachment view with a leave-app icon, an
 * optional sponsored label and a divider. When a usage summary sentence has text, it replaces the
 * subtitle. The show and hide methods toggle the divider and the sponsored label from outside, and
 * bindAttachmentContent handles everything else.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.common.util.StringUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;

public class StorySubAttachmentViewBase extends StoryAttachmentViewShare {
  protected final View leaveAppIconView;
  protected final TextView sponsoredView;
  protected final View dividerView;

  public StorySubAttachmentViewBase(Context context) {
    // Every public construction ends in the four-argument constructor, with a null AttributeSet
    // and the feed_story_subattachment_contents layout.
    this(context, (byte) 0);
  }

  private StorySubAttachmentViewBase(Context context, byte ignored) {
    this(context, (AttributeSet) null);
  }

  private StorySubAttachmentViewBase(Context context, AttributeSet attrs) {
    this(context, null, R.layout.feed_story_subattachment_contents);
  }

  private StorySubAttachmentViewBase(Context context, AttributeSet attrs, int contentLayout) {
    super(context, attrs, contentLayout);

    // SubStoryGalleryItemView looks up this id to zero the margins of the attachment view it
    // contains.
    setId(R.id.feed_story_attachment);
    setOrientation(HORIZONTAL);
    setClipChildren(true);
    setClipToPadding(true);

    setBackgroundResource(R.drawable.feed_generic_press_state_background_squared);

    leaveAppIconView = getView(R.id.story_attachment_leaveapp_icon);

    sponsoredView = (TextView) getView(R.id.story_attachment_sponsored);

    dividerView = getView(R.id.feed_story_subattachment_divider);

    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.SUB_ATTACHMENT);
    TrackingNodes.setTrackingNode(leaveAppIconView, TrackingNodes$TrackingNode.ACTION_ICON);
  }

  @Override
  public final void bindAttachmentContent(GraphQLStoryAttachment attachment) {
    super.bindAttachmentContent(attachment);
    // This runs after super.bindAttachmentContent, so it reads plusButtonView as the parent
    // binding leaves it. The icon shows only when the attachment opens outside the app and the
    // plus button is not visible.
    if (attachment.opensOutsideApp() &&
        plusButtonView.getVisibility() != View.VISIBLE) {
      leaveAppIconView.setVisibility(View.VISIBLE);
    } else {
      leaveAppIconView.setVisibility(View.GONE);
    }

    if (attachment.hasUsageSummary()) {
      GraphQLTextWithEntities socialText = null;
      // The social summary sentence takes priority over the global one. The subtitle is replaced
      // only when the chosen sentence has non-empty text; otherwise whatever the superclass set
      // stays.
      if (attachment.getTarget().getSocialUsageSummarySentence() != null) {
        socialText = attachment.getTarget().getSocialUsageSummarySentence();
      } else {
        socialText = attachment.getTarget().getGlobalUsageSummarySentence();
      }
      if (socialText != null && !StringUtil.isEmpty(socialText.getText())) {
        setSubTitleText(socialText.getText());
      }
    }
  }

  public final void showDivider() {
    dividerView.setVisibility(View.VISIBLE);
  }

  public final void hideDivider() {
    dividerView.setVisibility(View.GONE);
  }

  public final void showSponsored() {
    Context context = getContext();
    // The text is set again on every call, from the feed_sponsored string.
    sponsoredView.setText(context.getString(R.string.feed_sponsored));
    sponsoredView.setVisibility(View.VISIBLE);
  }

  public final void hideSponsored() {
    sponsoredView.setVisibility(View.GONE);
  }

  @Override
  public final void applyShadowSize(int nestingLevel) {
    // Never apply shadows to list children.
  }
}
