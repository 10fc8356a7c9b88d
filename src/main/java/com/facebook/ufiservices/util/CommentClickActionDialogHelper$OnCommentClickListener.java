/*
 * Callbacks the comment action menu calls with the chosen comment, one per action; banUser also
 * gets the id the viewer acts as.
 */
package com.facebook.ufiservices.util;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Told which option of a comment's action menu the viewer chose.
 */
public interface CommentClickActionDialogHelper$OnCommentClickListener {
  void copyComment(GraphQLComment comment);

  void deleteComment(GraphQLComment comment);

  /** The viewer, acting as userId (a page), bans the comment's author. */
  void banUser(String userId, GraphQLComment comment);

  void editComment(GraphQLComment comment);

  void reportComment(GraphQLComment comment);

  /** Whether deleting asks for confirmation first; it does unless a listener says otherwise. */
  default boolean getShouldShowDeleteConfirmation(GraphQLComment comment) {
    // Listeners that delete without asking override this to return false.
    return true;
  }
}
