/*
 * Forwards the channel player's video events to the delegate that registered this listener, so
 * chained plays are logged against that delegate's own video.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.feed.ui.fullscreenvideoplayer.FullScreenChannelVideoPlayer;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

class VideoAttachmentDelegate$1 implements FullScreenChannelVideoPlayer.ChannelVideoEventsListener {
    final VideoAttachmentDelegate delegate;

    VideoAttachmentDelegate$1(VideoAttachmentDelegate videoAttachmentDelegate) {
        this.delegate = videoAttachmentDelegate;
    }

    @Override
    public final void onVideoEvent(GraphQLStoryAttachment attachment, VideoAnalytics$EventTriggerType eventTriggerType) {
        // The trigger type is dropped; only the attachment about to play feeds the depth logging
        // and increment.
        this.delegate.recordChainedPlayback(attachment);
    }
}
