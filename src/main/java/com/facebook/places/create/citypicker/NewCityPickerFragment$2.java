/*
 * Callable that builds the typed SuggestedCitiesQuery, runs it on the enclosing fragment's
 * graphQLQueryExecutor and unwraps the result into a SuggestedCitiesQueryModel. The returned
 * future holds the me node's current_city with its id, name and coordinates, or fails when the
 * result carries no data.
 */
package com.facebook.places.create.citypicker;

import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.places.create.citypicker.graphql.PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Starts the query for the viewer's own city, the picker's suggested city. No query text stands in
 * the program, only its result model: the fields follow that model.
 */
class NewCityPickerFragment$2 implements Callable<ListenableFuture<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel>> {
  /**
   * The enclosing fragment, read only for its query executor.
   */
  final NewCityPickerFragment fragment;

  NewCityPickerFragment$2(NewCityPickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public ListenableFuture<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel> call() {
    // The query asks for me with its type name and for current_city's id, name and location. These
    // names match the keys the model deserializers map (__type__, current_city, id, name,
    // location, latitude, longitude), so the two must change together.
    TypedGraphQlQueryString<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel> query =
        new TypedGraphQlQueryString<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel>(
            PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel.class, false,
            "SuggestedCitiesQuery",
            "Query SuggestedCitiesQuery {me(){__type__{name},current_city{id,name,location{latitude,longitude}}}}",
            null, null, ImmutableSet.<String>of(), new String[0]);
    // The transform runs when the executor's future completes; an exception thrown from apply
    // fails the returned future, not this call.
    return Futures.transform(fragment.graphQLQueryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel>, PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel>() {
          @Override
          public PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel apply(
              GraphQLResult<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel> result) {
            // Without an answer the task fails, and the picker keeps no suggested city.
            if (result == null || result.getData() == null) {
              throw new IllegalStateException("no suggested cities");
            }
            return result.getData();
          }
        });
  }
}
