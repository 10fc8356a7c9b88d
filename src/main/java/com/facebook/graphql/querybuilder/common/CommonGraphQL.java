/*
 * Supplies two shared GraphQL fragments, each built as a GraphQlFragmentString whose first
 * argument repeats the name that follows QueryFragment in its text.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The common fragments that the CommonGraphQLModels$* models read; their fields are the JSON names
 * of those models.
 */
public final class CommonGraphQL {
  private CommonGraphQL() {
  }

  /** The fields of CommonGraphQLModels$DefaultImageFieldsModel. */
  public static final GraphQlFragmentString defaultImageFields() {
    // Each call returns a new object, so callers never share one fragment instance.
    return new GraphQlFragmentString("DefaultImageFields", "QueryFragment DefaultImageFields : Image {uri,width,height}");
  }

  /** The fields of CommonGraphQLModels$DefaultLocationFieldsModel. */
  public static final GraphQlFragmentString defaultLocationFields() {
    return new GraphQlFragmentString("DefaultLocationFields", "QueryFragment DefaultLocationFields : Location {latitude,longitude}");
  }
}
