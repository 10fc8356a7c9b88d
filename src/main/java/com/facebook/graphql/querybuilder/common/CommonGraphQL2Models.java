/*
 * Holds no members and has only a private constructor, so no instance of it is ever made.
 */
package com.facebook.graphql.querybuilder.common;

/**
 * Names the set of GraphQL response models that stand in the CommonGraphQL2Models$* files beside it; callers import
 * it with them.
 */
public final class CommonGraphQL2Models {

  private CommonGraphQL2Models() {
  }
}
