/*
 * Holds no members and cannot be created; only its name groups the models beside it.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * Names the set of GraphQL response models that stand in the ConvertibleGraphQLModels$* files beside it; callers import
 * it with them.
 */
public final class ConvertibleGraphQLModels {

  private ConvertibleGraphQLModels() {
  }
}
