/*
 * An assisted provider. The attachment and the delegate come from the caller, while the autoplay
 * settings checker and the video logging helper are fetched through this provider, which
 * getInstance takes as its injector.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.feed.video.settings.VideoAutoPlaySettingsChecker;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.video.engine.VideoLoggingUtils;

/** Makes the binder that logs the display of one full-screen-only video. */
public class LogFullscreenVideoDisplayedBinderProvider
    extends AbstractAssistedProvider<LogFullscreenVideoDisplayedBinder> {
  public final LogFullscreenVideoDisplayedBinder createBinder(GraphQLStoryAttachment attachment,
      VideoAttachmentDelegate delegate) {
    return new LogFullscreenVideoDisplayedBinder(attachment, delegate,
        VideoAutoPlaySettingsChecker.getInstance(this), VideoLoggingUtils.getInstance(this));
  }
}
