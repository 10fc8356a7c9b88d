/*
 * Controller that picks between the inline and the full-screen-only video view types. It decides
 * again on every call, so it follows whatever isInlineVideoEnabled returns at that moment.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * A video plays in the story when inline video is on and the media has a playable url; else it
 * is shown to be opened full screen.
 */
class FeedBaseAttachmentControllers$VideoAttachmentController implements FeedAttachmentController {
    final FeedBaseAttachmentControllers controllers;

    FeedBaseAttachmentControllers$VideoAttachmentController(FeedBaseAttachmentControllers feedBaseAttachmentControllers, byte ignored) {
        this.controllers = feedBaseAttachmentControllers;
    }

    @Override
    public final AttachmentViewType getAttachmentViewType(GraphQLStoryAttachment attachment) {
        // Both checks must pass, and the inline check runs first. A playable attachment still gets
        // the full-screen-only view while inline video is off.
        if (this.controllers.isInlineVideoEnabled() && FeedBaseAttachmentControllers.hasPlayableMedia(attachment)) {
            return FeedBaseAttachmentViewTypes.INLINE_VIDEO;
        }
        return FeedBaseAttachmentViewTypes.VIDEO_FULL_SCREEN_ONLY;
    }
}
