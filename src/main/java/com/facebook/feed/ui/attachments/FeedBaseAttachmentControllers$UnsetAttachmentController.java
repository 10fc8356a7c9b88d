/*
 * Controller that decides only by whether the attachment has a URL, and hands the linked case to
 * the owning controllers' shared simpleController.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * An attachment without a known style: shown as a share when it links somewhere, else with the
 * view for unknown attachments.
 */
class FeedBaseAttachmentControllers$UnsetAttachmentController implements FeedAttachmentController {
    final FeedBaseAttachmentControllers controllers;

    FeedBaseAttachmentControllers$UnsetAttachmentController(FeedBaseAttachmentControllers feedBaseAttachmentControllers) {
        this.controllers = feedBaseAttachmentControllers;
    }

    @Override
    public final AttachmentViewType getAttachmentViewType(GraphQLStoryAttachment attachment) {
        // Any non-null URL counts. The simple controller then picks the view type, whatever the
        // attachment's other fields hold.
        if (attachment.getURL() != null) {
            return this.controllers.simpleController.getAttachmentViewType(attachment);
        }
        return FeedBaseAttachmentViewTypes.UNKNOWN;
    }
}
