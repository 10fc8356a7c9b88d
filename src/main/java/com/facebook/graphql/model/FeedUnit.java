/*
 * The units shown here keep a fetch time of -1 until setFetchTimeMs is called, and return a
 * GraphQLObjectType fixed per class from getType.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * A unit of the news feed (a story or a suggestion unit): its GraphQL type, when the client
 * fetched it, and the address that opens it.
 */
public interface FeedUnit {
  /** The id that the client's caches know the unit by; may be null for a unit not yet posted. */
  String getCacheId();

  GraphQLObjectType getType();

  long getFetchTimeMs();

  void setFetchTimeMs(long fetchTimeMs);

  String getFeedUnitUrlString();
}
