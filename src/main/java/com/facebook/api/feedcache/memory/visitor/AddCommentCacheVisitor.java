/*
 * Built for each posted comment. It reports the feedback id as its only tag, so a cache hands it
 * just the entries that hold that feedback. Visit passes each entry through a transformer over
 * GraphQLFeedback. Matching feedback gets the comment added through FeedbackMutator, unless its
 * comment list is frozen, in which case only the comment count is raised.
 */
package com.facebook.api.feedcache.memory.visitor;

import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.graphql.executor.cache.RecursiveModelTransformer;
import com.facebook.graphql.executor.cache.RecursiveModelTransformer$Transform;
import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLCommentsConnection$Builder;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.model.GraphQLTopLevelCommentsConnection$Builder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * Adds a newly posted comment to the cached feedback it belongs to: every GraphQLFeedback with the
 * given id, wherever it sits in a cached model, is replaced by a copy holding the comment (or,
 * where only its comment count was fetched, the count that takes it in).
 */
public class AddCommentCacheVisitor implements CacheVisitor {
  private final String feedbackId;
  private final RecursiveModelTransformer transformer;

  public AddCommentCacheVisitor(
      final FeedbackMutator feedbackMutator, final GraphQLComment comment, final String feedbackId) {
    this.feedbackId = feedbackId;
    this.transformer = new RecursiveModelTransformer(GraphQLFeedback.class, new RecursiveModelTransformer$Transform() {
      @Override
      public Object apply(@Nullable Object input) {
        GraphQLFeedback feedback = (GraphQLFeedback) input;
        if (!feedbackId.equals(feedback.getId())) {
          return feedback;
        }
        // A frozen list is never edited; countComment changes only the total.
        return feedback.isCommentListFrozen() ? countComment(feedback) : feedbackMutator.addComment(feedback, comment);
      }
    });
  }

  private static GraphQLFeedback countComment(GraphQLFeedback feedback) {
    // Example: a comment count of 4 becomes 5. The old page info is carried over, so paging
    // continues from where it was.
    int count = feedback.getCommentCount() + 1;
    // For top-level comments the whole connection is replaced by one that carries only the new
    // count and the old page info.
    if (feedback.usesTopLevelComments()) {
      return GraphQLFeedback$Builder.from(feedback).setTopLevelComments(new GraphQLTopLevelCommentsConnection$Builder()
          .setCount(count).setPageInfo(feedback.getCommentPageInfo()).build()).build();
    }
    // With no comments connection there is nothing to count into, so the feedback is returned as
    // it was.
    return feedback.getComments() == null ? feedback : GraphQLFeedback$Builder.from(feedback).setComments(
        new GraphQLCommentsConnection$Builder().setCount(count).setPageInfo(feedback.getCommentPageInfo()).build()).build();
  }

  /** The entries filed under the feedback's id. */
  @Override
  public final Set<String> getTags() {
    return ImmutableSet.of(feedbackId);
  }

  @Override
  public final <T> T visit(T data) {
    return (T) transformer.transform(data);
  }
}
