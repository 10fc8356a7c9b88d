/*
 * Chooses one of two view types for each attachment by asking the shared PhotoGridProperties
 * whether the attachment is a photo grid.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * An album whose photos carry grid positions is laid out as a photo grid; any other album gets
 * the album view.
 */
class FeedBaseAttachmentControllers$AlbumAttachmentController implements FeedAttachmentController {
    final FeedBaseAttachmentControllers controllers;

    FeedBaseAttachmentControllers$AlbumAttachmentController(FeedBaseAttachmentControllers feedBaseAttachmentControllers) {
        this.controllers = feedBaseAttachmentControllers;
    }

    @Override
    public final AttachmentViewType getAttachmentViewType(GraphQLStoryAttachment attachment) {
        // A grid needs at least two sub-attachments, each a photo with positive row and column
        // spans. A single missing span sends the whole album to the album view.
        if (this.controllers.photoGridProperties.get().isPhotoGrid(attachment)) {
            return FeedBaseAttachmentViewTypes.PHOTO_GRID;
        }
        return FeedBaseAttachmentViewTypes.ALBUM;
    }
}
