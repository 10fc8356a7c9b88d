package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * A unit of the news feed (a story or a suggestion unit): its GraphQL type, when the client
 * fetched it, and the address that opens it.
 */
public interface FeedUnit {
  GraphQLObjectType getType();

  long getFetchTimeMs();

  void setFetchTimeMs(long fetchTimeMs);

  String getFeedUnitUrlString();
}
