/*
 * Subscribes two actions on the binder context under a single key built from the attachment: one
 * for VideoStreamCompleteInFeedEvent and one for ExitFullscreenVideoEvent. Both events compute
 * their key with ExitFullscreenVideoEvent.createKey, so only events posted for the same attachment
 * reach this row's actions. Each action receives this binder, and through it the definition and
 * the attachment.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.SponsorshipVideoAttachmentBottomView;
import com.facebook.feed.rows.sections.attachments.videos.events.ExitFullscreenVideoEvent;
import com.facebook.feed.rows.sections.attachments.videos.events.VideoStreamCompleteInFeedEvent;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Follows the attachment's video: its label is hidden when the video completes in the feed and
 * shown again when the video leaves full screen.
 */
class SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder
    extends BaseBinder<SponsorshipVideoAttachmentBottomView> {
  /**
   * Not private: both fields are visible to the package, where the subscribed actions that receive
   * this binder live.
   */
  final SponsorshipVideoAttachmentBottomPartDefinition definition;
  final GraphQLStoryAttachment attachment;

  SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder(
      SponsorshipVideoAttachmentBottomPartDefinition definition, GraphQLStoryAttachment attachment) {
    this.definition = definition;
    this.attachment = attachment;
  }

  @Override
  public final void attachContext(BinderContext binderContext) {
    // createKey is @Nullable. Whatever it returns, null or not, is used as the key for both
    // subscriptions.
    String key = ExitFullscreenVideoEvent.createKey(attachment);
    binderContext.subscribe(VideoStreamCompleteInFeedEvent.class, key,
        new SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoStreamCompleteAction(this, (byte) 0));
    binderContext.subscribe(ExitFullscreenVideoEvent.class, key,
        new SponsorshipVideoAttachmentBottomPartDefinition$SponsorshipLabelVideoEventBinder$SponsorshipLabelOnVideoExitFullscreenAction(this, (byte) 0));
  }
}
