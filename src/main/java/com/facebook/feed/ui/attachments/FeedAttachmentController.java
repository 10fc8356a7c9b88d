/*
 * Strategy interface that maps one attachment to the AttachmentViewType that will create its view.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Picks the view type that shows an attachment of the style it is registered for.
 */
public interface FeedAttachmentController {
  AttachmentViewType getAttachmentViewType(GraphQLStoryAttachment attachment);
}
