package com.facebook.ufiservices.live;

import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Told when comments arrive live for the feedback it subscribed to, with the feedback as updated.
 */
public interface LiveComments$Listener {
  void onFeedbackUpdated(GraphQLFeedback feedback);
}
