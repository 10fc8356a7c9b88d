/*
 * Holds no members and cannot be instantiated, since its only constructor is private.
 */
package com.facebook.feed.protocol;

/**
 * Names the set of GraphQL fragment interfaces that stand in the FetchTranslationsGraphQLInterfaces$* files beside it;
 * callers import it with them.
 */
public final class FetchTranslationsGraphQLInterfaces {

  private FetchTranslationsGraphQLInterfaces() {
  }
}
