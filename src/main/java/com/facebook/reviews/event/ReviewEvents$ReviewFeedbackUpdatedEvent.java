/*
 * Review event carrying updated feedback; the flyout comment and like subscribers post it on the
 * review event bus.
 */
package com.facebook.reviews.event;

import com.facebook.graphql.model.GraphQLFeedback;

public final class ReviewEvents$ReviewFeedbackUpdatedEvent extends ReviewEvent {
  public final GraphQLFeedback feedback;

  public ReviewEvents$ReviewFeedbackUpdatedEvent(GraphQLFeedback feedback) {
    this.feedback = feedback;
  }
}
