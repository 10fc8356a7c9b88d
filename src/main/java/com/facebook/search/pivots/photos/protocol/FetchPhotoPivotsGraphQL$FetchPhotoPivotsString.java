/*
 * Builds the parameter set for the typed FetchPhotoPivots query, whose text takes a story id and a
 * first-N pivot count and pulls in the PhotoPivot fragment. Each setter stores its value as a
 * string under one of the four declared parameter names and returns this, so calls can be chained
 * before getParams.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

public class FetchPhotoPivotsGraphQL$FetchPhotoPivotsString extends
    TypedGraphQlQueryString<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel> {

  public FetchPhotoPivotsGraphQL$FetchPhotoPivotsString() {
    // The last argument lists the four parameter names that the setters write.
    super(FetchPhotoPivotsGraphQLModels.getFetchPhotoPivotsModelType(), false, "FetchPhotoPivots", "Query FetchPhotoPivots {node(<story_id>){__type__{name},search_pivots.first(<pivot_count>){edges{node{@PhotoPivot}}}}}", "a66060dfcc97f5f574a480c868d02bea", "10152831440971729", ImmutableSet.of(), new String[]{"story_id","pivot_count","preview_count","preview_size"});
  }

  public final FetchPhotoPivotsGraphQL$FetchPhotoPivotsString setStoryId(String __value) {
    params.putString("story_id", __value);
    return this;
  }
  public final FetchPhotoPivotsGraphQL$FetchPhotoPivotsString setPivotCount(String __value) {
    params.putString("pivot_count", __value);
    return this;
  }
  public final FetchPhotoPivotsGraphQL$FetchPhotoPivotsString setPreviewCount(String __value) {
    params.putString("preview_count", __value);
    return this;
  }
  public final FetchPhotoPivotsGraphQL$FetchPhotoPivotsString setPreviewSize(String __value) {
    params.putString("preview_size", __value);
    return this;
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {return new GraphQlFragmentString[]{FetchPhotoPivotsGraphQL.getPhotoPivotFragment()};}

}
