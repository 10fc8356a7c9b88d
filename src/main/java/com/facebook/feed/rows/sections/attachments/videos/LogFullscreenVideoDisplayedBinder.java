/*
 * On bind, passes the story's tracking codes, the video id and the sponsored flag to
 * VideoUtils.logAutoPlayDisplayed, together with a VideoDisplayedInfo owned by this binder. On
 * unbind, it resets that info. Because the info lives as long as the binder, each bind after an
 * unbind logs from a freshly reset record.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.video.settings.VideoAutoPlaySettingsChecker;
import com.facebook.feed.video.util.VideoUtils;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.analytics.VideoDisplayedInfo;
import com.facebook.video.engine.VideoLoggingUtils;

/**
 * Logs that a full-screen-only video was displayed in the feed, once each time its row is bound.
 * Such a video never plays in the feed, so it is logged as not auto-playable.
 */
public class LogFullscreenVideoDisplayedBinder extends BaseBinder<View> {
  private final GraphQLStoryAttachment attachment;
  private final VideoAttachmentDelegate delegate;
  private final VideoAutoPlaySettingsChecker autoPlaySettingsChecker;
  private final VideoLoggingUtils videoLoggingUtils;
  /**
   * Carries the display state between bind and unbind. There is one per binder, and it is never
   * shared.
   */
  private final VideoDisplayedInfo displayedInfo = new VideoDisplayedInfo();

  public LogFullscreenVideoDisplayedBinder(GraphQLStoryAttachment attachment,
      VideoAttachmentDelegate delegate, VideoAutoPlaySettingsChecker autoPlaySettingsChecker,
      VideoLoggingUtils videoLoggingUtils) {
    this.attachment = attachment;
    this.delegate = delegate;
    this.autoPlaySettingsChecker = autoPlaySettingsChecker;
    this.videoLoggingUtils = videoLoggingUtils;
  }

  @Override
  public final void bind(View view) {
    // The parent story may be null. In that case the tracking codes are passed as null and the
    // video counts as not sponsored.
    GraphQLStory story = attachment.getParentStory();
    VideoUtils.logAutoPlayDisplayed(displayedInfo, autoPlaySettingsChecker, false, false,
        videoLoggingUtils, story == null ? null : story.getTrackingCodes(),
        delegate.getVideo().getId(), story != null && story.isSponsored());
  }

  @Override
  public final void unbind(View view) {
    VideoUtils.resetDisplayed(displayedInfo);
  }
}
