/*
 * Each implementation pairs exactly one GraphQL attachment style with the handler for it.
 */
package com.facebook.reaction.attachment.style;

import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
import com.facebook.reaction.attachment.handler.ReactionAttachmentHandler;

/**
 * One reaction attachment style the client can show: the GraphQL style it answers for and the
 * handler that builds its views. Styles are multibound; ReactionAttachmentStyleMapper maps them.
 */
public interface ReactionAttachmentStyle {
  /**
   * Should differ from the value of every other bound style, since a shared value is what
   * DuplicateStyleDefinitionException reports.
   */
  GraphQLReactionStoryAttachmentsStyle getStyle();

  ReactionAttachmentHandler getHandler();
}
