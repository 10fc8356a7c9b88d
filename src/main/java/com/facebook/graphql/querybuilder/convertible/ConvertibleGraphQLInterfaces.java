/*
 * Has no members; the private constructor keeps it from ever being instantiated.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * Names the set of GraphQL interfaces that stand in the ConvertibleGraphQLInterfaces$* files beside it; callers import
 * it with them.
 */
public final class ConvertibleGraphQLInterfaces {

  private ConvertibleGraphQLInterfaces() {
  }
}
