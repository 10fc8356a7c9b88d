/*
 * Fetches taggable suggestions near a place through the GraphQL executor and removes edges that
 * fail verification before callers see them. fetchTaggableSuggestionsAtPlace turns the caller's
 * params into a query parameter set with buildQueryParams. It then sends a fully cached request
 * whose cache key serializer is built from the same query and params, and chains
 * filterTaggableObjects onto the returned future. The filter rebuilds the taggable-objects model
 * and the query model with only the verified edges, then swaps the new data into a rebuilt result.
 */
package com.facebook.composer.minutiae.protocol;

import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQL;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder;
import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.querybuilder.common.GraphQlQueryDefaults;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.graphql.executor.GraphQLResult$Builder;

@Singleton
public class TaggableSuggestionsAtPlaceFetcher {
  /**
   * Query parameters are sent as strings, so these defaults are held as strings and passed
   * unchanged on every request.
   */
  private static final String defaultFetchCount = "60";
  private static final String defaultRadius = "10";
  private static final String defaultQueryVersion = "32";

  /**
   * Volatile so that the unsynchronized first check in getInstance sees an instance that another
   * thread has fully published.
   */
  private static volatile TaggableSuggestionsAtPlaceFetcher instance;

  private final GraphQLQueryExecutor queryExecutor;
  /**
   * Package-private; decides, edge by edge, which taggable objects survive filterTaggableObjects.
   */
  final MinutiaeGraphQLVerificationHelper verificationHelper;

  private static TaggableSuggestionsAtPlaceFetcher createInstance(InjectorLike injector) {
    return new TaggableSuggestionsAtPlaceFetcher(
        GraphQLQueryExecutor.getInstance(injector),
        MinutiaeGraphQLVerificationHelper.getInstance(injector));
  }

  /**
   * Double-checked lazy creation: the outer check skips the lock once the instance exists, and the
   * inner check stops two threads that both passed it from building twice. With a null injector
   * and no instance yet, nothing is built and null is returned.
   */
  public static TaggableSuggestionsAtPlaceFetcher getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TaggableSuggestionsAtPlaceFetcher.class) {
        if (instance == null && injector != null) {
          // Dependencies are created inside the singleton scope. Both finally blocks undo the
          // scope changes in reverse order of entry even if creation throws, so this thread does
          // not stay in singleton scope afterward.
          ScopeSet $previouslyEnteredScopes = ScopeSet.get();
          byte $ss = $previouslyEnteredScopes.enterSingletonScope();
          try {
            InjectorThreadStack $injectorThreadStack = injector
               .getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope($injectorThreadStack);
            }
          } finally {
            $previouslyEnteredScopes.restore($ss);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public TaggableSuggestionsAtPlaceFetcher(
      GraphQLQueryExecutor queryExecutor,
      MinutiaeGraphQLVerificationHelper verificationHelper) {
    this.queryExecutor = queryExecutor;
    this.verificationHelper = verificationHelper;
  }

  /**
   * Fetches taggable suggestions at the given place; the returned result only keeps
   * the taggable objects that pass verification.
   */
  public final ListenableFuture<GraphQLResult<
      FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel>> fetchTaggableSuggestionsAtPlace(
      FetchTaggableSuggestionsAtPlaceParams params) {
    GraphQlQueryParamSet queryParams = buildQueryParams(params);
    FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString query =
        FetchTaggableObjectGraphQL.createFetchTaggableSuggestionsAtPlaceQuery();
    MinutiaeTypeaheadGraphQLCacheKeySerializer cacheKeySerializer =
        new MinutiaeTypeaheadGraphQLCacheKeySerializer(query, queryParams);

    // The filter runs on the direct executor, that is, on whichever thread completes the
    // executor's future; if that future fails, the function is not applied and the failure passes
    // straight to the caller.
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query)
            .setParams(queryParams)
            .setCachePolicy(GraphQLCachePolicy.FULLY_CACHED)
            .setCacheKeySerializer(cacheKeySerializer)),
        new Function<GraphQLResult<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel>,
            GraphQLResult<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel>>() {
          @Override
          public GraphQLResult<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel> apply(
              @Nullable GraphQLResult<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel> result) {
            return filterTaggableObjects(result);
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * Returns a null result unchanged. Otherwise the new data matches the original except that the
   * taggable-objects edge list holds only edges accepted by verificationHelper; for example, five
   * edges of which two fail yield a list of three in their original order.
   */
  private GraphQLResult<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel> filterTaggableObjects(
      GraphQLResult<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel> result) {
    if (result != null) {
      // Keep only the edges that pass verification
      Iterable<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> edges = Iterables.filter(
          result.getData().getTaggableObjects().getEdges(),
          new Predicate<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel>() {
            @Override
            public boolean apply(@Nullable FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel object) {
              return verificationHelper.isValid(object);
            }
          });
      // Iterables.filter returns a lazy view, so the predicate actually runs when
      // ImmutableList.copyOf walks the edges here; the copy fixes the filtered list so later reads
      // do not run verification again.
      FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel objects = FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel$Builder
          .from(result.getData().getTaggableObjects())
          .setEdges(ImmutableList.copyOf(edges))
          .build();

      new FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder();
      FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel newModel =
          FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel$Builder.from(result.getData())
              .setTaggableObjects(objects).build();

      // The new result is built from the original, with only its data replaced by the filtered
      // model.
      result = GraphQLResult$Builder.from(result).setData(newModel).build();
    }

    return result;
  }

  /**
   * Throws NullPointerException on null params. The density scale falls back to "1" when none is
   * set and is used for both icon and image scale; a null query text is sent as an empty string,
   * and place id, latitude and longitude are converted with String.valueOf.
   */
  private static GraphQlQueryParamSet buildQueryParams(
      FetchTaggableSuggestionsAtPlaceParams params) {

    Preconditions.checkNotNull(params);
    String densityScale = GraphQlQueryDefaults.getDensityScale();
    densityScale = densityScale == null ? "1" : densityScale;

    return new FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString()
        .setPlaceId(String.valueOf(params.placeId))
        .setRadius(defaultRadius)
        .setIconScale(densityScale)
        .setFetchCount(defaultFetchCount)
        .setImageScale(densityScale)
        .setQueryVersion(defaultQueryVersion)
        .setLatitude(String.valueOf(params.latitude))
        .setLongitude(String.valueOf(params.longitude))
        .setActivityId(params.activityId)
        .setQueryText(params.queryText != null ? params.queryText : "")
        .getParams();
  }
}
