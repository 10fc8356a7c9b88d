/*
 * Holds no state or behaviour; it only groups the interface files by name.
 */
package com.facebook.reaction.protocol.graphql;

/**
 * Names the set of GraphQL interfaces that stand in the FetchReactionGraphQLInterfaces$* files beside it; callers import
 * it with them.
 */
public final class FetchReactionGraphQLInterfaces {

  /**
   * Private, so no instance can ever be made.
   */
  private FetchReactionGraphQLInterfaces() {
  }
}
