/*
 * Static factories only: the query's text refers to @ViewerMapConfig and takes its fields from the
 * fragment built below.
 */
package com.facebook.maps.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The map config query and its fragment.
 */
public final class FetchMapsConfigGraphQL {
  /** Returns a fresh query object on every call. */
  public static final FetchMapsConfigGraphQL$ViewerMapConfigString getViewerMapConfigQuery() {
    return new FetchMapsConfigGraphQL$ViewerMapConfigString();
  }

  /** The fields of FetchMapsConfigGraphQLModels$ViewerMapConfigModel. */
  public static final GraphQlFragmentString getViewerMapConfigFragment() {
    // Applies to Viewer and walks configs, nodes, parameter_sets, nodes, parameters; each
    // parameter brings its type name, name, int_value and string_value.
    return new GraphQlFragmentString("ViewerMapConfig", "QueryFragment ViewerMapConfig : Viewer {configs{nodes{name,description,parameter_sets{nodes{parameters{__type__{name},name,int_value,string_value}}}}}}");
  }
}
