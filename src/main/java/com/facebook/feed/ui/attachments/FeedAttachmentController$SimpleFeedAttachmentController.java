/*
 * Controller that returns, for any attachment, the view type given to its constructor.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Shows every attachment of its style with one fixed view type.
 */
public class FeedAttachmentController$SimpleFeedAttachmentController
    implements FeedAttachmentController {
  /**
   * Fixed at construction. The same object comes back on every call, so callers can compare it by
   * identity.
   */
  private final AttachmentViewType viewType;

  public FeedAttachmentController$SimpleFeedAttachmentController(AttachmentViewType viewType) {
    this.viewType = viewType;
  }

  @Override
  public final AttachmentViewType getAttachmentViewType(GraphQLStoryAttachment attachment) {
    return viewType;
  }
}
