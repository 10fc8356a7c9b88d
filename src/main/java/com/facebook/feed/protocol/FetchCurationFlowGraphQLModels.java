/*
 * Has no members beyond a private constructor, so it can never be instantiated.
 */
package com.facebook.feed.protocol;

/**
 * Names the set of GraphQL response models that stand in the FetchCurationFlowGraphQLModels$* files beside it; callers import
 * it with them.
 */
public final class FetchCurationFlowGraphQLModels {

  private FetchCurationFlowGraphQLModels() {
  }
}
