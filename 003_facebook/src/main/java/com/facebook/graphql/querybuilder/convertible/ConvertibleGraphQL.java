package com.facebook.graphql.querybuilder.convertible;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragments that the convertible models read; their fields are the JSON names of those models.
 */
public final class ConvertibleGraphQL {
  private ConvertibleGraphQL() {
  }

  /** The fields of ConvertibleGraphQLModels$ConvertibleImageFieldsModel. */
  public static final GraphQlFragmentString convertibleFragment() {
    return new GraphQlFragmentString("ConvertibleImageFields", "QueryFragment ConvertibleImageFields : Image {uri,width,height}");
  }
}
