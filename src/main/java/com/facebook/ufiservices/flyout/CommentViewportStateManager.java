/*
 * Holds a single field, the deferred feedback. deferUpdate or setDeferredFeedback sets it, and the
 * getters read it.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.data.PagedCommentCollection;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Keeps the comment list from jumping under the viewer: feedback whose comments share none with
 * the comments already shown would swap out every row, so it is held back and handed out as the
 * next page of earlier comments when the viewer asks for them.
 */
public class CommentViewportStateManager {
  @Nullable private GraphQLFeedback deferredFeedback;

  /**
   * Whether the update with this feedback is held back; when it is, the feedback is kept as the
   * deferred one.
   */
  public final boolean deferUpdate(PagedCommentCollection collection, GraphQLFeedback feedback) {
    List<GraphQLComment> nodes = feedback.getCommentNodes();
    // An empty list, or a feedback without comments, never defers.
    if (collection.isEmpty() || nodes == null || nodes.isEmpty()) {
      // Returning false leaves any earlier deferred feedback in place; only setDeferredFeedback
      // replaces or clears it.
      return false;
    }
    // One shared comment is enough to apply the update. With A and B shown, feedback with B and C
    // is applied, while feedback with C and D is deferred.
    for (GraphQLComment comment : nodes) {
      if (collection.getCommentById(comment.getId()) != null) {
        return false;
      }
    }
    deferredFeedback = feedback;
    return true;
  }

  public final boolean hasDeferredFeedback() {
    return deferredFeedback != null;
  }

  @Nullable
  public final GraphQLFeedback getDeferredFeedback() {
    return deferredFeedback;
  }

  public final void setDeferredFeedback(@Nullable GraphQLFeedback feedback) {
    this.deferredFeedback = feedback;
  }
}
