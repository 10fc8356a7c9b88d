/*
 * setVisibility matches View's own method, so a View subclass implements it without extra code.
 */
package com.facebook.ufiservices.ui;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * A view that shows the attachment of a comment (a photo, sticker or link).
 */
public interface CommentAttachmentView {
  void bindAttachment(GraphQLStoryAttachment attachment);

  void setVisibility(int visibility);
}
