/*
 * Reports a clash between two attachment styles as an unchecked exception, so no throws clause is
 * needed.
 */
package com.facebook.reaction.attachment.style;

/**
 * Thrown while building the mapper when two attachment styles claim the same GraphQL style.
 */
public class ReactionAttachmentStyleMapper$DuplicateStyleDefinitionException extends RuntimeException {
  ReactionAttachmentStyleMapper$DuplicateStyleDefinitionException(ReactionAttachmentStyleMapper mapper, byte ignored) {
    // The message names no style, so the exception does not record the clashing pair.
    super("Two reaction attachment styles are defined for the same GraphQL attachment style");
  }
}
