/*
 * Types the ViewerMapConfig query: its text names only @ViewerMapConfig, and getFragments supplies
 * that fragment's definition.
 */
package com.facebook.maps.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The viewer's map configs: each named config with its parameter sets. The query has no stored
 * hash or persisted id, so it is sent by its name and text.
 */
public class FetchMapsConfigGraphQL$ViewerMapConfigString extends TypedGraphQlQueryString<FetchMapsConfigGraphQLModels$ViewerMapConfigModel> {
  /**
   * Every instance is the same query; no state differs between them.
   */
  public FetchMapsConfigGraphQL$ViewerMapConfigString() {
    super(FetchMapsConfigGraphQLModels$ViewerMapConfigModel.class, false, "ViewerMapConfig", "Query ViewerMapConfig {viewer(){@ViewerMapConfig}}", null, null, ImmutableSet.<String>of(), new String[0]);
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    // Each call makes a new array and fragment; the fragment's name must match the
    // @ViewerMapConfig reference in the query text.
    return new GraphQlFragmentString[]{FetchMapsConfigGraphQL.getViewerMapConfigFragment()};
  }
}
