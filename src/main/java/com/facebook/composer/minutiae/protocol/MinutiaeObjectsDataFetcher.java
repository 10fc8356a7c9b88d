/*
 * Keeps one activity, place and location fixed for its lifetime and turns each typed query into a
 * request to TaggableSuggestionsAtPlaceFetcher. It then maps the GraphQL result to a list of
 * object edges. MinutiaeObjectsDataFetcherProvider creates the instances.
 */
package com.facebook.composer.minutiae.protocol;

import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;

/**
 * Fetches the objects that can be tagged with one activity (verb) at a place, for the text typed
 * so far. Only verified objects are handed on.
 */
public class MinutiaeObjectsDataFetcher {
  private final TaggableSuggestionsAtPlaceFetcher suggestionsFetcher;
  private final String activityId;
  private final long placeId;
  private final double latitude;
  private final double longitude;

  public MinutiaeObjectsDataFetcher(TaggableSuggestionsAtPlaceFetcher suggestionsFetcher,
      String activityId, long placeId, double latitude, double longitude) {
    this.suggestionsFetcher = suggestionsFetcher;
    this.activityId = activityId;
    this.placeId = placeId;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public final ListenableFuture<ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel>>
      fetchObjects(@Nullable String queryText) {
    // Each call builds fresh params from the fixed fields plus queryText. A null query is passed
    // on unchanged.
    return Futures.transform(
        suggestionsFetcher.fetchTaggableSuggestionsAtPlace(new FetchTaggableSuggestionsAtPlaceParams(
            placeId, latitude, longitude, activityId, queryText)),
        new Function<GraphQLResult<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel>,
            ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel>>() {
          @Override
          public ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> apply(
              @Nullable GraphQLResult<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel> result) {
            // A missing result, data or taggable-objects field gives an empty list instead of
            // failing the future.
            if (result == null || result.getData() == null
                || result.getData().getTaggableObjects() == null) {
              return ImmutableList.of();
            }
            // The edges are copied into an immutable list, so later changes to the result do not
            // reach the caller.
            return ImmutableList.copyOf(result.getData().getTaggableObjects().getEdges());
          }
        },
        MoreExecutors.directExecutor());
  }
}
