/*
 * Pairs the feedback and the comment so that one return value carries both. Both fields are final
 * and set once in the constructor.
 */
package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * A change to one comment: the feedback that now holds it, and the comment as changed.
 */
public class FeedbackMutator$Result {
  public final GraphQLFeedback feedback;
  public final GraphQLComment comment;

  public FeedbackMutator$Result(GraphQLFeedback feedback, GraphQLComment comment) {
    this.feedback = feedback;
    this.comment = comment;
  }
}
