/*
 * Guava Function that ignores the story passed in and returns the attachment given at
 * construction. AttachmentsPartDefinition creates one per handled attachment, so each mapped part
 * sees its own attachment even though every part is handed the same story.
 */
package com.facebook.feed.rows.sections;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Function;

/**
 * Maps any story to the attachment this function was created with.
 */
class AttachmentsPartDefinition$1 implements Function<GraphQLStory, GraphQLStoryAttachment> {
  final AttachmentsPartDefinition owner;
  final GraphQLStoryAttachment attachment;

  AttachmentsPartDefinition$1(AttachmentsPartDefinition owner,
                              GraphQLStoryAttachment attachment) {
    super();
    this.owner = owner;
    this.attachment = attachment;
  }

  @Override
  public GraphQLStoryAttachment apply(GraphQLStory input) {
    // The result depends only on the constructor argument, never on the input story.
    return getAttachment();
  }

  private GraphQLStoryAttachment getAttachment() {
    return attachment;
  }
}
