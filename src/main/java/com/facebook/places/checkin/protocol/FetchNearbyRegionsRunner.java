/*
 * Turns a location into a list of regions by sending one typed GraphQL query through the injected
 * executor and mapping its result asynchronously. Each run builds a fresh query, fills its
 * latitude and longitude, and returns a future transformed from the executor's. Callers get either
 * an empty list or a single city region, never more. getLazy postpones building the runner until
 * the lazy is used.
 */
package com.facebook.places.checkin.protocol;

import android.location.Location;

import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.location.GeoRegion;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$FBCheckinNearbyCityQuery$ClosestCity;
import com.facebook.places.graphql.PlacesGraphQLModels$FBCheckinNearbyCityQueryModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Looks up the regions around a location: the closest city (FBCheckinNearbyCityQuery), as a
 * GeoRegion; an empty list when there is none. Only the result model stands in the program (005's
 * PlacesGraphQLModels$FBCheckinNearbyCityQueryModel), so the root call and argument names are
 * derived from it.
 */
public class FetchNearbyRegionsRunner {
  private final GraphQLQueryExecutor queryExecutor;

  @Inject
  public FetchNearbyRegionsRunner(GraphQLQueryExecutor queryExecutor) {
    this.queryExecutor = queryExecutor;
  }

  /**
   * Builds a new runner on each call around the injector's query executor.
   */
  public static FetchNearbyRegionsRunner getInstance(InjectorLike injector) {
    return new FetchNearbyRegionsRunner(GraphQLQueryExecutor.getInstance(injector));
  }

  /**
   * Hands getInstance to ProviderLazy as a provider, together with the injector's thread stack, so
   * that building the runner is left to the lazy.
   */
  public static Lazy<FetchNearbyRegionsRunner> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<FetchNearbyRegionsRunner>() {
      @Override
      public FetchNearbyRegionsRunner get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector().getInjectorThreadStack());
  }

  public final ListenableFuture<ImmutableList<GeoRegion>> run(Location location) {
    // The names array lists the placeholders that the query text uses, and the keys set below must
    // match them exactly.
    TypedGraphQlQueryString<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel> query =
        new TypedGraphQlQueryString<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel>(
            PlacesGraphQLModels$FBCheckinNearbyCityQueryModel.class, false, "FBCheckinNearbyCityQuery",
            "Query FBCheckinNearbyCityQuery {closest_city(<latitude>,<longitude>){id,name}}",
            null, null, ImmutableSet.<String>of(), new String[]{"latitude", "longitude"});
    // Coordinates go as decimal strings, for example 37.5 becomes "37.5".
    query.getParams().set("latitude", String.valueOf(location.getLatitude()));
    query.getParams().set("longitude", String.valueOf(location.getLongitude()));
    return Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel>, ImmutableList<GeoRegion>>() {
          @Override
          public ImmutableList<GeoRegion> apply(GraphQLResult<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel> result) {
            // A null result, null data or missing closest city all end in the empty list below
            // instead of throwing.
            PlacesGraphQLInterfaces$FBCheckinNearbyCityQuery$ClosestCity city =
                result == null || result.getData() == null ? null : result.getData().closestCity();
            // A city without an id or a name cannot form a GeoRegion, so it is dropped rather than
            // partly filled.
            if (city == null || city.id() == null || city.name() == null) {
              return ImmutableList.of();
            }
            // The id arrives as a string and is parsed to a long, for example "12345" becomes
            // 12345; a non-numeric id throws here, which fails the returned future.
            return ImmutableList.of(new GeoRegion(city.name(), Long.parseLong(city.id())));
          }
        });
  }
}
