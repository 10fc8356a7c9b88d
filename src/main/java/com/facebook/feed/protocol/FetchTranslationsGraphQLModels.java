/*
 * Holds no members; its private constructor keeps anyone from creating an instance.
 */
package com.facebook.feed.protocol;

/**
 * Names the set of GraphQL response models that stand in the FetchTranslationsGraphQLModels$* files beside it; callers import
 * it with them.
 */
public final class FetchTranslationsGraphQLModels {

  private FetchTranslationsGraphQLModels() {
  }
}
