/*
 * Picks among the plain, large-image and flagged large-image share layouts, based on the
 * attachment's image, the story's flag state and extra story text.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;

class FeedBaseAttachmentControllers$ShareLargeImageAttachmentController implements FeedAttachmentController {
    final FeedBaseAttachmentControllers controllers;

    FeedBaseAttachmentControllers$ShareLargeImageAttachmentController(FeedBaseAttachmentControllers controllers) {
        this.controllers = controllers;
    }

    @Override // com.facebook.feed.ui.attachments.FeedAttachmentController
    public final AttachmentViewType getAttachmentViewType(GraphQLStoryAttachment attachment) {
        // Without media or an image there is nothing large to show, so the plain share layout is
        // used.
        if (attachment.getMedia() == null || attachment.getMedia().getImage() == null) {
            return FeedBaseAttachmentViewTypes.SHARE;
        }
        // The flag test comes before the explanation test, so a flagged story with an image gets
        // the flagged layout even when it has extra story text.
        if (FeedStoryUtil.isParentOrSelfFlagged(attachment.getParentStory())) {
            return FeedBaseAttachmentViewTypes.SHARE_LARGE_IMAGE_FLAGGED;
        }
        // The large image is used only when the parent story has neither a display explanation nor
        // a supplemental social story; either one drops back to SHARE.
        if (attachment.getParentStory().getDisplayExplanation() == null && attachment.getParentStory().getSupplementalSocialStory() == null) {
            return FeedBaseAttachmentViewTypes.SHARE_LARGE_IMAGE;
        }
        return FeedBaseAttachmentViewTypes.SHARE;
    }
}
