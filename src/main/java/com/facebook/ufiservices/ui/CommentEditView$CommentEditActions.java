package com.facebook.ufiservices.ui;

import com.facebook.graphql.model.GraphQLComment;

/**
 * What the host of a comment editor does with it: save the edited text, and leave the editor.
 */
public interface CommentEditView$CommentEditActions {
  /** The user asked to save the comment with the new text (mentions encoded). */
  void onEditSubmitted(GraphQLComment comment, String newText);

  /** Editing ended, saved or cancelled. */
  void onEditFinished();
}
