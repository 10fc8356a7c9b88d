/*
 * Receives the result of the related-videos fetch started by the delegate. It clears the
 * delegate's in-flight flag and looks up the video chaining unit for the root story. When that
 * unit is found, it fills the channel player with the tapped attachment followed by the suggested
 * videos and ends the player's loading state. A failure only clears the flag.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideoChainingFeedUnit;
import com.google.common.collect.ImmutableList;

import java.util.Map;

class VideoAttachmentDelegate$FetchRelatedVideosCallback extends OperationResultFutureCallback {
    final VideoAttachmentDelegate delegate;

    private VideoAttachmentDelegate$FetchRelatedVideosCallback(VideoAttachmentDelegate delegate) {
        this.delegate = delegate;
    }

    VideoAttachmentDelegate$FetchRelatedVideosCallback(VideoAttachmentDelegate delegate, byte ignored) {
        this(delegate);
    }

    @Override
    protected final void onSuccessfulResult(Object result) {
        OperationResult or = (OperationResult) result;
        // Cleared first, whether or not a usable unit comes back, so a later startFullscreen can
        // fetch again.
        this.delegate.isFetchingRelated = false;
        Map updatedCollectionsInfo = or.getResultMap();
        FeedUnit followUpFeedUnit = null;
        if (updatedCollectionsInfo != null) {
            // Results are keyed by root story id.
            followUpFeedUnit = (FeedUnit) updatedCollectionsInfo.get(this.delegate.rootStory.getId());
        }
        // Any other or missing unit leaves the channel as it is, still loading.
        if (followUpFeedUnit instanceof GraphQLVideoChainingFeedUnit) {
            // Replaces the list set when the channel opened; the tapped attachment stays first,
            // matching current item 0.
            this.delegate.channelPlayer.setItems(buildItems((GraphQLVideoChainingFeedUnit) followUpFeedUnit));
            this.delegate.channelPlayer.setIsLoading(false);
        }
    }

    private ImmutableList<GraphQLStoryAttachment> buildItems(GraphQLVideoChainingFeedUnit followUpFeedUnit) {
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.add(this.delegate.attachment);
        // Null suggestions or null nodes leave a one-item list holding only the tapped attachment.
        if (!(followUpFeedUnit.getSuggestedVideos() == null || followUpFeedUnit.getSuggestedVideos().getNodes() == null)) {
            builder.addAll(followUpFeedUnit.getSuggestedVideos().getNodes());
        }
        return builder.build();
    }

    protected final void onServiceException(ServiceException serviceException) {
        // Clears the flag so a later tap can retry; the channel keeps its loading state.
        this.delegate.isFetchingRelated = false;
    }
}
