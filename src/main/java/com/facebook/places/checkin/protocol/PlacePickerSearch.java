/*
 * Sends one typed GraphQL query per search and turns its data into SearchResults on the future
 * chain. It hands the outcome to the caller's callback through the injected SimpleExecutor. A
 * static location and results pair, guarded by nearbyLock, is written by every empty-text search
 * and read by getNearbyResults, so all instances share it. Callers must set a location on the
 * params before search and call dispose when they are done.
 */
package com.facebook.places.checkin.protocol;

import android.location.Location;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.facebook.places.checkin.models.SearchResults;
import com.facebook.places.future.SimpleExecutor;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$CheckinPlace;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$CheckinSearchQuery$PlaceResults;
import com.facebook.places.graphql.PlacesGraphQLModels$CheckinSearchQueryModel;
import com.facebook.places.graphql.PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The place picker's search: the places matching the typed text (or, with no text, the places
 * near the location), as a CheckinSearchQuery, delivered on the UI thread. Each user (the prefetch
 * service, a picker) has its own instance, so dispose drops only its own searches; the last nearby
 * list is kept for the whole process with its location, so a picker opened where a prefetch
 * searched shows it at once. No query text for the search stands in the program, only its result
 * model (005's PlacesGraphQLModels$CheckinSearchQueryModel): the query's fields follow that model,
 * while its root call and argument names are derived from the model's name and the picker's needs.
 */
public class PlacePickerSearch {
  /**
   * Sent as the results_count argument, which caps place_results.first at 30 places per search.
   */
  private static final int RESULTS_COUNT = 30;
  /**
   * Guards the static pair below so a reader never sees one search's location paired with another
   * search's results.
   */
  private static final Object nearbyLock = new Object();
  @Nullable private static Location nearbyLocation;
  @Nullable private static SearchResults nearbyResults;

  private final GraphQLQueryExecutor queryExecutor;
  private final SimpleExecutor executor;

  @Inject
  public PlacePickerSearch(GraphQLQueryExecutor queryExecutor, SimpleExecutor executor) {
    this.queryExecutor = queryExecutor;
    this.executor = executor;
  }

  /**
   * Builds a new instance on each call from the injector's query executor and SimpleExecutor.
   */
  public static PlacePickerSearch getInstance(InjectorLike injector) {
    return new PlacePickerSearch(GraphQLQueryExecutor.getInstance(injector), SimpleExecutor.getInstance(injector));
  }

  /** Searches around the params' location, which must be set. */
  public final void search(final PlacePickerFetchParams params, FutureCallback<SearchResults> callback) {
    // Params without a location make getLatitude below throw a NullPointerException before any
    // request is sent.
    Location location = params.getLocation();
    TypedGraphQlQueryString<PlacesGraphQLModels$CheckinSearchQueryModel> query =
        new TypedGraphQlQueryString<PlacesGraphQLModels$CheckinSearchQueryModel>(
            PlacesGraphQLModels$CheckinSearchQueryModel.class, false, "CheckinSearchQuery",
            "Query CheckinSearchQuery {checkin_search_query(<search_text>,<latitude>,<longitude>){tracking,"
                + "place_results.first(<results_count>){prompt_type,edges{node{__type__{name},id,name,"
                + "contextual_name,address{street,city,full_address},location{latitude,longitude},"
                + "profile_picture{uri},page_visits{count}}}}}}",
            null, null, ImmutableSet.<String>of(),
            new String[]{"search_text", "latitude", "longitude", "results_count"});
    query.getParams().set("search_text", params.getSearchText());
    query.getParams().set("latitude", String.valueOf(location.getLatitude()));
    query.getParams().set("longitude", String.valueOf(location.getLongitude()));
    // The cap goes as the string "30", like the other values, under the key its placeholder
    // declares.
    query.getParams().set("results_count", String.valueOf(RESULTS_COUNT));
    ListenableFuture<SearchResults> results = Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<PlacesGraphQLModels$CheckinSearchQueryModel>, SearchResults>() {
          @Override
          public SearchResults apply(GraphQLResult<PlacesGraphQLModels$CheckinSearchQueryModel> result) {
            // A null result is passed on as null data, which toSearchResults turns into an empty
            // place list.
            return toSearchResults(params, result == null ? null : result.getData());
          }
        });
    // Registering through the executor, rather than on the future itself, is what lets dispose
    // cancel the callback.
    executor.addCallback(results, callback);
  }

  /**
   * Runs on the thread that completes the query future and, as a side effect, records nearby
   * searches in the shared static pair, hence the lock below.
   */
  private SearchResults toSearchResults(PlacePickerFetchParams params,
      @Nullable PlacesGraphQLModels$CheckinSearchQueryModel data) {
    List<PlacesGraphQLInterfaces$CheckinPlace> places = Lists.newArrayList();
    PlacesGraphQLInterfaces$CheckinSearchQuery$PlaceResults placeResults =
        data == null ? null : data.placeResults();
    if (placeResults != null && placeResults.getEdges() != null) {
      // Edges without a place are skipped, so the list can be shorter than the edges; for example,
      // 30 edges with 2 empty ones give 28 places.
      for (PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel edge : placeResults.getEdges()) {
        if (edge.getPlace() != null) {
          places.add(edge.getPlace());
        }
      }
    }
    SearchResults results = new SearchResults(places);
    results.setSearchText(params.getSearchText());
    // With no placeResults the prompt type is left at whatever SearchResults holds by default.
    if (placeResults != null) {
      results.setPromptType(placeResults.getPromptType());
    }
    // Every search that reaches this point is marked complete, including one that returned no
    // data.
    results.markComplete();
    // Only empty-text searches are recorded, so a typed query never replaces the nearby list; both
    // fields change together under the lock.
    if (params.getSearchText().isEmpty()) {
      synchronized (nearbyLock) {
        nearbyLocation = params.getLocation();
        nearbyResults = results;
      }
    }
    return results;
  }

  /** The last nearby list, when it was searched at this location; else null. */
  @Nullable
  public final SearchResults getNearbyResults(Location location) {
    synchronized (nearbyLock) {
      // Locations match only on exactly equal latitude and longitude doubles, so 37.4 against
      // 37.40001 misses; accuracy, time and other fields are not compared.
      if (nearbyResults == null || nearbyLocation == null
          || nearbyLocation.getLatitude() != location.getLatitude()
          || nearbyLocation.getLongitude() != location.getLongitude()) {
        return null;
      }
      return nearbyResults;
    }
  }

  /** Drops the searches still running; their callbacks are not called. */
  public final void dispose() {
    // Searches that have already finished are unaffected, and the static nearby pair is kept.
    executor.cancelAll();
  }
}
