/*
 * Chooses between the plain and nested share layouts for an attachment by inspecting the story
 * that contains the attachment's parent story.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLStoryAttachment;

class FeedBaseAttachmentControllers$ShareAttachmentController implements FeedAttachmentController {
    final FeedBaseAttachmentControllers controllers;

    FeedBaseAttachmentControllers$ShareAttachmentController(FeedBaseAttachmentControllers controllers) {
        this.controllers = controllers;
    }

    @Override // com.facebook.feed.ui.attachments.FeedAttachmentController
    public final AttachmentViewType getAttachmentViewType(GraphQLStoryAttachment attachment) {
        // Any missing link falls back to SHARE, whether there is no parent story or the parent
        // story has no parent. NESTED_SHARE is picked only when that outer story says it is a
        // nested share.
        if (attachment.getParentStory() == null || attachment.getParentStory().getParent() == null || !attachment.getParentStory().getParent().isNestedShare()) {
            return FeedBaseAttachmentViewTypes.SHARE;
        }
        return FeedBaseAttachmentViewTypes.NESTED_SHARE;
    }
}
