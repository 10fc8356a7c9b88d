/*
 * Holds the two view states GraphQLStory keeps for its chaining section; that class fixes its
 * field at GONE.
 */
package com.facebook.graphql.model;

/**
 * Where the chaining section under a story stands: GONE while none shows, START_ANIMATE once one
 * is to slide in under the story.
 */
public enum GraphQLStory$ChainingSectionViewState {
  GONE,
  START_ANIMATE
}
