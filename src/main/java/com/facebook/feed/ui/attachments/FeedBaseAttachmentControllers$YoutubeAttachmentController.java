/*
 * Maps a YouTube attachment to the video layout when fullscreen YouTube playback is enabled and
 * the attachment has a playable URL. Otherwise it defers to the shared simple controller.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLStoryAttachment;

class FeedBaseAttachmentControllers$YoutubeAttachmentController implements FeedAttachmentController {
    final FeedBaseAttachmentControllers controllers;

    private FeedBaseAttachmentControllers$YoutubeAttachmentController(FeedBaseAttachmentControllers feedBaseAttachmentControllers) {
        this.controllers = feedBaseAttachmentControllers;
    }

    /**
     * The byte argument only distinguishes this package-visible constructor from the private one
     * it forwards to; its value is ignored.
     */
    FeedBaseAttachmentControllers$YoutubeAttachmentController(FeedBaseAttachmentControllers feedBaseAttachmentControllers, byte ignored) {
        this(feedBaseAttachmentControllers);
    }

    @Override // com.facebook.feed.ui.attachments.FeedAttachmentController
    public final AttachmentViewType getAttachmentViewType(GraphQLStoryAttachment attachment) {
        // The fullscreen check runs first, so on a device with the player, exposure is logged for
        // every attachment, even ones without playable media. The fallback is the simple
        // controller built with SHARE.
        if (!this.controllers.isYoutubeFullscreenEnabled() || !FeedBaseAttachmentControllers.hasPlayableMedia(attachment)) {
            return this.controllers.simpleController.getAttachmentViewType(attachment);
        }
        return FeedBaseAttachmentViewTypes.VIDEO;
    }
}
