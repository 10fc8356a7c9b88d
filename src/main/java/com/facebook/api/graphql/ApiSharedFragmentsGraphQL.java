/*
 * Holds GraphQL fragment text for queries to reuse. Each call returns a new fragment object that
 * pairs the fragment's name with its query text.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * Text fragments shared by the api queries.
 */
public final class ApiSharedFragmentsGraphQL {
  /**
   * Not instantiable; accessed only through static methods.
   */
  private ApiSharedFragmentsGraphQL() {
  }

  /** Only the plain text of a TextWithEntities, as the save tips (ApiSharedFragmentsGraphQLModels) read it. */
  public static final GraphQlFragmentString defaultTextWithEntitiesShortFields() {
    return new GraphQlFragmentString("DefaultTextWithEntitiesShortFields", "QueryFragment DefaultTextWithEntitiesShortFields : TextWithEntities {text}");
  }
}
