/*
 * Runs the PlaceDetails GraphQL query for one place id and passes the data of the result to the
 * callback through SimpleExecutor; cancel asks that executor to drop what it holds. Each fetch
 * builds a new query object.
 */
package com.facebook.places.suggestions;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.facebook.places.future.SimpleExecutor;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$PlaceDetails;
import com.facebook.places.graphql.PlacesGraphQLModels$PlaceDetailsModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import javax.inject.Inject;

/**
 * Fetches what the suggest-edits screen shows of a place (name, address, phones, websites,
 * categories, location, picture); the details or the failure go to the screen's callback, unless
 * the screen cancels first.
 */
public class FetchPlaceDetailsRunner {
  private final GraphQLQueryExecutor queryExecutor;
  private final SimpleExecutor executor;

  @Inject
  public FetchPlaceDetailsRunner(GraphQLQueryExecutor queryExecutor, SimpleExecutor executor) {
    this.queryExecutor = queryExecutor;
    this.executor = executor;
  }

  /**
   * Returns a new runner on each call, with both collaborators taken from the injector.
   */
  public static FetchPlaceDetailsRunner getInstance(InjectorLike injector) {
    return new FetchPlaceDetailsRunner(GraphQLQueryExecutor.getInstance(injector), SimpleExecutor.getInstance(injector));
  }

  public final void fetch(long placeId, FutureCallback<PlacesGraphQLInterfaces$PlaceDetails> callback) {
    // The query text names place_id as a variable, which the last argument lists again; its value
    // is set on the query's params before the request is created.
    TypedGraphQlQueryString<PlacesGraphQLModels$PlaceDetailsModel> query =
        new TypedGraphQlQueryString<PlacesGraphQLModels$PlaceDetailsModel>(PlacesGraphQLModels$PlaceDetailsModel.class, false,
            "PlaceDetails",
            "Query PlaceDetails {node(<place_id>){__type__{name},id,name,full_name,address{street,city},"
                + "all_phones{phone_number{display_number}},category_names,location{latitude,longitude},"
                + "profile_picture{uri},websites}}",
            null, null, ImmutableSet.<String>of(), new String[]{"place_id"});
    // The id is sent as decimal text, so 1234 becomes "1234".
    query.getParams().set("place_id", String.valueOf(placeId));
    // transform keeps only getData, so the callback gets the details model itself and never the
    // GraphQLResult around it.
    executor.addCallback(Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<PlacesGraphQLModels$PlaceDetailsModel>, PlacesGraphQLInterfaces$PlaceDetails>() {
          @Override
          public PlacesGraphQLInterfaces$PlaceDetails apply(GraphQLResult<PlacesGraphQLModels$PlaceDetailsModel> result) {
            return result.getData();
          }
        }), callback);
  }

  /**
   * Cancels through the same executor that fetch registers the callback with.
   */
  public final void cancel() {
    executor.cancelAll();
  }
}
