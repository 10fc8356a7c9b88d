/*
 * Single-method contract; implementations decide where the viewer's GraphQLActor comes from.
 */
package com.facebook.graphql.model;

/**
 * Hands out the logged-in viewer as an actor, the form in which a like or comment that the
 * viewer just made names its author before the server answers.
 */
public interface GraphQLActorCache {
  GraphQLActor getViewerAsActor();
}
