/*
 * Extends a hideable unit so negative feedback can be recorded on it as a single latest action,
 * read back through the getter.
 */
package com.facebook.graphql.model;

/**
 * A hideable unit that offers negative feedback actions: it keeps the last action the viewer took
 * and the token that names the unit to the server.
 */
public interface NegativeFeedbackActionsUnit extends HideableUnit {
  GraphQLNegativeFeedbackAction getLastNegativeFeedbackAction();

  void setLastNegativeFeedbackAction(GraphQLNegativeFeedbackAction lastNegativeFeedbackAction);

  String getGraphQLTokenForUnit();
}
