/*
 * Builds the photo pivots query object and the PhotoPivot fragment text it is assembled from.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The photo pivots query and its PhotoPivot fragment.
 */
public final class FetchPhotoPivotsGraphQL {
  /** Returns a fresh query object on every call. */
  public static final FetchPhotoPivotsGraphQL$FetchPhotoPivotsString createFetchPhotoPivotsQuery() {
    return new FetchPhotoPivotsGraphQL$FetchPhotoPivotsString();
  }

  /** The fields of FetchPhotoPivotsGraphQLModels$PhotoPivotModel. */
  public static final GraphQlFragmentString getPhotoPivotFragment() {
    // The fragment text has two placeholders, <preview_count> and <preview_size>, that are not
    // filled here, and each call makes a new fragment object.
    return new GraphQlFragmentString("PhotoPivot", "QueryFragment PhotoPivot : SearchPivot {query_function,query_title{text,fragments{text,grammar_type}},results.first(<preview_count>){edges{node{__type__{name},image.size(<preview_size>){uri,width,height}}}}}");
  }
}
